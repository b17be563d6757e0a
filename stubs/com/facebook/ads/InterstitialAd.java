// Stand-in for the Facebook Audience Network SDK (ad service): serves no ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends AdBase<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Always false here, where the SDK gives true once an ad has loaded.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
