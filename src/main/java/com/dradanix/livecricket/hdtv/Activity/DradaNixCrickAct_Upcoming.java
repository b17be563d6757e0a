/*
 * Hosts an UpcomingFragment in upcomingFragContainer and adds ads around it, driven by string
 * flags from PreferenceManager. On creation it may show a full-screen ad, may call the inherited
 * AppOpen.ShowOpenAd, and fills a small native ad slot from Google first, then Facebook, or hides
 * it. Each later restart can show a different full-screen ad call. The fragment is placed before
 * any ad work.
 */
package com.dradanix.livecricket.hdtv.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ValriVia.AppData.adsdata.AppOpen;
import com.ValriVia.AppData.apidata.AppController;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.facebook.ads.NativeAdLayout;
import com.dradanix.livecricket.hdtv.R;
import com.dradanix.livecricket.hdtv.fragment.UpcomingFragment;

public class DradaNixCrickAct_Upcoming extends AppOpen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming);
        // The fragment is placed first so the screen content does not wait on the ad calls below.
        replaceFragment(new UpcomingFragment());
        if (PreferenceManager.getQurekalink2().equals("1")) {
            AppController.QurekafullAd2(DradaNixCrickAct_Upcoming.this);
        }
        // The open-app ad is gated on getGPartnerAppId being "1"; its onsuccess callback is empty,
        // so nothing follows once the ad finishes.
        if (PreferenceManager.getGPartnerAppId().equals("1")) {
            ShowOpenAd(new OpenAppAdlistner() {
                @Override
                public void onsuccess() {

                }
            });
        }
        LinearLayout all_native = findViewById(R.id.all_native);
        // Same provider priority as elsewhere, but with the small native ad variants.
        if (PreferenceManager.getIsAdmob().equals("1") || PreferenceManager.getIsGPartner().equals("1")) {
            AppController.ShowGoogleNativeSmallAd(this, all_native);
        } else if (PreferenceManager.getIsfacebook().equals("1")) {

            NativeAdLayout fbnativeinflate = findViewById(R.id.native_ad_container);
            AppController.ShowFacebookNativeSmallad(this, fbnativeinflate, true);
        } else {
            // With no provider enabled the slot is removed from layout so it leaves no gap.
            all_native.setVisibility(View.GONE);
        }


    }

    /**
     * Replaces whatever fragment is in upcomingFragContainer with the given one; commit schedules
     * the swap rather than running it immediately.
     */
    private void replaceFragment(Fragment newFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.upcomingFragContainer, newFragment);
        transaction.commit();
    }

    @Override
    protected void onRestart() {
        // onRestart runs only when the activity comes back after being stopped, not on first
        // creation. The full-screen ad shown here is QurekafullAd1, not the QurekafullAd2 call
        // made in onCreate.
        super.onRestart();
        if (PreferenceManager.getQurekalink2().equals("1")) {
            AppController.QurekafullAd1(DradaNixCrickAct_Upcoming.this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back uses the default behaviour and finishes only this activity.
        super.onBackPressed();
    }
}
