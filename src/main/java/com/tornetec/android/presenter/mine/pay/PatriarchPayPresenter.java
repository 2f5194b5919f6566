/*
 * Presenter for one payment request: PatriarchPay sends an order id and an amount string behind a
 * loading indicator and tells PatriarchPayActivity when it succeeds.
 */
package com.tornetec.android.presenter.mine.pay;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.ui.activity.mine.pay.PatriarchPayActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class PatriarchPayPresenter extends BasePresenter<PatriarchPayActivity> {

    public void PatriarchPay(String orderId,String amount){
        // amount is passed as the String it was given, with no parsing or checking here. The
        // response body is not read, so success is the only thing signalled.
        HttpRequest.getApiService().PatriarchPay(orderId,amount)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseBean>(getV(),true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getV().PatriarchPaySucceed();
                    }
                });
    }
}
