/*
 * Fetches the article for a code and gives the ArticleShowBean to ArticleActivity through
 * getArticleShowSucceed. The request is composed with showLoading and the activity's
 * bindToLifecycle, and success leads to that single callback only.
 */
package com.tornetec.android.presenter.mine.coupons;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.ArticleShowBean;
import com.tornetec.android.ui.activity.mine.coupons.ArticleActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class ArticlePresenter extends BasePresenter<ArticleActivity> {

    public void getArticleShow(String code){
        HttpRequest.getApiService().getArticleShow(code)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ArticleShowBean>(getV(),true) {
                    @Override
                    public void onSuccess(ArticleShowBean bean) {
                        getV().getArticleShowSucceed(bean);
                    }
                });
    }
}
