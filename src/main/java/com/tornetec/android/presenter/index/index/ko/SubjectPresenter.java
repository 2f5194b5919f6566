/*
 * Loads subscribe types for KOSystemListFragment with showLoading() and the fragment lifecycle
 * binding, passing the whole bean to getSubscribeTypeSucceed. KoPresenter and the plan presenters
 * make the same call.
 */
package com.tornetec.android.presenter.index.index.ko;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.index.ko.KOSystemListFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class SubjectPresenter extends BasePresenter<KOSystemListFragment> {
    public void getSubscribeType(){
        // The call is bound to the fragment's lifecycle rather than an activity's, so leaving the
        // fragment ends the subscription before onSuccess can reach it.
        HttpRequest.getApiService().getSubscribeType()
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeTypeBean>(getV(),true) {
                    @Override
                    public void onSuccess(SubscribeTypeBean data) {
                        getV().getSubscribeTypeSucceed(data);
                    }
                });
    }
}
