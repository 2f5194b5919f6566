// Replacement for the unserved okhttputils library: only the members this app calls.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One built request, run with execute.
 */
public class RequestCall {

    /** The id handed back to the callback; this app never sets one. */
    private static final int ID = 0;

    private final String url;

    public RequestCall(String url) {
        this.url = url;
    }

    /**
     * Sends the request in the background (OkHttp enqueue) and reports to callback on the main
     * thread: onResponse for a 2xx reply, onError otherwise. A null callback means fire and
     * forget.
     */
    public <T> void execute(final Callback<T> callback) {
        final Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (final RuntimeException e) {
            // null or malformed URL: no call was made
            deliverError(callback, null, e);
            return;
        }
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        deliverError(callback, call, new IOException("Canceled"));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        deliverError(callback, call,
                                new IOException("HTTP " + response.code() + " " + response.message()));
                        return;
                    }
                    if (callback == null) {
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, ID);
                    OkHttpUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, ID);
                        }
                    });
                } catch (Exception e) {
                    deliverError(callback, call, e);
                } finally {
                    if (response.body() != null) {
                        response.close();
                    }
                }
            }
        });
    }

    private static void deliverError(final Callback<?> callback, final Call call, final Exception e) {
        if (callback == null) {
            return;
        }
        OkHttpUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, ID);
            }
        });
    }
}
