// Stand-in for the Facebook Audience Network SDK (ad service): serves no ad.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Starts nothing, where the SDK initializes itself here.
     */
    public static void initialize(Context context) {
    }
}
