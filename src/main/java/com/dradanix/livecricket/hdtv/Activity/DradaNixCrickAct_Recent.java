/*
 * Shows RecentFragment in recentFragContainer, then runs the preference-gated ads in this order:
 * an open ad through the inherited ShowOpenAd when getGPartnerAppId is "1", QurekafullAd1 when
 * getQurekalink2 is "1", and a small native ad chosen by provider. Back press keeps the default
 * handling, and onRestart shows QurekafullAd3.
 */
package com.dradanix.livecricket.hdtv.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ValriVia.AppData.adsdata.AppOpen;
import com.ValriVia.AppData.apidata.AppController;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.fragment.RecentFragment;

public class DradaNixCrickAct_Recent extends AppOpen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        RecentFragment recentFragment = new RecentFragment();
        fragmentTransaction.replace(R.id.recentFragContainer, recentFragment);
        // Committed before the ad calls, so the fragment is queued whichever ads are configured.
        fragmentTransaction.commit();

        if (PreferenceManager.getGPartnerAppId().equals("1")) {
            // The listener's onsuccess is empty, so nothing on this screen depends on the open ad
            // finishing.
            ShowOpenAd(new OpenAppAdlistner() {
                @Override
                public void onsuccess() {

                }
            });
        }

        if (PreferenceManager.getQurekalink2().equals("1")) {
            AppController.QurekafullAd1(this);
        }
        LinearLayout native_ad = findViewById(R.id.all_native);
        // Google small native ad if getIsAdmob or getIsGPartner is "1", otherwise Facebook into
        // native_ad_container if getIsfacebook is "1", otherwise all_native is hidden.
        if (PreferenceManager.getIsAdmob().equals("1") || PreferenceManager.getIsGPartner().equals("1")) {
            AppController.ShowGoogleNativeSmallAd(this, native_ad);
        } else if (PreferenceManager.getIsfacebook().equals("1")) {
            AppController.ShowFacebookNativeSmallad(this, findViewById(R.id.native_ad_container), true);
        } else {
            native_ad.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (PreferenceManager.getQurekalink2().equals("1")) {
            AppController.QurekafullAd3(this);
        }
    }

    @Override
    public void onBackPressed() {
        // No interstitial on back, matching LiveMatch and unlike Home.
        super.onBackPressed();
    }
}
