/*
 * Shows LiveMatchFragment in liveFragContainer and surrounds it with preference-gated ads:
 * QurekafullAd4 on create, an open ad through the inherited ShowOpenAd, and a small native ad.
 * Back press keeps the default handling with no interstitial, and onRestart shows QurekafullAd2.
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
import com.dradanix.livecricket.hdtv.fragment.LiveMatchFragment;

public class DradaNixCrickAct_LiveMatch extends AppOpen {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_match);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        LiveMatchFragment liveMatchFragment = new LiveMatchFragment();
        // The fragment transaction is committed before any ad call, so the content is queued
        // whichever ads are configured.
        fragmentTransaction.replace(R.id.liveFragContainer, liveMatchFragment);
        fragmentTransaction.commit();

        if (PreferenceManager.getQurekalink2().equals("1")) {
            AppController.QurekafullAd4(this);
        }

        // The open ad's onsuccess is empty, so the screen does not depend on it finishing.
        if (PreferenceManager.getGPartnerAppId().equals("1")) {
            ShowOpenAd(new OpenAppAdlistner() {
                @Override
                public void onsuccess() {

                }
            });
        }
        LinearLayout native_ad = findViewById(R.id.all_native);
        // Same provider order as the home screen but with the small variants: Google if getIsAdmob
        // or getIsGPartner is "1", otherwise Facebook if getIsfacebook is "1" (into
        // native_ad_container), otherwise all_native is hidden.
        if (PreferenceManager.getIsAdmob().equals("1") || PreferenceManager.getIsGPartner().equals("1")) {
            AppController.ShowGoogleNativeSmallAd(this, native_ad);
        } else if (PreferenceManager.getIsfacebook().equals("1")) {
            AppController.ShowFacebookNativeSmallad(this, findViewById(R.id.native_ad_container), true);
        } else {
            native_ad.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default, so leaving this screen shows no interstitial, unlike Home
        // and the ranking screen.
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (PreferenceManager.getQurekalink2().equals("1")) {
            AppController.QurekafullAd2(this);
        }
    }
}
