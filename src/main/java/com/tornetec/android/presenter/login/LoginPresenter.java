/*
 * Backs the login screen: it validates phone and password locally, then sends either a password
 * login or a third-party login. Both routes report success through the same postLoginSuc callback.
 * It also fetches customer-service user data as a separate request. Each request composes
 * showLoading with the expected bean class, then the activity's bindToLifecycle, then subscribes.
 */
package com.tornetec.android.presenter.login;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.ServerUserBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.ui.activity.login.LoginActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class LoginPresenter extends BasePresenter<LoginActivity> {

    //登录
    public void postLogin(String phone, String password) {
        // Only emptiness is checked here, not phone format. The first empty field shows its hint
        // and returns before any request is sent, so an empty phone hides an empty password.
        if (TextUtils.isEmpty(phone)) {
            getV().showTs(getV().getString(R.string.text_input_phone));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            getV().showTs(getV().getString(R.string.text_input_password));
            return;
        }

        HttpRequest.getApiService().postLogin(phone, password).compose(showLoading(UserLoginInfoBean.class)).compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<UserLoginInfoBean>(this.getV(), true) {
            @Override
            public void onSuccess(UserLoginInfoBean userLoginInfoBean) {
                getV().postLoginSuc(userLoginInfoBean);
            }
        });
    }

    //第三方登录
    public void postLoginThird(String uid, String type, String sex, String name, String icon, String birthday, String about) {
        // There is no local validation: every argument goes to postThirdLogin as given, including
        // null or empty values.
        HttpRequest.getApiService().postThirdLogin(uid, type, sex, name, icon, birthday, about).compose(showLoading(UserLoginInfoBean.class)).compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<UserLoginInfoBean>(this.getV(), true) {
            @Override
            public void onSuccess(UserLoginInfoBean userLoginInfoBean) {
                getV().postLoginSuc(userLoginInfoBean);
            }
        });
    }

    //获取客服信息
    public void getServerUser(String userguid, int userId) {
        HttpRequest.getApiService().getServerUser(userguid, userId).compose(showLoading(ServerUserBean.class)).compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<ServerUserBean>(getV(), true) {

            @Override
            public void onSuccess(ServerUserBean serverUserBean) {
                getV().getServerUserSucceed(serverUserBean);
            }
        });
    }
}
