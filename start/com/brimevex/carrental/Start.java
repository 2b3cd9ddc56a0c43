/*
 * Boots the app under Robolectric from the command line: main runs the nested Phone test with
 * JUnitCore, prints each failure's trace, and exits with 0 on success and 1 otherwise. Phone.boot
 * points the app at a new BackendServer and builds the launcher activity. As long as each screen
 * finishes itself after one looper pass, boot builds the next activity that screen started. The
 * last screen reached is drawn to a PNG under target/start, and its visible texts are printed by a
 * recursive walk of its views.
 */
package com.brimevex.carrental;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimevex.carrental.di.manager.PrefManager;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone would, with Robolectric as its host: the manifest's Application, then
 * its launcher activity, following the screens it opens, against the backend stand-in. Saves a
 * screenshot of the screen it reaches and prints the texts on it.
 * Run with: mvn -q -Pstart test-compile exec:exec@start
 */
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Phone.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // A nonzero exit lets a calling script see that the boot failed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode makes root.draw produce real pixels; the qualifiers fix the screen at
     * 360 by 640 dp at xhdpi (2×), that is 720 by 1280 pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Phone {

        @Test
        public void boot() throws Exception {
            BackendServer backend = BackendServer.start();
            try {
                CarRentalApp app = CarRentalApp.getInstance();
                new PrefManager(app.getAppComponent().getPrefser(), app).setBaseUrl(backend.baseUrl());

                Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                Activity activity = null;
                // A null intent ends the walk: either there is no launch intent or the last screen
                // did not finish.
                while (intent != null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> screen =
                            (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                    System.out.println("opened: " + screen.getSimpleName());
                    activity = Robolectric.buildActivity(screen, intent).setup().get();
                    shadowOf(Looper.getMainLooper()).idle();
                    // A screen that stays open is where the walk stops, even if it started
                    // another; a screen that finishes after starting the next one is followed.
                    intent = activity.isFinishing() ? shadowOf(activity).getNextStartedActivity() : null;
                }

                View root = activity.getWindow().getDecorView();
                // Sized from the decor view, which setup() has already laid out.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File file = new File("target/start/screen.png").getAbsoluteFile();
                // The path is relative to the working directory; missing folders are created.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality argument 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("reached: " + activity.getClass().getSimpleName());
                System.out.println("screenshot: " + file);
                System.out.println("texts shown:");
                printTexts(root);
            } finally {
                backend.stop();
            }
        }

        private static void printTexts(View view) {
            // A hidden or gone view is skipped together with all its children.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Empty texts are left out.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}
