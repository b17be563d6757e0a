/*
 * Loads and shows interstitial ads from either the Google Mobile Ads SDK or the com.facebook.ads
 * SDK, chosen by PreferenceManager flags, and throttles how often they appear with a shared
 * counter. initInterstitial starts loading, and each Google load failure or dismissal starts the
 * next load, so an ad is kept ready. ShowInterstitial shows an ad only when adCounter, as text,
 * equals the stored counter setting; otherwise it counts the call and runs the callback at once.
 * The caller's callback waits in the static myCallback until the ad closes or fails, then runs and
 * is cleared. All state is static and shared across activities.
 */
package com.ValriVia.AppData.adsdata;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ValriVia.AppData.apidata.AppController;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GInterstitialAd {
    /**
     * Calls since the last shown ad, compared as text with PreferenceManager.getAdCounter(): with
     * a setting of "2", the first call sees 0 and the second sees 1, so both pass straight through
     * and increment; the third call sees 2, shows an ad and resets it to 0.
     */
    public static Integer adCounter = 0;
    /**
     * Callback waiting for the on-screen ad to close; each handler that runs it sets it to null
     * afterwards.
     */
    public static AppController.AdCallback myCallback;
    public static InterstitialAd interstitialAd;
    /**
     * Kept in a field so the dismissal handler can reload the ad with this same listener.
     */
    public static InterstitialAdListener interstitialAdListener;
    private static GInterstitialAd mInstance = null;
    /**
     * The ready Google interstitial, or null while none is loaded; ShowInterstitial checks it to
     * decide whether to show.
     */
    private static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAdmob;

    /**
     * Lazily creates the one shared instance; because all state is in static fields, the instance
     * only gives access to ShowInterstitial.
     */
    public static GInterstitialAd getInstancead() {
        if (mInstance == null) {
            mInstance = new GInterstitialAd();
        }
        return mInstance;
    }

    /**
     * Loads one Google interstitial using the partner unit id when that flag is "1", otherwise the
     * AdMob id; with neither flag set it does nothing.
     */
    public static void GoogleInterstitial(Activity activity) {
        if (PreferenceManager.getIsGPartner().equals("1")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, PreferenceManager.getGPartnerInterId(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                    interstitialAdmob = interstitialAd;
                    Log.e("mk", "loadad inter");
                    interstitialAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                                       @Override
                                                                       public void onAdDismissedFullScreenContent() {
                                                                           super.onAdDismissedFullScreenContent();
                                                                           // Starts loading the next ad before running the
                                                                           // waiting callback.
                                                                           GoogleInterstitial(activity);

                                                                           if (myCallback != null) {
                                                                               myCallback.callbackCall();
                                                                               myCallback = null;
                                                                           }
                                                                           interstitialAdmob = null;
                                                                       }

                                                                       @Override
                                                                       public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                                                                           // Goes on as after a dismissal: reload, run the callback, drop the ad.
                                                                           onAdDismissedFullScreenContent();
                                                                       }
                                                                   }
                    );
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    interstitialAdmob = null;
                    // A failed load is retried at once by calling GoogleInterstitial again with
                    // the same activity.
                    GoogleInterstitial(activity);
                }
            });
        } else if (PreferenceManager.getIsAdmob().equals("1")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Same flow as the partner branch, using the AdMob unit id instead.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, PreferenceManager.getAdmobinterid(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                    interstitialAdmob = interstitialAd;
                    Log.e("mk", "loadad inter admob");
                    interstitialAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                                       @Override
                                                                       public void onAdDismissedFullScreenContent() {
                                                                           super.onAdDismissedFullScreenContent();
                                                                           GoogleInterstitial(activity);

                                                                           if (myCallback != null) {
                                                                               myCallback.callbackCall();
                                                                               myCallback = null;
                                                                           }
                                                                           interstitialAdmob = null;
                                                                       }

                                                                       @Override
                                                                       public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                                                                           // Goes on as after a dismissal: reload, run the callback, drop the ad.
                                                                           onAdDismissedFullScreenContent();
                                                                       }
                                                                   }
                    );
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    interstitialAdmob = null;
                    GoogleInterstitial(activity);
                }
            });
        }
    }

    public static void FBInterstitial(Activity activity) {
        // Each call replaces the static ad and listener with new ones.
        interstitialAd = new InterstitialAd(activity, PreferenceManager.getFbinterid());
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Also called when a loaded ad fails to show: the waiting callback still runs.
                if (myCallback != null) {
                    myCallback.callbackCall();
                    myCallback = null;
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (myCallback != null) {
                    myCallback.callbackCall();
                    myCallback = null;
                }
                // Reloading with the same listener means the next call has an ad ready, and the
                // next dismissal reloads again.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * The Google flags take precedence over the facebook flag; when no flag is "1", nothing loads.
     */
    public static void initInterstitial(Activity activity) {
        if (PreferenceManager.getIsGPartner().equals("1") || PreferenceManager.getIsAdmob().equals("1")) {
            GoogleInterstitial(activity);
        } else if (PreferenceManager.getIsfacebook().equals("1")) {
            FBInterstitial(activity);
        }
    }

    /**
     * In every branch adCallback runs, either at once or, when an ad is shown, from that ad's
     * dismissal or failure handler. The counter gates only the two ad-network branches.
     */
    public void ShowInterstitial(Activity activity, AppController.AdCallback adCallback) {
        if (PreferenceManager.getIsAdmob().equals("1") || PreferenceManager.getIsGPartner().equals("1")) {
            // When the counter matches the setting but no ad is ready, the counter is neither reset
            // nor incremented, so later calls keep matching until an ad is ready and shows.
            if (PreferenceManager.getAdCounter().equals(adCounter + "")) {
                // Stored before showing so the ad's dismissal or failure handler can run it once
                // the ad closes.
                myCallback = adCallback;
                if (interstitialAdmob != null) {
                    interstitialAdmob.show(activity);
                    adCounter = 0;
                    Log.e("mk", "show ad IS");
                } else {
                    if (adCallback != null) {
                        adCallback.callbackCall();
                        myCallback = null;
                    }
                    Log.e("mk", "not load");
                }
            } else {
                myCallback = adCallback;
                if (adCallback != null) {
                    adCallback.callbackCall();
                    myCallback = null;
                }
                // Counts a call that showed no ad; the counter goes back to 0 only when an ad is
                // actually shown.
                adCounter = adCounter + 1;
            }
        } else if (PreferenceManager.getIsfacebook().equals("1")) {
            if (PreferenceManager.getAdCounter().equals(adCounter + "")) {
                myCallback = adCallback;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    // The loader covers a 1500 ms pause before the ad appears, and adCounter
                    // resets only when the delayed runnable runs.
                    AdLoadDialog.getInstance().showLoader(activity);
                    // new Handler() binds to the calling thread's Looper, so this method needs to
                    // be called on a thread that has one, such as the main thread.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            AdLoadDialog.getInstance().dismissLoader();
                            interstitialAd.show();
                            adCounter = 0;
                        }
                    }, 1500);
                } else {
                    // With no loaded ad, the stored callback runs at once and the counter keeps
                    // its value, so the next call matches again.
                    if (myCallback != null) {
                        myCallback.callbackCall();
                        myCallback = null;
                    }
                }
            } else {
                myCallback = adCallback;
                if (adCallback != null) {
                    adCallback.callbackCall();
                    myCallback = null;
                }
                adCounter = adCounter + 1;
            }
        } else {
            // With no ad-network flag set, the callback runs at once and adCounter is left
            // unchanged.
            myCallback = adCallback;
            if (adCallback != null) {
                adCallback.callbackCall();
                myCallback = null;
            }
        }
    }
}
