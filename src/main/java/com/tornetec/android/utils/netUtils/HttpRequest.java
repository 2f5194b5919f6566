/*
 * Keeps one Retrofit ApiService for the backend and builds it again only when the base URL
 * changes. getBaseUrl reads the system property again on each call. getApiService compares that
 * URL with the one the cached service was built for, and builds a new client and service when they
 * differ.
 */
package com.tornetec.android.utils.netUtils;

import com.tornetec.android.App;
import com.tornetec.android.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit entry to the backend. Its address is the string resource api_base_url, which the
 * system property "tornetec.api.url" overrides.
 */
public class HttpRequest {

    private static ApiService sApiService;
    /**
     * The URL that sApiService was built with. The two are kept as a pair so that a changed
     * property is noticed.
     */
    private static String sBaseUrl;

    public static String getBaseUrl() {
        // This is not cached, so a property set after start-up, as the tests set it, affects the
        // next call.
        return System.getProperty("tornetec.api.url", App.getInstance().getString(R.string.api_base_url));
    }

    /**
     * Synchronized so that callers on several threads cannot build two services or see sApiService
     * and sBaseUrl out of step.
     */
    public static synchronized ApiService getApiService() {
        String baseUrl = getBaseUrl();
        if (sApiService == null || !baseUrl.equals(sBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
            sApiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            // This is set only after the build succeeds, so a failing build leaves the old pair in
            // place.
            sBaseUrl = baseUrl;
        }
        return sApiService;
    }
}
