// Replacement for the unserved okhttputils library: only the members this app calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Delivers the reply body as a String.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        ResponseBody body = response.body();
        return body == null ? "" : body.string();
    }
}
