/*
 * Sets up a full-screen screen that may open a full-screen ad from AppController when a preference
 * flag is "1", then fills the native ad area from whichever provider the preferences enable.
 * Google (AdMob or partner) is checked first, Facebook second, and if neither is on, the ad area
 * is hidden. Pressing back closes the whole task instead of returning to the screen underneath.
 */
package com.dradanix.livecricket.hdtv.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ValriVia.AppData.apidata.AppController;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.facebook.ads.NativeAdLayout;
import com.dradanix.livecricket.hdtv.R;

public class DradaNixCrickAct_Thankyou extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // finishAffinity finishes this activity and every activity below it in the same task, so
        // back leaves the app rather than returning to the previous screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is laid out without the
        // status bar from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_thankyou);
        // Flags are compared as the string "1"; any other value skips the ad.
        if (PreferenceManager.getQurekalink2().equals("1")) {
            AppController.QurekafullAd1(DradaNixCrickAct_Thankyou.this);
        }

        LinearLayout all_native = findViewById(R.id.all_native);
        // The provider order is fixed: Google wins even if the Facebook flag is also "1".
        if (PreferenceManager.getIsAdmob().equals("1") || PreferenceManager.getIsGPartner().equals("1")) {
            AppController.ShowGoogleNativeAd(DradaNixCrickAct_Thankyou.this, all_native);
        } else if (PreferenceManager.getIsfacebook().equals("1")) {

            NativeAdLayout fbnativeinflate = findViewById(R.id.native_ad_container);
            AppController.ShowFacebookNativead(DradaNixCrickAct_Thankyou.this, fbnativeinflate, true);
        } else {
            // Hiding the container keeps an empty ad slot from taking space when no provider is
            // enabled.
            all_native.setVisibility(View.GONE);
        }


    }
}
