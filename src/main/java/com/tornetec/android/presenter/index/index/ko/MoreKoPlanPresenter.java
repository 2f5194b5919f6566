/*
 * Fetches the subscribe types for MoreKoPlanActivity in a single no-argument request. It composes
 * showLoading(), ties to the activity lifecycle, and hands the whole bean to
 * getSubscribeTypeSucceed.
 */
package com.tornetec.android.presenter.index.index.ko;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.ui.activity.index.ko.MoreKoPlanActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class MoreKoPlanPresenter extends BasePresenter<MoreKoPlanActivity> {
    public void getSubscribeType() {
        // No parameters are sent, so repeated calls ask for the same data. The presenter holds no
        // copy of earlier results, and each call goes to the service again.
        HttpRequest.getApiService().getSubscribeType()
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeTypeBean>(getV(), true) {
                    @Override
                    public void onSuccess(SubscribeTypeBean data) {
                        getV().getSubscribeTypeSucceed(data);
                    }
                });
    }
}
