// Stand-in for the Google Mobile Ads SDK (ad service): serves no ad.
package com.google.android.gms.ads;

public class AdError {
}
