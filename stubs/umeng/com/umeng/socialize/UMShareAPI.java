// Plain stand-in for the Umeng share/sign-in SDK, which is not rebuilt here: no platform is
// available, so every sign-in or share request ends in the listener's onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Sign-in entry point. No platform client is reachable through this stand-in: isInstall is false
 * and doOauthVerify answers onError.
 */
public class UMShareAPI {

    /** The action code passed to UMAuthListener for a sign-in. */
    private static final int ACTION_AUTHORIZE = 0;

    private static volatile UMShareAPI instance;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            synchronized (UMShareAPI.class) {
                if (instance == null) {
                    instance = new UMShareAPI();
                }
            }
        }
        return instance;
    }

    /** Whether the platform's client can be used: never, here. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /** Asks for sign-in through platform; the answer is always listener.onError. */
    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        Unavailable.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, ACTION_AUTHORIZE, Unavailable.error(platform));
            }
        });
    }

    /** No sign-in is ever pending, so there is nothing to finish. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
