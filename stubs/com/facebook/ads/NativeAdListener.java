// Stand-in for the Facebook Audience Network SDK (ad service): serves no ad.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
