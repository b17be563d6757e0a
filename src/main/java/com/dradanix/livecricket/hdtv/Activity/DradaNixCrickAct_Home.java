/*
 * Home screen with four image buttons; each opens one screen (live, recent, upcoming or ranking)
 * only when GInterstitialAd.ShowInterstitial calls back. Back press also finishes only from that
 * callback. onCreate binds the views, then runs the ad steps in order: a Qureka full ad when
 * getQurekalink2 is "1", one native ad chosen by provider flags, and an open ad through the
 * inherited ShowOpenAd when getGPartnerAppId is "1". Each ad decision compares a PreferenceManager
 * string to "1", so any other value turns that ad off.
 */
package com.dradanix.livecricket.hdtv.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ValriVia.AppData.adsdata.AppOpen;
import com.ValriVia.AppData.adsdata.GInterstitialAd;
import com.ValriVia.AppData.apidata.AppController;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.dradanix.livecricket.hdtv.R;

public class DradaNixCrickAct_Home extends AppOpen {

    /**
     * Bound once in onCreate; their only use is as click targets for the four navigation
     * listeners.
     */
    ImageView liveMatch, upcomingMatch, recentMatch, rankingPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        liveMatch = findViewById(R.id.liveMatch);
        upcomingMatch = findViewById(R.id.upcomingMatch);
        recentMatch = findViewById(R.id.recentMatch);
        rankingPlayer = findViewById(R.id.rankingPlayer);

        // Only the exact string "1" enables this ad; any other value skips it.
        if (PreferenceManager.getQurekalink2().equals("1")) {
            AppController.QurekafullAd3(this);
        }
        LinearLayout native_ad = findViewById(R.id.all_native);
        // Provider precedence: the Google native ad wins if either getIsAdmob or getIsGPartner is
        // "1", and Facebook is tried only when neither is. For example, Admob "0", GPartner "1"
        // and facebook "1" shows the Google ad. The Facebook branch fills native_ad_container
        // rather than all_native. With no provider on, all_native is hidden so it leaves no empty
        // space.
        if (PreferenceManager.getIsAdmob().equals("1") || PreferenceManager.getIsGPartner().equals("1")) {
            AppController.ShowGoogleNativeAd(this, native_ad);
        } else if (PreferenceManager.getIsfacebook().equals("1")) {
            AppController.ShowFacebookNativead(this, findViewById(R.id.native_ad_container), true);
        } else {
            native_ad.setVisibility(View.GONE);
        }

        // The open ad's listener has an empty onsuccess, so nothing on this screen waits for that
        // ad.
        if (PreferenceManager.getGPartnerAppId().equals("1")) {
            ShowOpenAd(new OpenAppAdlistner() {
                @Override
                public void onsuccess() {

                }
            });
        }

        liveMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity runs only inside callbackCall, so the live screen opens only when
                // ShowInterstitial invokes the callback; the other three buttons and back use the
                // same gate.
                GInterstitialAd.getInstancead().ShowInterstitial(DradaNixCrickAct_Home.this, new AppController.AdCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(DradaNixCrickAct_Home.this, DradaNixCrickAct_LiveMatch.class));
                    }
                });
            }
        });

        recentMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GInterstitialAd.getInstancead().ShowInterstitial(DradaNixCrickAct_Home.this, new AppController.AdCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(DradaNixCrickAct_Home.this, DradaNixCrickAct_Recent.class));
                    }
                });
            }
        });
        upcomingMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GInterstitialAd.getInstancead().ShowInterstitial(DradaNixCrickAct_Home.this, new AppController.AdCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(DradaNixCrickAct_Home.this, DradaNixCrickAct_Upcoming.class));
                    }
                });
            }
        });
        rankingPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GInterstitialAd.getInstancead().ShowInterstitial(DradaNixCrickAct_Home.this, new AppController.AdCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(DradaNixCrickAct_Home.this, DradaNixCrickAct_ICCMenRanking.class));
                    }
                });
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back does not call super; the activity finishes only when the interstitial callback
        // runs, so until then the press has no visible effect.
        GInterstitialAd.getInstancead().ShowInterstitial(this, new AppController.AdCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user comes back to this stopped screen, for example from one of the opened
        // screens, and uses QurekafullAd1 rather than the QurekafullAd3 shown in onCreate.
        if (PreferenceManager.getQurekalink2().equals("1")) {
            AppController.QurekafullAd1(this);
        }
    }
}
