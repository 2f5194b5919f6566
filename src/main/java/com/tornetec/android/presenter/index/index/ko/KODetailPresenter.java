/*
 * Single-request presenter for KODetailActivity: the detail call composes doNotShowLoading with
 * KoDetailBean and the activity lifecycle binding before subscribing.
 */
package com.tornetec.android.presenter.index.index.ko;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.KoDetailBean;
import com.tornetec.android.ui.activity.index.ko.KODetailActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class KODetailPresenter extends BasePresenter<KODetailActivity> {
    /**
     * Fetches one KO item by koId, sending userId and userguid with it. The whole bean goes to
     * getKoDetailSucceed.
     */
    public void getKoDetail(int userId, String userguid, String koId) {
        // userId is an int while userguid and koId are strings. The order userId, userguid, koId
        // must match the service method's parameters.
        HttpRequest.getApiService().getKoDetail(userId, userguid, koId)
                .compose(doNotShowLoading(KoDetailBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<KoDetailBean>(getV(), true) {
                    @Override
                    public void onSuccess(KoDetailBean data) {
                        getV().getKoDetailSucceed(data);
                    }
                });
    }
}
