package com.tornetec.android.utils.http;

import android.content.Context;

import com.tornetec.android.utils.netUtils.HttpRequest;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

/**
 * The two plain-text launch checks, on the same backend as the API: whether the web shell is open,
 * and the address it opens.
 */
public class HttpUtils {

    public HttpUtils(Context context) {
    }

    public RequestCall ifOpenStatus() {
        return OkHttpUtils.get().url(HttpRequest.getBaseUrl() + "launch/status").build();
    }

    public RequestCall getBc() {
        return OkHttpUtils.get().url(HttpRequest.getBaseUrl() + "launch/bc").build();
    }
}
