/*
 * Hosts RankTabsFrag in rankFragContainer, shows preference-gated Qureka ads on create and on
 * restart, and gates back behind an interstitial. Unlike the match screens, it extends
 * AppCompatActivity and shows no native or open ad.
 */
package com.dradanix.livecricket.hdtv.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ValriVia.AppData.adsdata.GInterstitialAd;
import com.ValriVia.AppData.apidata.AppController;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.fragment.RankTabsFrag;

public class DradaNixCrickAct_ICCMenRanking extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_c_c_men_ranking);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        RankTabsFrag rankTabsFrag = new RankTabsFrag();
        // replace runs on every onCreate, including recreation after a configuration change, so a
        // fresh RankTabsFrag takes the place of whatever the container held.
        fragmentTransaction.replace(R.id.rankFragContainer, rankTabsFrag);
        fragmentTransaction.commit();

        if (PreferenceManager.getQurekalink2().equals("1")) {
            AppController.QurekafullAd3(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (PreferenceManager.getQurekalink2().equals("1")) {
            // On return this screen uses QurekafullAd4, while onCreate uses QurekafullAd3.
            AppController.QurekafullAd4(this);
        }
    }

    @Override
    public void onBackPressed() {
        // finish is deferred to the interstitial callback, the same gate the home screen uses for
        // back.
        GInterstitialAd.getInstancead().ShowInterstitial(this, new AppController.AdCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        });
    }
}
