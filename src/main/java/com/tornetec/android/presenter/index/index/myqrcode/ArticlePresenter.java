/*
 * Fetches the article content for one type id for ArticleFragment and delivers it through
 * getArticleShowSucceed.
 */
package com.tornetec.android.presenter.index.index.myqrcode;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.ArticleShowBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.index.myqrcode.ArticleFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class ArticlePresenter extends BasePresenter<ArticleFragment> {
    public void getArticleShow(String typeId){
        // typeId is sent as given, with no check for null or empty. Only a successful response
        // reaches the fragment.
        HttpRequest
                .getApiService()
                .getArticleShow(typeId)
                .compose(showLoading())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ArticleShowBean>(getV(), true) {
                    @Override
                    public void onSuccess(ArticleShowBean articleShowBean) {getV().getArticleShowSucceed(articleShowBean);}
                });
    }
}
