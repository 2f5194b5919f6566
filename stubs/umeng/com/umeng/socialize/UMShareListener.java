// Plain stand-in for the Umeng share/sign-in SDK, which is not rebuilt here: no platform is
// available, so every sign-in or share request ends in the listener's onError.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Outcome of a share request. With this stand-in a share always fails, so onError is the only
 * callback.
 */
public interface UMShareListener {

    void onError(SHARE_MEDIA platform, Throwable t);
}
