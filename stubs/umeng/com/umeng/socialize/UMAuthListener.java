// Plain stand-in for the Umeng share/sign-in SDK, which is not rebuilt here: no platform is
// available, so every sign-in or share request ends in the listener's onError.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Outcome of a sign-in (OAuth) request. With this stand-in only onError is ever called.
 */
public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
