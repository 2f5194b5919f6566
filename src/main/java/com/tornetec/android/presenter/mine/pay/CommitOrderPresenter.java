/*
 * Presenter for order checkout with two separate requests: createOrder builds an order from the
 * product, address, coupon and pay choices, and payBalance pays an existing order by its number.
 * Both show a loading indicator and are bound to CommitOrderActivity's lifecycle. The presenter
 * does not hold the order number between the two calls, so the view has to take it from the
 * createOrder result and pass it to payBalance.
 */
package com.tornetec.android.presenter.mine.pay;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.bean.impl.CreateOrderBean;
import com.tornetec.android.ui.activity.mine.pay.CommitOrderActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class CommitOrderPresenter extends BasePresenter<CommitOrderActivity> {

    public void createOrder(String productId,int buyNum, String remark, int addressId, int compoId,int  couponUserId,int pay,int buyType){
        // All eight arguments go to the service in the order they were received.
        HttpRequest.getApiService().createOrder(productId, buyNum, remark, addressId,compoId,couponUserId,pay,buyType)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<CreateOrderBean>(getV(),true) {
                    @Override
                    public void onSuccess(CreateOrderBean createOrderBean) {
                        // The request's pay value is passed back with the bean, so the view has it
                        // at hand without storing it before the call.
                        getV().createOrderSucceed(createOrderBean,pay);
                    }


                });
    }

    public void payBalance(String orderNo){
        HttpRequest.getApiService().payBalance(orderNo)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseBean>(getV(),true) {
                    @Override
                    public void onSuccess(BaseBean repo) {
                        // The BaseBean body is ignored, and the view learns only that the request
                        // succeeded.
                        getV().payBalanceSucceed();
                    }
                });
    }
}
