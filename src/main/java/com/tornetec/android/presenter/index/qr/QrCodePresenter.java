/*
 * Fetches one article by id for the QR-code screen and hands the resulting ArticleShowBean to the
 * activity's getArticleShowSucceed.
 */
package com.tornetec.android.presenter.index.qr;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.ArticleShowBean;
import com.tornetec.android.ui.activity.index.QrCodeActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class QrCodePresenter extends BasePresenter<QrCodeActivity> {

    public void getArticleShow(String articleId) {
        // The chain composes showLoading() before the view's bindToLifecycle(), so the request is
        // tied to the activity's lifecycle; only the success path is overridden here.
        HttpRequest.getApiService().getArticleShow(articleId).compose(showLoading()).compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<ArticleShowBean>(getV(), true) {
            @Override
            public void onSuccess(ArticleShowBean articleShowBean) {
                getV().getArticleShowSucceed(articleShowBean);
            }
        });
    }

}
