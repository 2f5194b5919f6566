/*
 * Runs the app under Robolectric from its launcher intent. It starts the backend with launch
 * answers read from system properties, then starts the launch activity and loops once per screen.
 * For each screen it lets time pass, prints the class and visible texts, and writes a PNG. It then
 * waits up to five seconds for another activity start and follows it, and stops when none comes.
 * The backend is stopped in a finally block, so it ends even if a step throws.
 */
package com.tornetec.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.Backend;

/**
 * The start (README): Robolectric is the host. Starts the stand-in backend, then the app as Android
 * would (the manifest's Application, then the launcher activity), lets time pass, follows each
 * activity the app opens, prints each screen's name and texts and saves it under target/screens/.
 * -Dlaunch.status and -Dlaunch.bc set the backend's launch answers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend backend = Host.startBackend();
        // Without these properties, the launch status is "close" and the address is a local one.
        backend.setLaunch(System.getProperty("launch.status", "close"), System.getProperty("launch.bc", "http://127.0.0.1/"));
        try {
            Context app = RuntimeEnvironment.getApplication();
            Activity activity = Host.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            for (int screen = 1; activity != null; screen++) {
                Host.idleFor(500);
                show(activity, screen);
                // opensAnother only peeks at the queued start; follow then takes that start, so
                // the same intent is not handled twice.
                activity = opensAnother() ? Host.follow(1000) : null;
            }
        } finally {
            backend.stop();
        }
    }

    /** Whether the app opens another activity within a few seconds. */
    private static boolean opensAnother() {
        long end = System.currentTimeMillis() + 5000;
        // Idles in 100ms steps so the app's posted work and timers can run and start the next
        // activity.
        while (Host.peekStarted() == null && System.currentTimeMillis() < end) {
            Host.idleFor(100);
        }
        return Host.peekStarted() != null;
    }

    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== screen " + screen + ": " + activity.getClass().getName());
        System.out.println("   " + String.join(" | ", texts));
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file name pairs the screen number with the activity's simple name, for example
        // 2-MainActivity.png.
        File file = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private static void collect(View view, List<String> texts) {
        // Views that are not visible are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            texts.add("[" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
