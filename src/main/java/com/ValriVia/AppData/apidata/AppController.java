/*
 * Keeps the running Application in a static field and, in onCreate, calls
 * PreferenceManager.sharedPreferences(); Android runs this before any activity is created, so the
 * static ad helpers below can read their ad ids and links through PreferenceManager. The helpers
 * take the caller's Activity and a host view. The four QurekafullAd entry points share one
 * full-screen dialog, the two Google native helpers share one AdLoader path, and the two Facebook
 * helpers share one listener that toggles the host layout. Ids and the link are read at each call,
 * so a setting stored later applies to the next request.
 */
package com.ValriVia.AppData.apidata;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.ValriVia.AppData.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * The Application: opens the preference store on start and shows the native and Qureka ads.
 */
public class AppController extends Application {

    /**
     * Set once in onCreate; getInstance returns null if it is called before the Application has
     * been created.
     */
    private static AppController mInstance;

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        PreferenceManager.sharedPreferences();
    }

    /**
     * QurekafullAd1 to QurekafullAd4 all show the same dialog with the same link, so which one a
     * caller uses changes nothing here.
     */
    public static void QurekafullAd1(Activity activity) {
        showQurekaFullAd(activity);
    }

    public static void QurekafullAd2(Activity activity) {
        showQurekaFullAd(activity);
    }

    public static void QurekafullAd3(Activity activity) {
        showQurekaFullAd(activity);
    }

    public static void QurekafullAd4(Activity activity) {
        showQurekaFullAd(activity);
    }

    /**
     * Full-screen Qureka ad: a tap on the image opens the Qurekalink1 page, the close button
     * dismisses it.
     */
    private static void showQurekaFullAd(final Activity activity) {
        // The full-screen theme makes the dialog cover the whole screen with no title bar. Tapping
        // the image does not dismiss it; only the close button below does that.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.qureka_full_ad);
        dialog.findViewById(R.id.qurekaImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read when the image is tapped, not when the dialog is built, so a
                // link stored while the dialog is up is still the one opened.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PreferenceManager.getQurekalink1())));
            }
        });
        dialog.findViewById(R.id.qurekaClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void ShowGoogleNativeAd(Activity activity, LinearLayout nativeAd) {
        loadGoogleNative(activity, nativeAd);
    }

    public static void ShowGoogleNativeSmallAd(Activity activity, LinearLayout nativeAd) {
        loadGoogleNative(activity, nativeAd);
    }

    /**
     * GPartner's native id takes priority over AdMob's, as for the interstitials.
     */
    private static void loadGoogleNative(Activity activity, final LinearLayout nativeAd) {
        // Worked case: with IsGPartner "1" the GPartner native id is used, and any other value,
        // such as "0", falls back to the AdMob id. equals is called on the stored flag, so the
        // flag must not be null.
        String id = PreferenceManager.getIsGPartner().equals("1") ? PreferenceManager.getGPartnerNativeId() : PreferenceManager.getAdmobnativeid();
        new AdLoader.Builder(activity, id)
                .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
                        // Only the loaded callback is set, and it only makes the slot visible; a
                        // failed load leaves the slot's visibility as it was.
                        nativeAd.setVisibility(View.VISIBLE);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public static void ShowFacebookNativead(Activity activity, NativeAdLayout nativeAdLayout, boolean show) {
        // Full native ads use the Fbnativeid setting. The small variant below loads a
        // NativeBannerAd with the Fbbannerid setting instead, through the same listener.
        NativeAd nativeAd = new NativeAd(activity, PreferenceManager.getFbnativeid());
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(facebookListener(nativeAdLayout)).build());
    }

    public static void ShowFacebookNativeSmallad(Activity activity, NativeAdLayout nativeAdLayout, boolean show) {
        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, PreferenceManager.getFbbannerid());
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(facebookListener(nativeAdLayout)).build());
    }

    /**
     * A failed load collapses the slot; a loaded ad shows it.
     */
    private static NativeAdListener facebookListener(final NativeAdLayout nativeAdLayout) {
        // onMediaDownloaded, onAdClicked and onLoggingImpression are required by NativeAdListener
        // and do nothing here.
        return new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                nativeAdLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                nativeAdLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
    }

    /**
     * Run by GInterstitialAd once no ad is shown or the shown ad is dismissed.
     */
    public interface AdCallback {
        void callbackCall();
    }
}
