/*
 * Loads the encouragement text for EncouragementFragment and passes the response to its
 * postEncouragementImg callback.
 */
package com.tornetec.android.presenter.index.index.myqrcode;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.EncouragementTextBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.myqrcode.EncouragementFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class EncouragementPresenter extends BasePresenter<EncouragementFragment> {
    public void postTextList(int pageIndex ,String userguid, int userId){
        // The response goes to postEncouragementImg rather than to a ...Succeed method. The shared
        // loading and lifecycle transformers are applied before subscribing.
        HttpRequest
                .getApiService()
                .getEncouragementText()
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<EncouragementTextBean>(getV(), true) {
                    @Override
                    public void onSuccess(EncouragementTextBean encouragementTextBean) {getV().postEncouragementImg(encouragementTextBean);}
                });
    }
}
