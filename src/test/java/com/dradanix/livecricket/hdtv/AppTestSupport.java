package com.dradanix.livecricket.hdtv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ValriVia.AppData.adsdata.GInterstitialAd;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Request;
import okhttp3.Response;
import standin.StandInServer;

/** Shared by the tests: the stand-in server on stubs/data, no remote images, and waiting on the main looper. */
public final class AppTestSupport {

    private static StandInServer server;
    private static boolean picassoSet;

    private AppTestSupport() {
    }

    /** Starts the stand-in server once and points the app's settings at it. */
    public static StandInServer server() throws IOException {
        if (server == null) {
            server = new StandInServer(new File("stubs/data"));
        }
        server.useForApp();
        GInterstitialAd.adCounter = 0;
        if (!picassoSet) {
            // Remote images are not fetched: every Picasso load fails, so the placeholder stays.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
                @Override
                public Response load(Request request) throws IOException {
                    throw new IOException("not fetched");
                }

                @Override
                public void shutdown() {
                }
            }).build());
            picassoSet = true;
        }
        return server;
    }

    /** Runs the main looper (and its clock) until the condition holds, at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        boolean done;
        while (!(done = condition.getAsBoolean()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done);
    }

    /** Waits for the next activity the app starts. */
    public static Intent waitForStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
