/*
 * Drives KoActivity with four unrelated requests: the subscribe types, a plan for a given year and
 * month, and two recommendation lists. Each composes showLoading() and the activity lifecycle
 * binding. Each result has its own success callback, so the activity can tell the two
 * recommendation replies apart even though both carry a KOPlanBean.
 */
package com.tornetec.android.presenter.index.index.ko;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.KOPlanBean;
import com.tornetec.android.bean.impl.KoDataBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.ui.activity.index.ko.KoActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class KoPresenter extends BasePresenter<KoActivity> {
    public void getSubscribeType() {
        // Takes no arguments. The same call appears in MoreKoPlanPresenter, NewKoPlanPresenter and
        // SubjectPresenter, each handing SubscribeTypeBean to its own view.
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
     * month is passed through unchanged as a string alongside userId, userguid and year.
     */
    public void getKoPlan(int userId, String userguid, String year, String month) {
        // The reply is a KoDataBean, not the KOPlanBean the recommendation calls return, and it
        // goes to getKoPlanSucceed.
        HttpRequest.getApiService().getKoPlan(userId, userguid, year, month)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<KoDataBean>(getV(), true) {
                    @Override
                    public void onSuccess(KoDataBean data) {
                        getV().getKoPlanSucceed(data);
                    }
                });
    }

    public void getKoRecommed(int userId, String userguid, String subjectId) {
        HttpRequest.getApiService().getKoRecommed(userId, userguid,subjectId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<KOPlanBean>(getV(), true) {
                    @Override
                    public void onSuccess(KOPlanBean data) {
                        getV().getKoRecommedSucceed(data);
                    }
                });
    }

    public void getKoRecommedByStudent(int userId, String userguid, String subjectId) {
        // Takes the same arguments as getKoRecommed. The separate getKoRecommedByStudentSucceed
        // callback is what lets the activity handle the two results differently.
        HttpRequest.getApiService().getKoRecommedByStudent(userId, userguid, subjectId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<KOPlanBean>(getV(), true) {
                    @Override
                    public void onSuccess(KOPlanBean data) {
                        getV().getKoRecommedByStudentSucceed(data);
                    }
                });
    }
}
