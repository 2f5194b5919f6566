// Replacement for the unserved okhttputils library: only the members this app calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Receives the result of one request on the main thread. parseNetworkResponse runs on the network
 * thread and turns a successful (2xx) reply into T.
 */
public abstract class Callback<T> {

    /** Reads the body of a 2xx reply; called off the main thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /**
     * The request failed: no reply, a non-2xx reply, or a body that could not be read.
     *
     * @param call the call, or null when the request could not even be built (e.g. a bad URL)
     */
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
