/*
 * One request for MyKOListFragment: the fragment's KO list, sent with a type string and bound to
 * the fragment lifecycle so the callback stops once the fragment is destroyed.
 */
package com.tornetec.android.presenter.index.index.ko;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.KOPlanBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.index.ko.MyKOListFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class MyKOListPresenter extends BasePresenter<MyKOListFragment> {
    /**
     * Loads the list from getMyKOList, showing loading, and passes the bean to the fragment's
     * getMyKoListSucceed.
     */
    public void getMyKOList(int userId, String userguid, String type){
        // type is forwarded as-is after userId and userguid. The presenter neither checks nor
        // stores it, so the fragment must remember which type it asked for.
        HttpRequest.getApiService().getMyKOList(userId, userguid, type)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<KOPlanBean>(getV(), true) {
                    @Override
                    public void onSuccess(KOPlanBean data) {
                        getV().getMyKoListSucceed(data);
                    }
                });
    }
}
