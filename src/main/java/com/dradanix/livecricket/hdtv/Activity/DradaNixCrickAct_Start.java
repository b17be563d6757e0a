/*
 * Start screen built on AppOpen: a tap on its button asks the shared GInterstitialAd instance to
 * run its interstitial, and Home is started only from the AdCallback that this passes in.
 */
package com.dradanix.livecricket.hdtv.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ValriVia.AppData.adsdata.AppOpen;
import com.ValriVia.AppData.adsdata.GInterstitialAd;
import com.ValriVia.AppData.apidata.AppController;
import com.dradanix.livecricket.hdtv.R;

/**
 * Start screen; its button opens Home behind the interstitial.
 */
public class DradaNixCrickAct_Start extends AppOpen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home opens inside callbackCall, so navigation waits until the interstitial path
                // reports that it is done. Start is not finished here, so Back returns to it.
                GInterstitialAd.getInstancead().ShowInterstitial(DradaNixCrickAct_Start.this, new AppController.AdCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(DradaNixCrickAct_Start.this, DradaNixCrickAct_Home.class));
                    }
                });
            }
        });
    }
}
