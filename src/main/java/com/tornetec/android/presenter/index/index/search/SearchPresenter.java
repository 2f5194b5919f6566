/*
 * Backs the search screen with two server calls: the subject type list and the hot keywords for
 * one type. Each method builds its request from HttpRequest's api service and composes
 * showLoading() and then the view's bindToLifecycle(), in that order. It then subscribes an
 * ApiSubscriber whose onSuccess hands the whole response bean to a matching view callback. The
 * presenter stores nothing, so the two calls can be made in any order and their results arrive
 * independently.
 */
package com.tornetec.android.presenter.index.index.search;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.KeywordBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.ui.activity.index.search.SearchActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class SearchPresenter extends BasePresenter<SearchActivity> {
    /**
     * @method 获取分类列表
     */
    public void getSubscribeType() {
        HttpRequest.getApiService().getSubscribeType()
                .compose(showLoading())
                .compose(getV().<SubscribeTypeBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeTypeBean>(getV(), true) {
                    @Override
                    public void onSuccess(SubscribeTypeBean subscribeTypeBean) {
                        // Only success reaches the view here; every other outcome is left to
                        // ApiSubscriber.
                        getV().getSubscribeTypeSucceed(subscribeTypeBean);
                    }

                });
    }

    /**
     * @method 获取类型下热词语
     */
    public void getKeyWord(int userId, String userguid, String subjectId) {
        // userId, userguid and subjectId are passed to the server unchanged. The whole KeywordBean goes to
        // the view.
        HttpRequest.getApiService().getKeyWord(userId, userguid, subjectId)
                .compose(showLoading())
                .compose(getV().<KeywordBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<KeywordBean>(getV(), true) {
                    @Override
                    public void onSuccess(KeywordBean keywordBean) {
                        getV().getKeyWordSucceed(keywordBean);
                    }

                });
    }

}
