/*
 * Presenter that submits one coupon or cash-use request behind a loading indicator and passes the
 * returned MyCashBean to UseCouponsActivity.
 */
package com.tornetec.android.presenter.mine.pay;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.MyCashBean;
import com.tornetec.android.ui.activity.mine.pay.UseCouponsActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class UseCouponsPresenter extends BasePresenter<UseCouponsActivity> {

    public void useCash(String id,int productId,int isCoupon){
        // id is a String while productId and isCoupon are ints, and all three go to the service in
        // the order received.
        HttpRequest.getApiService().useCash(id,productId,isCoupon)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MyCashBean>(getV(),true) {
                    @Override
                    public void onSuccess(MyCashBean myCashBean) {
                        getV().getUseCashSucceed(myCashBean);
                    }
                });
    }
}
