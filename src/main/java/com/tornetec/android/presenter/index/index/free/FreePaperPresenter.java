/*
 * Wraps one request: getFreePaper sends userId and userguid to the API service, passes the reply
 * through showLoading() and the activity's lifecycle binding, and delivers it in onSuccess,
 * keeping no state between calls.
 */
package com.tornetec.android.presenter.index.index.free;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.FreePagerBean;
import com.tornetec.android.ui.activity.index.free.FreePaperActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

/**
 * Loads the free paper list for one user and hands the whole bean to
 * FreePaperActivity through getFreePaperSucceed.
 */
public class FreePaperPresenter extends BasePresenter<FreePaperActivity> {
    public void getFreePaper(String userId, String userguid){
        // The transformers apply in order: showLoading() first, then bindToLifecycle(). The
        // subscription therefore ends with the activity, and onSuccess cannot call getV() on a
        // destroyed view.
        HttpRequest.getApiService().getFreePaper(userId,userguid)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<FreePagerBean>(getV(),true) {
                    @Override
                    public void onSuccess(FreePagerBean data) {
                        getV().getFreePaperSucceed(data);
                    }
                });
    }
}
