package com.dradanix.livecricket.hdtv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ValriVia.AppData.adsdata.GInterstitialAd;
import com.dradanix.livecricket.hdtv.api.APIService;
import com.dradanix.livecricket.hdtv.api.RetrofitClient;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.Callback;
import standin.StandInServer;

/** Shared by the tests: the stand-in server on stubs/data, no remote images, and waiting on the main looper. */
public final class AppTestSupport {

    private static StandInServer server;
    private static boolean picassoSet;

    private AppTestSupport() {
    }

    /** Starts the stand-in server once and points the app's settings at it. */
    public static StandInServer server() throws IOException {
        // The server is built once and kept for later tests, while useForApp and the counter reset
        // still run on every call.
        if (server == null) {
            server = new StandInServer(new File("stubs/data"));
        }
        server.useForApp();
        GInterstitialAd.adCounter = 0;
        // Picasso refuses a second singleton, so the flag keeps this to the first call.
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
        // The last check is kept in done, so the assertion reports that result and does not check
        // the condition again after the deadline.
        while (!(done = condition.getAsBoolean()) && System.currentTimeMillis() < deadline) {
            // idleFor moves the paused main looper's clock forward, so delayed posts run; the
            // sleep leaves other threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done);
    }

    /** Waits for the next activity the app starts. */
    public static Intent waitForStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // The intent is kept in next[0] because reading it removes it from the shadow.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Puts the given API in RetrofitClient and returns the one it held. */
    public static Object api(Object api) throws Exception {
        Field field = RetrofitClient.class.getDeclaredField("myApi");
        field.setAccessible(true);
        // The previous API is returned so the caller can put it back afterwards.
        Object held = field.get(RetrofitClient.getInstance());
        field.set(RetrofitClient.getInstance(), api);
        return held;
    }

    /** An API whose every call answers as the given action does, later on the main thread. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object answering(BiConsumer<Call, Callback> action) {
        ClassLoader loader = AppTestSupport.class.getClassLoader();
        // Every APIService method returns a Call whose methods post the action with their first
        // argument as the callback; it runs only when the main looper is idled.
        return Proxy.newProxyInstance(loader, new Class<?>[]{APIService.class}, (service, method, args) ->
                Proxy.newProxyInstance(loader, new Class<?>[]{Call.class}, (call, enqueue, callback) ->
                        new Handler(Looper.getMainLooper()).post(() -> action.accept((Call) call, (Callback) callback[0]))));
    }
}
