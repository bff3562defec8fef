/*
 * Runs the app end to end without a device. main starts a backend server on port 8089, puts its
 * address in the gyb.baseUrl system property, and runs this class through JUnitCore so that the
 * Robolectric runner and its Config apply. The process exits with 0 only when the test passed.
 */
package com.daltedor.gyb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltedor.gyb.stub.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the backend stand-in, then the app under Robolectric as Android
 * starts it (the manifest's application and launcher activity), waits for the home tab to load,
 * prints what the screen shows and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static BackendServer server;

    public static void main(String[] args) throws Exception {
        server = new BackendServer(8089);
        server.start();
        // Set before the test runs, so the app can find the local server's address.
        System.setProperty("gyb.baseUrl", server.baseUrl());
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.daltedor.gyb");
        // Resolving the class from the launch intent ties the run to the manifest instead of to a
        // fixed activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View home = activity.findViewById(R.id.tv_paint_title_01010);
        // Waits up to 300 rounds of 20 ms, about 6 seconds, until the first course title view
        // exists and has text. The view is looked up again each round because it may not exist
        // yet.
        for (int i = 0; i < 300 && (home == null || ((TextView) home).getText().length() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            home = activity.findViewById(R.id.tv_paint_title_01010);
        }
        View root = activity.getWindow().getDecorView();
        // One more second of looper time lets the remaining delayed main-thread work finish before
        // the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Screen of " + launcher.getSimpleName() + ":");
        print(root);
        // The qualifiers set 360x640 dp at xhdpi, density 2, and native graphics mode makes the
        // drawing produce real pixels at the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // A view that is not shown is skipped along with its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
