/*
 * Robolectric tests of how Main_SplashActivity starts up. It asks a local server for the app
 * config and stores what it gets through PreferenceManager. It then does one of four things:
 * starts the next screen and finishes, asks again, offers the store page for another app version,
 * or shows a no-internet dialog. Tests that start their own server serve config files from a
 * temporary folder, and in finally they call AppTestSupport.server() again, as the first test does
 * before launching. waitFor and waitForStarted wait until the request has had its effect.
 */
package com.ValriVia.AppData.adsdata;

import static com.dradanix.livecricket.hdtv.AppTestSupport.waitFor;
import static com.dradanix.livecricket.hdtv.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Button;

import com.ValriVia.AppData.R;
import com.ValriVia.AppData.apidata.GetAdsResult;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.dradanix.livecricket.hdtv.AppTestSupport;
import com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_Privacy;
import com.dradanix.livecricket.hdtv.Activity.DradaNixCrickAct_Start;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void launchStoresTheConfigAndOpensPrivacy() throws Exception {
        AppTestSupport.server();
        Main_SplashActivity splash = Robolectric.buildActivity(Main_SplashActivity.class).setup().get();
        // With this config the splash goes to Privacy and finishes itself. The stored settings
        // checked next show that the answer was written through PreferenceManager.
        assertEquals(DradaNixCrickAct_Privacy.class.getName(), waitForStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("Live Cricket", PreferenceManager.getAppname());
        assertEquals("2", PreferenceManager.getAdCounter());
        assertEquals("admob-inter", PreferenceManager.getAdmobinterid());
        assertEquals("0", PreferenceManager.getQurekalink2());
    }

    /** Writes stubs/data/config.json with the given key/value pairs changed into the temp folder. */
    private void writeConfig(String... pairs) throws Exception {
        // Reads the config file by a relative path, so the tests must run from the module's root
        // folder.
        JsonObject config = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/data/config.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // Pairs are key, then value, and each one is stored as a string property that replaces or
        // adds that key. An odd count reads past the end and throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            config.addProperty(pairs[i], pairs[i + 1]);
        }
        Files.write(new File(temp.getRoot(), "config.json").toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void nonSuccessAnswerAsksAgainUntilTheConfigArrives() throws Exception {
        StandInServer server = new StandInServer(temp.getRoot()); // no config.json yet: 404
        try {
            server.useForApp();
            Main_SplashActivity splash = Robolectric.buildActivity(Main_SplashActivity.class).setup().get();
            // Captured so the wait below can tell a later request from this first one.
            GetAdsResult.MyListener first = GetAdsResult.myListener;
            waitFor(() -> GetAdsResult.myListener != first); // asked again
            // Written only after the retry has started, so a later request finds config.json; with
            // newurl "0" this config leads to Start.
            writeConfig("newurl", "0");
            assertEquals(DradaNixCrickAct_Start.class.getName(), waitForStarted().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            server.stop();
            AppTestSupport.server();
        }
    }

    @Test
    public void otherVersionShowsTheUpdateDialog() throws Exception {
        // Written before the server starts, so the very first answer already carries version 2.0.
        writeConfig("applicationversion", "2.0");
        StandInServer server = new StandInServer(temp.getRoot());
        try {
            server.useForApp();
            Main_SplashActivity splash = Robolectric.buildActivity(Main_SplashActivity.class).setup().get();
            // Waits for the dialog that has a btnOk, because the latest dialog may still be the
            // progress one at first.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
            Intent store = waitForStarted();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("http://play.google.com/store/apps/details?id=com.dradanix.livecricket.hdtv", store.getDataString());
            assertEquals("2.0", PreferenceManager.getAppversion());
            // The splash stays open behind the store page.
            assertFalse(splash.isFinishing());
        } finally {
            server.stop();
            AppTestSupport.server();
        }
    }

    @Test
    public void unreachableServerClosesTheProgressAndShowsTheNoInternetDialog() throws Exception {
        StandInServer server = new StandInServer(temp.getRoot());
        // Started and then stopped at once, so the app points at an address where nothing listens,
        // and its request fails.
        server.useForApp();
        server.stop(); // nothing answers: the request fails
        try {
            Robolectric.buildActivity(Main_SplashActivity.class).setup();
            // Right after setup, the latest dialog is the progress one; the wait ends when a newer
            // dialog, the no-internet one, appears.
            Dialog progress = ShadowDialog.getLatestDialog();
            waitFor(() -> ShadowDialog.getLatestDialog() != progress);
            assertFalse(progress.isShowing());
            assertEquals("No internet - Exit", ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btnOk)).getText().toString());
        } finally {
            AppTestSupport.server();
        }
    }

    @Test
    public void noNetworkShowsTheNoInternetDialogWhoseOkLeaves() {
        // With no active network reported, the splash shows its no-internet dialog on its own;
        // this test sets up no server.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Main_SplashActivity splash = Robolectric.buildActivity(Main_SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // OK on this dialog finishes the splash.
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(splash.isFinishing());
    }
}
