/*
 * Drives the sign-in screen with three calls: signing in for today, making up a missed sign-in and
 * loading the sign-in record. All three take the same userId and token, pass through showLoading()
 * and the view's bindToLifecycle(), and report success to separate view callbacks. No call
 * triggers another, so any reload of the record after signing in must come from the view.
 */
package com.tornetec.android.presenter.index.index.signin;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.bean.impl.SignInBean;
import com.tornetec.android.ui.activity.index.SignInActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class SignInPresenter extends BasePresenter<SignInActivity> {
    /**
     * @method 签到
     */
    public void ToSignIn(int userId, String token) {
        // The reply is only a BaseBean, so the view learns that the sign-in succeeded but gets no
        // updated record with it.
        HttpRequest.getApiService().ToSignIn(userId, token)
                .compose(showLoading())
                .compose(getV().<BaseBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseBean>(getV(), true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getV().ToSignInSucceed(baseBean);
                    }

                });
    }

    /**
     * @method 补签
     */
    public void ToReSignIn(int userId, String token) {
        // Same arguments as ToSignIn but a different endpoint. Its result goes to
        // ToReSignInSucceed, so the view can tell the two replies apart.
        HttpRequest.getApiService().ToReSignIn(userId, token)
                .compose(showLoading())
                .compose(getV().<BaseBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseBean>(getV(), true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getV().ToReSignInSucceed(baseBean);
                    }

                });
    }

    /**
     * @method 获取签到情况
     */
    public void getSignInList(int userId, String token) {
        HttpRequest.getApiService().getSignInList(userId, token)
                .compose(showLoading())
                .compose(getV().<SignInBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SignInBean>(getV(), true) {
                    @Override
                    public void onSuccess(SignInBean signInBean) {
                        getV().getSignListSucceed(signInBean);
                    }
                });
    }
}
