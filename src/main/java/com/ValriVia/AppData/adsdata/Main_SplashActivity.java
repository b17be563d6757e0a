/*
 * Launch screen that starts the push and ad SDKs, checks connectivity, then fetches a remote JSON
 * configuration and copies its fields into PreferenceManager. The request runs through APIClient
 * and GetAdsResult, whose static listener hands a parsed body, or null on a network error, to
 * callback, and hands a non-2xx response to failure, which retries after a delay. The server's
 * version string is then compared with the installed versionName: a match opens one of two
 * activities after 1.5 s, and a mismatch shows a store update dialog. One static ProgressDialog
 * covers the wait.
 */
package com.ValriVia.AppData.adsdata;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ValriVia.AppData.R;
import com.ValriVia.AppData.apidata.APIClient;
import com.ValriVia.AppData.apidata.GetAdsResult;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.JsonObject;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import retrofit2.Call;

public class Main_SplashActivity extends AppCompatActivity {

    /**
     * Name of the private preferences file opened in onCreate into sharedPreferences and editor;
     * it is a different file from the one PreferenceManager uses.
     */
    public static final String MyPREFERENCES = "MySharedPref";
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    /**
     * Static so the static show and close helpers and onDestroy share one dialog; only the latest
     * instance is tracked.
     */
    private static ProgressDialog pDialog;
    SharedPreferences sharedPreferences;
    /**
     * Installed versionName, filled by getVersioncode; stays null if the package lookup fails, and
     * then the equality check in the callback is false, so the update dialog appears.
     */
    String version;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_splash);

        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();



        // Logging set to help debug issues
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);


        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);

        // Starts the Mobile Ads SDK without waiting: the completion listener is empty, so the
        // config fetch below begins whatever the initialization status is.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // Initialized before any ad IDs are known; those arrive later from the server and are
        // stored by the callback.
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("");


        // version must be set before the server response is compared with it; a lookup failure
        // only prints and leaves it null.
        try {
            getVersioncode(Main_SplashActivity.this);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // check internet connection
        if (isOnline()) {
            // Online: fetch the config, which also shows the progress dialog. Offline: only the
            // no-internet dialog appears, with no fetch and no retry.
            getAdsData(Main_SplashActivity.this);
        } else {
            showDialog(Main_SplashActivity.this);
        }
    }

    /**
     * Blocking dialog that back and outside taps can't close; its OK button calls finishAffinity,
     * which finishes this activity and those below it in the same task.
     */
    public void showDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_nointernet);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
        dialog.show();
    }

    //call for ads
    public void getAdsData(final Context context) {
        // Shown before the request is enqueued so that pDialog is non-null by the time any
        // callback calls progressDialogClose.
        progressDialogShow(context);
        // Builds the GET declared in UserService; the "0" passed next is echoed back as callNo and
        // is not read by this listener.
        Call<JsonObject> call = APIClient.getInterface_Adlist().getAddata();
        GetAdsResult getAdsResult = new GetAdsResult();
        getAdsResult.callForAds(call, "0");
        // The listener is static in GetAdsResult, so setting it after enqueue works because
        // Retrofit delivers the response later on the main thread; it also replaces any listener
        // left from an earlier attempt.
        getAdsResult.setMyListener(new GetAdsResult.MyListener() {
            @Override
            public void callback(JsonObject result, String callNo) {
                // On a network failure GetAdsResult passes a null result: the progress dialog
                // closes and the no-internet dialog is shown.
                if (result == null) {
                    progressDialogClose();
                    showDialog(Main_SplashActivity.this);
                    return;
                }
                try {
                    // Converts the Gson object to an org.json object by re-parsing its string
                    // form.
                    JSONObject root = new JSONObject(result.toString());

                    // org.json's getString throws JSONException when a key is absent. That
                    // exception lands in the catch below, so the keys after it are not stored and
                    // no navigation follows.
                    if (root.getString("id") != null) {
                        PreferenceManager.setAppid(root.getString("id"));
                    }

                    if (root.getString("applicationname") != null) {
                        PreferenceManager.setAppname(root.getString("applicationname"));
                    }

                    if (root.getString("applicationicon") != null) {
                        PreferenceManager.setAppicon(root.getString("applicationicon"));
                    }

                    if (root.getString("applicationurl") != null) {
                        PreferenceManager.setAppurl(root.getString("applicationurl"));
                    }

                    if (root.getString("applicationversion") != null) {
                        PreferenceManager.setAppversion(root.getString("applicationversion"));
                    }

                    // newurl is stored under Appnewurl; a value of "1" later decides which
                    // activity opens.
                    if (root.getString("newurl") != null) {
                        PreferenceManager.setAppnewurl(root.getString("newurl"));
                    }

                    if (root.getString("adcounter") != null) {
                        PreferenceManager.setAdCounter(root.getString("adcounter"));
                    }

                    if (root.getString("isfacebookon") != null) {
                        PreferenceManager.setIsfacebook(root.getString("isfacebookon"));
                    }

                    if (root.getString("fbappid") != null) {
                        PreferenceManager.setFbappid(root.getString("fbappid"));
                    }

                    if (root.getString("fbbannerid") != null) {
                        PreferenceManager.setFbbannerid(root.getString("fbbannerid"));
                    }

                    if (root.getString("fbintertialid") != null) {
                        PreferenceManager.setFbinterid(root.getString("fbintertialid"));
                    }

                    if (root.getString("fbnativeid") != null) {
                        PreferenceManager.setFbnativeid(root.getString("fbnativeid"));
                    }

                    // Flags such as isgooglepartneron are stored as the raw strings received;
                    // nothing here parses them.
                    if (root.getString("isgooglepartneron") != null) {
                        PreferenceManager.setIsGPartner(root.getString("isgooglepartneron"));
                    }

                    if (root.getString("googlepartnerid") != null) {
                        PreferenceManager.setGPartnerAppId(root.getString("googlepartnerid"));
                    }

                    if (root.getString("googlebannerid") != null) {
                        PreferenceManager.setGPartnerBannerId(root.getString("googlebannerid"));
                    }

                    if (root.getString("googleintertialid") != null) {
                        PreferenceManager.setGPartnerInterId(root.getString("googleintertialid"));
                    }

                    if (root.getString("googlenativeid") != null) {
                        PreferenceManager.setGPartnerNativeId(root.getString("googlenativeid"));
                    }

                    if (root.getString("googleappopen") != null) {
                        PreferenceManager.setGPartnerAppOpenId(root.getString("googleappopen"));
                    }


                    if (root.getString("googlerewarded") != null) {
                        PreferenceManager.setGPartnerRewardId(root.getString("googlerewarded"));
                    }

                    if (root.getString("isadmobon") != null) {
                        PreferenceManager.setIsAdmob(root.getString("isadmobon"));
                    }

                    if (root.getString("admobappid") != null) {
                        PreferenceManager.setAdmobAppid(root.getString("admobappid"));
                    }

                    if (root.getString("admobbannerid") != null) {
                        PreferenceManager.setAdmobbannerid(root.getString("admobbannerid"));
                    }

                    if (root.getString("admobintertialid") != null) {
                        PreferenceManager.setAdmobinterid(root.getString("admobintertialid"));
                    }

                    if (root.getString("admobnativeid") != null) {
                        PreferenceManager.setAdmobnativeid(root.getString("admobnativeid"));
                    }

                    if (root.getString("admobappopen") != null) {
                        PreferenceManager.setAdmobappopenid(root.getString("admobappopen"));
                    }


                    if (root.getString("admobrewarded") != null) {
                        PreferenceManager.setAdmobrewardedid(root.getString("admobrewarded"));
                    }

                    if (root.getString("qurekalink1") != null) {
                        PreferenceManager.setQurekalink1(root.getString("qurekalink1"));
                    }

                    if (root.getString("qurekalink2") != null) {
                        PreferenceManager.setQurekalink2(root.getString("qurekalink2"));
                    }



                    // Runs only after all ad IDs are stored, since the interstitial setup
                    // reads them from PreferenceManager.
                    GInterstitialAd.initInterstitial(Main_SplashActivity.this);

                    // Exact string match: a server value of "1.2" with installed "1.2" proceeds,
                    // while "1.3" against "1.2", "1.2.0" against "1.2", or an empty stored value
                    // shows the update dialog.
                    if (PreferenceManager.getAppversion().equals(version)) {

                        // Posts to the main thread's looper; after 1500 ms the progress dialog
                        // closes and one of two activities opens.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialogClose();
                                // "1" opens the first activity loaded by name; any other value,
                                // including the empty default, opens the second. finish() keeps
                                // the splash out of the back stack, and if the class can't be
                                // loaded only the stack trace prints.
                                if (PreferenceManager.getAppnewurl().equals("1")) {
                                    try {
                                        Intent i = new Intent(Main_SplashActivity.this, Class.forName("com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_Privacy"));
                                        startActivity(i);
                                        finish();
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        Intent i = new Intent(Main_SplashActivity.this, Class.forName("com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_Start"));
                                        startActivity(i);
                                        finish();
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }, 1500);


                    } else {
                        // Version mismatch: nothing navigates onward; the dialog offers the store
                        // page instead.
                        showUpdateDialog(context);
                    }
                } catch (Exception e) {
                    // Any parse or storage exception only prints; there is no retry from this
                    // path.
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(String message, String callNo) {
                // Retries after 3 seconds on every non-2xx response, while this screen is alive.
                // Each retry shows a new progress dialog and replaces the static listener.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Without this check, a retry would try to show a new progress dialog on
                        // the window of a destroyed activity.
                        if (!isDestroyed()) {
                            getAdsData(Main_SplashActivity.this);
                        }
                    }
                }, 3000);
            }
        });
    }


    /**
     * Reads versionName, not versionCode, of this package with no flags; the NameNotFoundException
     * is caught by onCreate.
     */
    public void getVersioncode(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        version = pInfo.versionName;
    }

    /**
     * The user can't cancel this dialog. OK opens this package's store page through a VIEW intent
     * and does not dismiss the dialog, so it is still shown when the user returns.
     */
    public void showUpdateDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_updateapp);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           try {
              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
           } catch (ActivityNotFoundException anfe){
              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
           }
            }
        });
        dialog.show();
    }

    /**
     * Static so it can be called without an activity instance. A dialog that is already showing is
     * dismissed first, so repeated calls such as retries leave only one on screen.
     */
    public static void progressDialogShow(Context context) {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }

        // This anonymous subclass replaces the stock progress layout with R.layout.progress,
        // stretched to fill the screen.
        pDialog = new ProgressDialog(context, R.style.MyProgressDialog) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.progress);
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        };
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * Has no null check, so it is valid only after progressDialogShow has run, which getAdsData
     * ensures.
     */
    public static void progressDialogClose() {
        pDialog.dismiss();
    }

    //method for check internet connection
    public boolean isOnline() {
        // getActiveNetworkInfo returns null when there is no active network, so the null check
        // comes first; the network must be both connected and available.
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected() && netInfo.isAvailable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here stops the dialog window from outliving the activity, which Android would
        // otherwise report as a leaked window.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }


}
