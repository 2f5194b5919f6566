/*
 * Sends the daily recommendation's jump-to-course request for an id and type, and hands the
 * JumpSubjectBean reply to the activity's postJumpSubject.
 */
package com.tornetec.android.presenter.index.index;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.JumpSubjectBean;
import com.tornetec.android.ui.activity.index.DailyRecommendedActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class DailyRecommendedPresenter extends BasePresenter<DailyRecommendedActivity> {
    /*
     *接口:  每日推荐-跳转选课
     * */
    public void postJumpSubject(String id, int type) {
        // The request passes through showLoading and then the activity's bindToLifecycle before
        // the subscriber forwards the reply; the presenter keeps no state, so each call is an
        // independent request.
        HttpRequest.getApiService().postJumpsubject(id, type)
                .compose(showLoading())
                .compose((getV().<JumpSubjectBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<JumpSubjectBean>(getV(), true) {
                    @Override
                    public void onSuccess(JumpSubjectBean jumpSubjectBean) {
                        getV().postJumpSubject(jumpSubjectBean);
                    }
                });
    }
}
