/*
 * Fetches search results for a keyword and passes the SearchResultBean to the result screen
 * through getSeachResultSucceed. The request goes through showLoading() and then the view's
 * bindToLifecycle() before it is subscribed.
 */
package com.tornetec.android.presenter.index.index.search;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.SearchResultBean;
import com.tornetec.android.ui.activity.index.search.SearchResultActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class SearchResultPresenter extends BasePresenter<SearchResultActivity> {
    /**
     * @method 获取搜索结果
     */
    public void getSeachResult(String userId, String userguid, String key, String keyId) {
        // All four arguments are Strings, including userId, unlike the int userId of
        // SearchPresenter.getKeyWord. They are forwarded unchanged.
        HttpRequest.getApiService().getSeachResult(userId, userguid, key, keyId)
                .compose(showLoading())
                .compose(getV().<SearchResultBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SearchResultBean>(getV(), true) {
                    @Override
                    public void onSuccess(SearchResultBean searchResultBean) {
                        getV().getSeachResultSucceed(searchResultBean);
                    }

                });
    }

}
