// Replacement for the unserved okhttputils library: only the members this app calls.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

/**
 * Entry point for plain HTTP calls: {@code OkHttpUtils.get().url(u).build().execute(callback)}.
 * Requests run on OkHttp's own threads; callbacks are delivered on the main thread.
 */
public class OkHttpUtils {

    private static volatile OkHttpClient client;
    private static volatile Handler mainHandler;

    private OkHttpUtils() {
    }

    /** Starts a GET request. */
    public static GetBuilder get() {
        return new GetBuilder();
    }

    /** The shared client used by every request. */
    public static OkHttpClient getOkHttpClient() {
        if (client == null) {
            synchronized (OkHttpUtils.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
            }
        }
        return client;
    }

    /** Runs r on the main thread. */
    public static void runOnMain(Runnable r) {
        if (mainHandler == null) {
            synchronized (OkHttpUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(r);
    }
}
