/*
 * Serves the top-up list screen with two paged queries, VIP recharges and balance recharge
 * history. Each takes a token and page and composes doNotShowLoading(VipPayBean.class) before the
 * lifecycle binding.
 */
package com.tornetec.android.presenter.mine.balance;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.VipPayBean;
import com.tornetec.android.ui.activity.mine.balance.TopUpListActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class TopUpListPresenter extends BasePresenter<TopUpListActivity> {

    /**
     * This method and getRechargeHistoryList both parse a VipPayBean and deliver it to the same
     * getRechargeHistoryListSucceed callback, so the activity receives either result through one
     * entry point.
     */
    public void getVipRechargeList(String token, int page) {
        HttpRequest.getApiService().getVipRechargeList(token, page).compose(doNotShowLoading(VipPayBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<VipPayBean>(getV(), true) {
                    @Override
                    public void onSuccess(VipPayBean vipPayBean) {
                        getV().getRechargeHistoryListSucceed(vipPayBean);
                    }
                });
    }


    //获取余额充值记录
    public void getRechargeHistoryList(String token, int page) {
        HttpRequest.getApiService().getRechargeHistoryList(token, page)
                .compose(doNotShowLoading(VipPayBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<VipPayBean>(getV(), true) {
                    @Override
                    public void onSuccess(VipPayBean vipPayBean) {
                        getV().getRechargeHistoryListSucceed(vipPayBean);
                    }
                });
    }
}
