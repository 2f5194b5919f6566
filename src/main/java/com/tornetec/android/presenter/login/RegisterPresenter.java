/*
 * Drives the register, reset-password and bind-phone forms, plus the SMS code request. The three
 * form actions share doCheckFormInfo, which runs first and returns early with a toast hint on any
 * bad field. Only after it passes is the API request issued with showLoading() and the activity's
 * lifecycle binding. Each success calls a matching ...Suc method on the activity.
 */
package com.tornetec.android.presenter.login;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.R;
import com.tornetec.android.bean.NullBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.ui.activity.login.RegisterActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class RegisterPresenter extends BasePresenter<RegisterActivity> {

    //获取手机验证码
    public void getPhoneCode(String phone) {
        // These two checks repeat the first two checks of doCheckFormInfo, because a code request
        // needs only the phone.
        if (TextUtils.isEmpty(phone)) {
            getV().showTs(getV().getString(R.string.text_input_phone));
            return;
        }

        if (!Kits.Regular.isPhoneNumber(phone)) {
            getV().showTs(getV().getString(R.string.text_input_right_phone));
            return;
        }

        HttpRequest.getApiService().getSmsCode(phone).compose(showLoading()).compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<NullBean>(this.getV(), true) {
            @Override
            public void onSuccess(NullBean nullBean) {
                getV().getSmsCodeSuc();
            }
        });

    }

    //注册
    public void postRegister(String phone, String code, String password, String confirmPassword) {
        if (!doCheckFormInfo(phone, code, password, confirmPassword)) {
            return;
        }

        // confirmPassword is only compared locally; the server receives phone, code and password.
        HttpRequest.getApiService().postRegister(phone, code, password).compose(showLoading()).compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<UserLoginInfoBean>(this.getV(), true) {
            @Override
            public void onSuccess(UserLoginInfoBean userLoginInfoBean) {
                getV().postRegisterSuc(userLoginInfoBean);

            }
        });
    }

    public void postResetPassword(String phone, String code, String password, String confirmPassword) {
        if (!doCheckFormInfo(phone, code, password, confirmPassword)) {
            return;
        }

        HttpRequest.getApiService().postResetPassword(phone, code, password).compose(showLoading()).compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<NullBean>(this.getV(), true) {
            @Override
            public void onSuccess(NullBean nullBean) {
                getV().postResetPasswordSuc();

            }
        });
    }

    //绑定手机号
    public void postBindPhone(String phone, String code, String password, String confirmPassword) {
        if (!doCheckFormInfo(phone, code, password, confirmPassword)) {
            return;
        }

        // The user id is read from UserInfoManager at the moment of the call, so binding relies on
        // a stored user being present.
        HttpRequest.getApiService().postSetUserPhone(phone, UserInfoManager.getUser().getId(), code, password).compose(showLoading()).compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<NullBean>(this.getV(), true) {
            @Override
            public void onSuccess(NullBean nullBean) {
                getV().postBindPhoneSuc();

            }
        });
    }

    // Shows a hint and returns false when the form input is invalid
    private boolean doCheckFormInfo(String phone, String code, String password, String confirmPassword) {
        // Checks run in a fixed order and the first failure wins, so only one hint shows. The
        // order is: phone present, phone format via Kits.Regular.isPhoneNumber, code present,
        // password present, length, then match.
        if (TextUtils.isEmpty(phone)) {
            getV().showTs(getV().getString(R.string.text_input_phone));
            return false;
        }

        if (!Kits.Regular.isPhoneNumber(phone)) {
            getV().showTs(getV().getString(R.string.text_input_right_phone));
            return false;
        }

        if (TextUtils.isEmpty(code)) {
            getV().showTs(getV().getString(R.string.text_input_code));
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            getV().showTs(getV().getString(R.string.text_input_password));
            return false;
        }

        // This counts characters: "12345" (5) is rejected and "123456" (6) passes, with no upper
        // bound.
        if (password.length() < 6) {
            getV().showTs(getV().getString(R.string.text_input_password_less_six));
            return false;
        }

        // password is non-empty by this point, so a null or differing confirmPassword fails;
        // TextUtils.equals compares the contents.
        if (!TextUtils.equals(confirmPassword, password)) {
            getV().showTs(getV().getString(R.string.text_input_password_not_same));
            return false;
        }
        return true;
    }
}
