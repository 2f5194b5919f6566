/*
 * Backs CouponsFragment with three calls that each take a token: loading MyCash data for a page,
 * giving cash to a friend, and exchanging a code. Each composes showLoading and the fragment's
 * bindToLifecycle onto an API call from HttpRequest, then calls one fragment method on success;
 * only getMyCash passes the response body on.
 */
package com.tornetec.android.presenter.mine.coupons;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.bean.NullBean;
import com.tornetec.android.bean.impl.MyCashBean;
import com.tornetec.android.ui.activity.mine.coupons.CouponsFragment;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class DrawPresenter extends BasePresenter<CouponsFragment> {

    public void getMyCash(String token,int page){
        HttpRequest.getApiService().getMyCash(token,page)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MyCashBean>(getV(),true) {
                    @Override
                    public void onSuccess(MyCashBean bean) {
                        getV().getMyCashSucceed(bean);
                    }
                });
    }
    /**
     * mount is forwarded as a string with no parsing or checking here; the NullBean reply is
     * ignored and only giveCashToFriendSucceed is called.
     */
    public void giveCashToFriend(String token,int userCode,String phone,String mount){
        HttpRequest.getApiService().giveCashToFriend(token,userCode,phone,mount)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<NullBean>(getV(),true) {
                    @Override
                    public void onSuccess(NullBean bean) {
                        getV().giveCashToFriendSucceed();
                    }
                });
    }
    /**
     * The BaseBean reply is not inspected; reaching onSuccess is what the fragment learns through
     * exchangeCodeSucceed.
     */
    public void exchangeCode(String token,int userCode,String code){
        HttpRequest.getApiService().exchangeCode(token,userCode,code)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseBean>(getV(),true) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getV().exchangeCodeSucceed();
                    }
                });
    }
}
