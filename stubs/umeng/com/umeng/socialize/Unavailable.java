// Plain stand-in for the Umeng share/sign-in SDK, which is not rebuilt here: no platform is
// available, so every sign-in or share request ends in the listener's onError.
package com.umeng.socialize;

import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The one answer of this stand-in, delivered on the main thread after the current call returns.
 */
final class Unavailable {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Unavailable() {
    }

    static UnsupportedOperationException error(SHARE_MEDIA platform) {
        return new UnsupportedOperationException(
                (platform == null ? "This platform" : platform.name()) + " is not available here");
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }
}
