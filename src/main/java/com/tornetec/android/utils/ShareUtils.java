/*
 * Shares a web link, with a title, thumbnail and description, to one social platform through the
 * Umeng share SDK. Each public share method only fixes the target platform (WeChat chat, Moments,
 * favorites, QQ or Qzone) and passes its arguments to shareWeb, which builds the link media and
 * starts the share. isInstall lets callers first check whether that platform's app is present.
 */
package com.tornetec.android.utils;

import static com.umeng.socialize.bean.SHARE_MEDIA.QQ;
import static com.umeng.socialize.bean.SHARE_MEDIA.QZONE;
import static com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN;
import static com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE;
import static com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_FAVORITE;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {
    /**
     * Built eagerly, so getInstance always returns this one object; the class keeps no other
     * state.
     */
    private static ShareUtils instance = new ShareUtils();

    public static synchronized ShareUtils getInstance() {
        return instance;
    }

    private ShareUtils() {
    }


    public void shareWechat(Activity activity, String url, String title, String drawable, String detail, UMShareListener listener) {
        shareWeb(activity,
                WEIXIN,
                url,
                title,
                drawable,
                detail,
                listener);
    }

    public void shareWechatCircle(Activity activity, String url, String title, String drawable, String detail, UMShareListener listener) {
        shareWeb(activity,
                WEIXIN_CIRCLE,
                url,
                title,
                drawable,
                detail,
                listener);
    }


    public void shareWechatFavorite(Activity activity, String url, String title, String drawable, String detail, UMShareListener listener) {
        shareWeb(activity,
                WEIXIN_FAVORITE,
                url,
                title,
                drawable,
                detail,
                listener);
    }

    public void shareQq(Activity activity, String url, String title, String drawable, String detail, UMShareListener listener) {
        shareWeb(activity,
                QQ,
                url,
                title,
                drawable,
                detail,
                listener);
    }

    public void shareQzone(Activity activity, String url, String title, String drawable, String detail, UMShareListener listener) {
        shareWeb(activity,
                QZONE,
                url,
                title,
                drawable,
                detail,
                listener);
    }

    /**
     * 网页分享
     */
    private void shareWeb(Activity activity, SHARE_MEDIA share_media, String url, String title, String drawable, String detail, UMShareListener listener) {

        // The url is the link that opens on tap, and the title, thumbnail and detail text make up
        // the card shown for it.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        //网络图片设置
        UMImage image = new UMImage(activity, drawable);
        web.setThumb(image);
        web.setDescription(detail);

        // The listener receives the share callbacks, and share() starts the share flow from the
        // given activity.
        new ShareAction(activity).setPlatform(WEIXIN)
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(listener)
                .share();

    }

        /** 检查对应平台的客户端是否已安装 */
        public boolean isInstall(Activity activity, SHARE_MEDIA share_media){
            // Asks the SDK whether the client app for the given platform is installed, so a caller
            // can avoid starting a share that has no app to open.
            return UMShareAPI.get(activity).isInstall(activity,share_media);
        }
}
