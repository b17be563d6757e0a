// Stand-in for the Facebook Audience Network SDK (ad service): serves no ad.
package com.facebook.ads;

import android.content.Context;

/** What InterstitialAd, NativeAd and NativeBannerAd share: loads that never fill and never call back. */
abstract class AdBase<L extends AdListener> implements Ad {
    AdBase(Context context, String placementId) {
    }

    public AdLoadConfig<L> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    /**
     * Never calls the listener, unlike the SDK, which reports onAdLoaded or onError.
     */
    public void loadAd(AdLoadConfig<L> config) {
    }
}
