/*
 * Walks the privacy, permission, start and home screens under Robolectric and checks that each tap
 * starts the expected next activity. Every test builds its first activity directly, then uses
 * next() to check the activity the app started and open it from its recorded intent, so the chain
 * follows the real launch order. The static ad counter is zeroed before each test.
 */
package com.dradanix.livecricket.hdtv.Activity;

import static com.dradanix.livecricket.hdtv.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.ValriVia.AppData.adsdata.GInterstitialAd;
import com.dradanix.livecricket.hdtv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 2-5 with no ad network on: each tap goes through GInterstitialAd straight to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void resetCounter() {
        // adCounter is static and lives on between tests in the same JVM, so resetting it gives
        // every test the same starting value.
        GInterstitialAd.adCounter = 0;
    }

    /** Checks that the next screen started is `expected` and opens it with the intent it was given. */
    private static <T extends Activity> T next(Class<T> expected) throws InterruptedException {
        // waitForStarted idles the main looper for up to 10 s until a start is recorded, and fails
        // on timeout; taking the intent also removes it from the queue.
        Intent intent = waitForStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the received intent gives the new activity any extras the caller put in
        // it.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void privacyShowsThePageAcceptsAndExitsThroughThankyou() throws Exception {
        DradaNixCrickAct_Privacy privacy = Robolectric.buildActivity(DradaNixCrickAct_Privacy.class).setup().get();
        // This checks only the URL given to the WebView; opening the asset on the next line throws
        // an IOException if privacy.html is not packaged.
        assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) privacy.findViewById(R.id.web)).getLastLoadedUrl());
        privacy.getAssets().open("privacy.html").close();
        privacy.findViewById(R.id.btnaccept).performClick();
        next(DradaNixCrickAct_Permission.class);

        // Back shows an exit dialog instead of leaving; cancel must close it and start nothing,
        // which the null check below confirms.
        privacy.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.cancle).performClick();
        assertFalse(exit.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        privacy.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // The exit button closes the dialog and also starts the thank-you screen, which next()
        // then picks up.
        exit.findViewById(R.id.exit).performClick();
        assertFalse(exit.isShowing());
        DradaNixCrickAct_Thankyou thankyou = next(DradaNixCrickAct_Thankyou.class);
        thankyou.onBackPressed();
        assertTrue(thankyou.isFinishing());
    }

    @Test
    public void permissionAsksForWhatIsMissingThenOpensStart() throws Exception {
        // Write is granted up front but read is not, so the tap should ask for read alone; joining
        // the names with commas checks it is the only one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DradaNixCrickAct_Permission permission = Robolectric.buildActivity(DradaNixCrickAct_Permission.class).setup().get();
        permission.findViewById(R.id.btnpermission).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        assertEquals(124, request.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, String.join(",", request.requestedPermissions));
        // Robolectric records a permission request as a started activity with this action; taking
        // it here clears it, so next() then finds Start.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // A grant and a denial both have to lead on to Start.
        for (int result : new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}) {
            permission.onRequestPermissionsResult(124, request.requestedPermissions, new int[]{result});
            next(DradaNixCrickAct_Start.class);
        }

        // With both permissions held, the tap skips the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        permission.findViewById(R.id.btnpermission).performClick();
        next(DradaNixCrickAct_Start.class); // at once, with no request before it
    }

    @Test
    public void startLeadsHomeWhoseTilesOpenTheirScreens() throws Exception {
        DradaNixCrickAct_Start start = Robolectric.buildActivity(DradaNixCrickAct_Start.class).setup().get();
        start.findViewById(R.id.btnStart).performClick();
        DradaNixCrickAct_Home home = next(DradaNixCrickAct_Home.class);
        int[] tiles = {R.id.liveMatch, R.id.upcomingMatch, R.id.recentMatch, R.id.rankingPlayer};
        Class<?>[] screens = {DradaNixCrickAct_LiveMatch.class, DradaNixCrickAct_Upcoming.class, DradaNixCrickAct_Recent.class, DradaNixCrickAct_ICCMenRanking.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            // Each tile's start is already recorded when performClick returns, so this reads it
            // directly without waiting on the looper.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertNotNull(intent);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
