/*
 * Privacy screen that loads the page named by the privacy string resource into a WebView, with a
 * preference-gated Qureka ad and small native ad. Accepting goes to DradaNixCrickAct_Permission
 * after the interstitial callback. Back press is replaced by a non-cancelable exit dialog: its
 * exit button opens DradaNixCrickAct_Thankyou after the interstitial, and cancel only dismisses
 * it.
 */
package com.dradanix.livecricket.hdtv.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ValriVia.AppData.adsdata.GInterstitialAd;
import com.ValriVia.AppData.apidata.AppController;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.dradanix.livecricket.hdtv.R;

public class DradaNixCrickAct_Privacy extends AppCompatActivity {

     WebView web;
     Button btnaccept;
     

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy);
        web =findViewById(R.id.web);
        btnaccept =findViewById(R.id.btnaccept);

        if (PreferenceManager.getQurekalink2().equals("1")) {
            AppController.QurekafullAd2(this);
        }
        LinearLayout native_ad = findViewById(R.id.all_native);
        if (PreferenceManager.getIsAdmob().equals("1") || PreferenceManager.getIsGPartner().equals("1")) {
            AppController.ShowGoogleNativeSmallAd(this, native_ad);
        } else if (PreferenceManager.getIsfacebook().equals("1")) {
            AppController.ShowFacebookNativeSmallad(this, findViewById(R.id.native_ad_container), true);
        } else {
            native_ad.setVisibility(View.GONE);
        }

        // The URL comes from the privacy string resource, so the page can change without code
        // changes.
        web.loadUrl(getResources().getString(R.string.privacy));

        btnaccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The accept path does not finish this activity, so back from the permission
                // screen, which uses the default handling, returns here.
                GInterstitialAd.getInstancead().ShowInterstitial(DradaNixCrickAct_Privacy.this, new AppController.AdCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(DradaNixCrickAct_Privacy.this, DradaNixCrickAct_Permission.class));
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never calls super, so the exit dialog and the accept button are the only ways off
        // this screen.
        exitAppDialg();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (PreferenceManager.getQurekalink2().equals("1")) {
            // On return this screen uses QurekafullAd1, while onCreate uses QurekafullAd2.
            AppController.QurekafullAd1(this);
        }
    }

    private void exitAppDialg() {
        // A new Dialog is built on each back press. setCancelable(false) stops back presses and
        // outside taps from closing it, leaving its two buttons as the only exits.
        final Dialog dialog = new Dialog(this, R.style.MyDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialoge);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays on screen until the interstitial callback runs.
                GInterstitialAd.getInstancead().ShowInterstitial(DradaNixCrickAct_Privacy.this, new AppController.AdCallback() {
                    @Override
                    public void callbackCall() {
                        // The dialog is dismissed before Thankyou is launched, so it does not leak
                        // when the activity goes to the background.
                        dialog.dismiss();
                        // This activity is not finished here, so it stays below the Thankyou
                        // screen in the task.
                        startActivity(new Intent(DradaNixCrickAct_Privacy.this, DradaNixCrickAct_Thankyou.class));
                    }
                });
            }
        });
        dialog.show();
    }

}
