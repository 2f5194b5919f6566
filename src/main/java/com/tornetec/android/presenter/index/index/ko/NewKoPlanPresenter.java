/*
 * Supports NewKoPlanActivity with two calls: loading the subscribe types and saving a new plan
 * through setKOPlay. The presenter enforces no order between them. Both compose showLoading() and
 * bind to the activity lifecycle, and the save reply is used only as a signal of success.
 */
package com.tornetec.android.presenter.index.index.ko;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.ui.activity.index.ko.NewKoPlanActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class NewKoPlanPresenter extends BasePresenter<NewKoPlanActivity> {
    public void getSubscribeType() {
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


    /**
     * userId is an int while the other plan fields are strings. All of them go to setKOPlay
     * exactly as given.
     */
    public void setKOPlay(String userguid, int userId, String subjectId, String title,
                          String describe, String project) {
        // Unlike the other requests, userguid comes before userId here, matching the service
        // method's order. Because one is a String and the other an int, swapping them would not
        // compile.
        HttpRequest.getApiService().setKOPlay(userguid, userId, subjectId, title, describe, project)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseBean>(getV(), true) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The BaseBean body is ignored; the activity is told only that the call
                        // succeeded.
                        getV().setKOPlaySucceed();
                    }
                });
    }
}
