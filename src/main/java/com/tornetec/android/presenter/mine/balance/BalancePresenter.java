/*
 * Feeds the balance screen with two independent requests: the user info and one page of recharge
 * amounts, each delivered to its own ...Succeed callback on the activity. Neither uses
 * showLoading. Both compose doNotShowLoading with the expected bean class, then the activity's
 * lifecycle binding.
 */
package com.tornetec.android.presenter.mine.balance;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.RechargeMoneyBean;
import com.tornetec.android.bean.impl.UserInfoBean;
import com.tornetec.android.ui.activity.mine.balance.BalanceActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class BalancePresenter extends BasePresenter<BalanceActivity> {

    //获取用户信息
    public void getUserInfo(String token, int type) {
        // The token and type go straight to getUserInfo unchanged; their values are chosen by the
        // caller.
        HttpRequest.getApiService().getUserInfo(token, type)
                .compose(doNotShowLoading(UserInfoBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfoBean>(getV(), true) {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        getV().getUserInfoSucceed(userInfoBean);
                    }
                });
    }

    //获取余额充值列表
    public void getRechargeMoneyList(String token, int classify, int page) {
        // classify and page pass through unchanged, so paging state lives with the caller, and
        // each call fetches one page.
        HttpRequest.getApiService().getRechargeMoneyList(token, classify, page).compose(doNotShowLoading(RechargeMoneyBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RechargeMoneyBean>(getV(), true) {
                    @Override
                    public void onSuccess(RechargeMoneyBean rechargeMoneyBean) {
                        getV().getRechargeMoneyListSucceed(rechargeMoneyBean);
                    }
                });
    }

}
