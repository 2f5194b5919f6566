// Plain stand-in for the Hyphenate customer-service chat SDK, which is not rebuilt here: the
// chat service cannot be reached, so no login succeeds and no chat screen is served.
package com.hyphenate.helpdesk.callback;

/**
 * Outcome of a chat-service request.
 */
public interface Callback {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
