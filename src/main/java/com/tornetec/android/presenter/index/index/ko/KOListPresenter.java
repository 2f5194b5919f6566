/*
 * Feeds KOListFragment from four endpoints: a plain list, a student list and two recommendation
 * lists. All take userId, userguid and subjectId, and all compose showLoading() and the fragment
 * lifecycle. Every method delivers its KOPlanBean to the same getKoListSucceed callback. The
 * presenter records nothing about which endpoint was called, so the fragment cannot tell from the
 * callback which list it received.
 */
package com.tornetec.android.presenter.index.index.ko;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.KOPlanBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.index.ko.KOListFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class KOListPresenter extends BasePresenter<KOListFragment> {
    /**
     * userId is an int here, while some other presenters pass it as a string.
     */
    public void getKOList(int userId, String userguid, String subjectId) {
        HttpRequest.getApiService().getKOList(userId, userguid,subjectId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<KOPlanBean>(getV(), true) {
                    @Override
                    public void onSuccess(KOPlanBean data) {
                        getV().getKoListSucceed(data);
                    }
                });
    }

    public void getStudentKOList(int userId, String userguid, String subjectId) {
        // Differs from getKOList only in the endpoint. Its result goes to the same callback, so
        // switching between the two needs no change in the fragment.
        HttpRequest.getApiService().getStudentKOList(userId, userguid,subjectId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<KOPlanBean>(getV(), true) {
                    @Override
                    public void onSuccess(KOPlanBean data) {
                        getV().getKoListSucceed(data);
                    }
                });
    }

    public void getKoRecommed(int userId, String userguid, String subjectId) {
        // KoPresenter calls this same endpoint but routes the result to a dedicated
        // getKoRecommedSucceed. Here it shares getKoListSucceed with the plain lists.
        HttpRequest.getApiService().getKoRecommed(userId, userguid,subjectId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<KOPlanBean>(getV(), true) {
                    @Override
                    public void onSuccess(KOPlanBean data) {
                        getV().getKoListSucceed(data);
                    }
                });
    }

    public void getKoRecommedByStudent(int userId, String userguid, String subjectId) {
        HttpRequest.getApiService().getKoRecommedByStudent(userId, userguid, subjectId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<KOPlanBean>(getV(), true) {
                    @Override
                    public void onSuccess(KOPlanBean data) {
                        getV().getKoListSucceed(data);
                    }
                });
    }
}
