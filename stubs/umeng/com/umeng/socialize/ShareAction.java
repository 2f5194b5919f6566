// Plain stand-in for the Umeng share/sign-in SDK, which is not rebuilt here: no platform is
// available, so every sign-in or share request ends in the listener's onError.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * One share: {@code new ShareAction(a).setPlatform(p).withMedia(web).setCallback(l).share()}.
 * The last platform set is the target. share() always answers the callback's onError.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener == null) {
            return;
        }
        Unavailable.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(target, Unavailable.error(target));
            }
        });
    }
}
