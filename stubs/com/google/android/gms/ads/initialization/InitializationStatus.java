// Stand-in for the Google Mobile Ads SDK (ad service): serves no ad.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
