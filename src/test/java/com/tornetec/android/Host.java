package com.tornetec.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import standin.Backend;

/** The host's part in tests and the start: the stand-in backend, time passing, and started activities. */
public final class Host {

    private Host() {
    }

    /**
     * Starts the stand-in backend on a free port and points the app at it. Also clears ButterKnife's
     * click debounce, a static that a previous test may have left set as a fresh process would not.
     */
    public static Backend startBackend() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        Backend backend = new Backend(0).start();
        System.setProperty("tornetec.api.url", backend.baseUrl());
        return backend;
    }

    /**
     * A test's stand-in backend: started (as startBackend does) before each test and its set-up, and
     * stopped after it once the app's last calls have had time to end.
     */
    public static final class StandIn extends ExternalResource {

        private Backend backend;

        @Override
        protected void before() throws Exception {
            backend = startBackend();
        }

        @Override
        protected void after() {
            idleFor(100);
            backend.stop();
        }

        public Backend get() {
            return backend;
        }
    }

    /** Lets time pass on the main looper (and real time for the network) until done, or fails. */
    public static void idleUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets time pass for a while, whatever happens. */
    public static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        idleUntil(() -> System.currentTimeMillis() > end, ms + 5000);
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Waits for the app to start an activity, and brings that activity up as Android would. */
    public static Activity follow(long timeoutMs) {
        idleUntil(() -> app().peekNextStartedActivity() != null, timeoutMs);
        return start(app().getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts an activity of the app by its class. */
    public static <T extends Activity> T start(Class<T> type) {
        return type.cast(start(new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    /** The text of a page at an address, as a browser would get it (the stand-in serves the app's web pages). */
    public static String fetch(String url) throws Exception {
        java.net.http.HttpResponse<String> response = java.net.http.HttpClient.newHttpClient().send(
                java.net.http.HttpRequest.newBuilder(java.net.URI.create(url)).GET().build(),
                java.net.http.HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != HttpURLConnection.HTTP_OK) {
            throw new AssertionError(url + " answered " + response.statusCode());
        }
        return response.body();
    }

    /** Whether the app has started another activity that nobody followed yet. */
    public static Intent peekStarted() {
        return app().peekNextStartedActivity();
    }
}
