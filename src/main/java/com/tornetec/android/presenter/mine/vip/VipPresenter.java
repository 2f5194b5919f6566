/*
 * Fetches user info and VIP recharge data for VipActivity and hands each parsed response to a
 * matching view callback. Both methods build the same chain: the service call, then
 * doNotShowLoading with the expected bean class, then the view's lifecycle binding, then an
 * ApiSubscriber whose onSuccess forwards the bean. The two requests share no state, so they can
 * run in either order.
 */
package com.tornetec.android.presenter.mine.vip;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.UserInfoBean;
import com.tornetec.android.bean.impl.VipBean;
import com.tornetec.android.ui.activity.mine.vip.VipActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class VipPresenter extends BasePresenter<VipActivity>
{
    public void getUserInfo(String id, int timestamp)
    {
        HttpRequest.getApiService().getUserInfo(id, timestamp)
                .compose(doNotShowLoading(UserInfoBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfoBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(UserInfoBean bean)
                    {
                        // getV() is read when the response arrives, not when the request starts.
                        getV().getUserInfoSucceed(bean);
                    }
                });
    }

    public void getVipRecharge(String id, int timestamp)
    {
        HttpRequest.getApiService().getVipRecharge(id, timestamp)
                .compose(doNotShowLoading(VipBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<VipBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(VipBean bean)
                    {
                        getV().getVipRechargeSucceed(bean);
                    }
                });
    }
}
