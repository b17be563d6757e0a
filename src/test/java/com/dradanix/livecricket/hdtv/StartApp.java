/*
 * Runs the app's launch flow: main() runs the single run() method through JUnit so Robolectric
 * sets up its Android environment, and exits with 0 only on success. run() starts the launcher
 * activity and keeps advancing the main looper, opening each activity the current one starts with
 * that same Intent. It stops once 15 seconds pass with no new screen, and show() draws every
 * screen to a PNG.
 */
package com.dradanix.livecricket.hdtv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ValriVia.AppData.adsdata.Main_SplashActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.StandInServer;

/**
 * Starts the app under Robolectric (the host): the stand-in server, then Main_SplashActivity from
 * the manifest; each screen the app moves on to by itself is printed and saved as a screenshot in
 * target/screens. Not a test: run it with `mvn -B test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        System.setProperty("java.vm.name", "Dalvik");
        Result result = new JUnitCore().run(Request.method(StartApp.class, "run"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StandInServer server = new StandInServer(new File("stubs/data"));
        server.useForApp();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.dradanix.livecricket.hdtv.com.squareup.picasso");
        Activity activity = Robolectric.buildActivity(Main_SplashActivity.class).setup().get();
        int screen = 1;
        show(activity, screen);
        // The deadline is pushed back each time a new screen starts, so the loop ends only after
        // 15 quiet seconds of wall time.
        long deadline = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < deadline) {
            // Each pass moves the looper's clock on 100 ms, then sleeps 20 ms of real time so work
            // on other threads has a chance to post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // The started Intent is replayed into a new activity of its named class, so its
                // extras reach that screen. An Intent without a component is skipped.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                show(activity, ++screen);
                deadline = System.currentTimeMillis() + 15_000;
            }
        }
        server.stop();
    }

    private static void show(Activity activity, int screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The decor view must have a nonzero width and height here, as Bitmap.createBitmap rejects
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the first screen is saved as target/screens/1-Main_SplashActivity.png.
        File out = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screen " + screen + ": " + activity.getClass().getName() + " -> " + out);
    }
}
