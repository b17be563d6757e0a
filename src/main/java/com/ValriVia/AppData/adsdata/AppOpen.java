/*
 * Shows a full-screen app-open ad behind a loading dialog, then hands control to the caller's
 * listener. ShowOpenAd picks the ad unit from PreferenceManager flags and loads it, and the load
 * callback shows the ad on currentActivity, which the lifecycle methods keep set while the
 * activity lives. A dismissed ad calls the listener directly, while a failed load or show falls
 * back to GInterstitialAd.ShowInterstitial, whose callback calls the listener. Loading uses the
 * activity field set in onCreate, so ShowOpenAd needs onCreate to have run first.
 */
package com.ValriVia.AppData.adsdata;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ValriVia.AppData.R;
import com.ValriVia.AppData.apidata.AppController;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpen extends AppCompatActivity {

    String TAG = "my_log_111";

    private Activity activity;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void ShowOpenAd(OpenAppAdlistner openAppAdlistner) {
        // The dialog is local but captured by the callbacks below, which close it once the ad
        // shows or loading fails.
        Dialog pd = new Dialog(this);
        pd.setContentView(getLayoutInflater().inflate(R.layout.ad_loading, null));

        pd.setCancelable(false);
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                super.onAdLoaded(appOpenAd);
                // The loaded ad is kept in the field so the show call and the callback attachment
                // below act on the same instance.
                AppOpen.this.appOpenAd = appOpenAd;
                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e(TAG, "onAdDismissedFullScreenContent: ");
                        // A failed load or failed show reaches onsuccess through the fallback.
                        openAppAdlistner.onsuccess();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        Log.e(TAG, "onAdFailedToShowFullScreenContent: ");

                        // Both failure paths fall back to an interstitial, whose callback hands
                        // on to the caller's listener.
                        pd.dismiss();
                        GInterstitialAd.getInstancead().ShowInterstitial(activity, new AppController.AdCallback() {
                            @Override
                            public void callbackCall() {
                                openAppAdlistner.onsuccess();
                            }
                        });

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        pd.dismiss();
                        Log.e(TAG, "onAdShowedFullScreenContent: ");
                    }
                };
                // currentActivity is set in onStart and onResume and cleared in onDestroy: an ad
                // that loads after this activity is gone is not shown.
                if (currentActivity == null) {
                    return;
                }
                AppOpen.this.appOpenAd.show(currentActivity);
                AppOpen.this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e(TAG, ": onAdFailedToLoad");

                pd.dismiss();
                GInterstitialAd.getInstancead().ShowInterstitial(activity, new AppController.AdCallback() {
                    @Override
                    public void callbackCall() {
                        openAppAdlistner.onsuccess();
                    }
                });
            }
        };
        AdRequest adRequest = getAdRequest();

        // The partner flag is checked first, so when both flags are "1" the partner unit id is
        // used; when neither is "1" no dialog shows, nothing loads and the listener is never
        // called.
        if (PreferenceManager.getIsGPartner().equals("1")) {
            pd.show();
            // The load runs asynchronously, and the dialog stays up until one of the callbacks
            // above dismisses it.
            AppOpenAd.load(activity, PreferenceManager.getGPartnerAppOpenId(), adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } else if (PreferenceManager.getIsAdmob().equals("1")) {
            pd.show();
            AppOpenAd.load(activity, PreferenceManager.getAdmobappopenid(), adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivity = this;
    }

    /**
     * Both onStart and onResume set currentActivity, so a load finishing after the activity comes
     * back into view still finds it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        currentActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentActivity = null;
    }

    /**
     * Called once the ad flow ends, either on dismissal or through the interstitial fallback's
     * callback.
     */
    public interface OpenAppAdlistner {
        void onsuccess();
    }
}
