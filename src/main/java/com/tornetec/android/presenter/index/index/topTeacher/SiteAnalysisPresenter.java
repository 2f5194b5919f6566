/*
 * Requests one knowledge point by kp_id, together with the user's id and token, and hands the
 * resulting KnowLedgeBean to the site analysis screen.
 */
package com.tornetec.android.presenter.index.index.topTeacher;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.KnowLedgeBean;
import com.tornetec.android.ui.activity.index.topTeacher.SiteAnalysisActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class SiteAnalysisPresenter extends BasePresenter<SiteAnalysisActivity> {
    /**
     * The view's callback has the same name as this method, postKnowLedge, but it lives on
     * SiteAnalysisActivity. The bean reaches it unchanged after showLoading() and
     * bindToLifecycle().
     */
    public void postKnowLedge(String kp_id, int userId, String token) {
        HttpRequest.getApiService().postKnowLedge(kp_id, userId, token)
                .compose(showLoading())
                .compose(getV().<KnowLedgeBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<KnowLedgeBean>(getV(), true) {
                    @Override
                    public void onSuccess(KnowLedgeBean knowLedgeBean) {
                        getV().postKnowLedge(knowLedgeBean);
                    }

                });
    }
}
