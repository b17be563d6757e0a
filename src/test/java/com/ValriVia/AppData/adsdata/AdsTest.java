package com.ValriVia.AppData.adsdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ValriVia.AppData.R;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_Home;
import com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_LiveMatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Issue 8: the app's ad logic on the ad stand-ins (which never fill), through Home's own calls. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * setup() runs create, start and resume, so Home's start-up ad calls have run by the time it
     * returns.
     */
    private static DradaNixCrickAct_Home home() {
        return Robolectric.buildActivity(DradaNixCrickAct_Home.class).setup().get();
    }

    /** Taps the Live tile `taps` times on a fresh Home; every tap must open LiveMatch at once. */
    private static String counterAfterEachTap(int taps) {
        DradaNixCrickAct_Home home = home();
        StringBuilder counts = new StringBuilder();
        for (int i = 0; i < taps; i++) {
            home.findViewById(R.id.liveMatch).performClick();
            // The tap must start LiveMatch at once, so an ad that never fills never holds back
            // navigation.
            assertEquals(DradaNixCrickAct_LiveMatch.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // adCounter is static, so its value carries across taps and across Home instances.
            counts.append(GInterstitialAd.adCounter);
        }
        return counts.toString();
    }

    @Test
    public void interstitialGateCountsSkippedCallsPerNetwork() {
        PreferenceManager.setAdCounter("2");
        // Reset because an earlier test may have left the static counter raised.
        GInterstitialAd.adCounter = 0;
        assertEquals("0000", counterAfterEachTap(4)); // no network on: nothing is counted
        // Two skipped calls, then the count holds at the setting while no ad is ready.
        PreferenceManager.setIsfacebook("1");
        // "1222": the first tap counts 1, the second reaches the setting 2, and later taps stay at
        // 2.
        assertEquals("1222", counterAfterEachTap(4));
        PreferenceManager.setIsfacebook("0");
        PreferenceManager.setIsGPartner("1");
        // The Facebook run left the counter at 2; without this reset the GPartner run would read
        // "2222".
        GInterstitialAd.adCounter = 0;
        assertEquals("1222", counterAfterEachTap(4));
    }

    @Test
    public void nativeSlotAndAppOpenLoaderFollowTheFlags() {
        PreferenceManager.setGPartnerAppId("1");
        DradaNixCrickAct_Home home = home();
        assertEquals(View.GONE, home.findViewById(R.id.all_native).getVisibility());
        assertNull(ShadowDialog.getLatestDialog()); // neither Google flag: the open ad loads nothing

        // Turning AdMob on makes a new Home show the native slot and the open-ad loader.
        PreferenceManager.setIsAdmob("1");
        home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.all_native).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // loader up while the open ad loads
    }

    @Test
    public void qurekaFullAdOpensItsLinkAndCloses() {
        // Qurekalink2 set to "1" makes Home show the Qureka full ad when it starts.
        PreferenceManager.setQurekalink2("1");
        PreferenceManager.setQurekalink1("http://localhost/quiz");
        DradaNixCrickAct_Home home = home();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ImageView art = ad.findViewById(R.id.qurekaImage);
        // The image must get its drawable from the layout, not from a download.
        assertNotNull(art.getDrawable());
        art.performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://localhost/quiz", link.getDataString());
        ad.findViewById(R.id.qurekaClose).performClick();
        assertFalse(ad.isShowing());
    }
}
