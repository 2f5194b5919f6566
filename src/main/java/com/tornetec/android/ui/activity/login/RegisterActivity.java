/*
 * One screen serves three flows, chosen by the pageType extra: register ("0"), find password ("1")
 * and bind phone ("2"). initData sets the title bar, the agreement checkbox visibility and the
 * submit label for the chosen flow. The submit button sends the same four inputs to the presenter
 * call for that flow. Requesting a code also goes to the presenter; getSmsCodeSuc then starts a
 * countdown on the code button, which onDestroy cancels. A successful registration saves the user,
 * opens the main screen and posts an event naming LoginActivity before finishing.
 */
package com.tornetec.android.ui.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.MainActivity;
import com.tornetec.android.R;
import com.tornetec.android.bean.event.FinishActivityEvent;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.login.RegisterPresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.CountDownTimerUtils;

public class RegisterActivity extends BaseActivity<RegisterPresenter> {

    private static final String sPageTypeRegister = "0";
    private static final String sPageTypeForget = "1";
    private static final String sPageTypeBindPhone = "2";

    @BindView(R.id.et_register_account)
    EditText mEtRegisterAccount;
    @BindView(R.id.tv_register_code)
    TextView mTvRegisterCode;
    @BindView(R.id.et_register_code)
    EditText mEtRegisterCode;
    @BindView(R.id.et_register_password)
    EditText mEtRegisterPassword;
    @BindView(R.id.et_register_password_confirm)
    EditText mEtRegisterPasswordConfirm;
    @BindView(R.id.cb_register_agreed)
    CheckBox mCbRegisterAgreed;
    @BindView(R.id.tv_register_finish)
    TextView mTvRegisterFinish;

    /**
     * initData replaces this initializer with the launching intent's extra.
     */
    private String mPageType = sPageTypeRegister;
    private CountDownTimerUtils mCountDownUtils;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Expects the extra that toRegisterActivity sets; switching on a missing, null extra
        // throws NullPointerException.
        mPageType = getIntent().getStringExtra("pageType");
        switch (mPageType) {
            case sPageTypeRegister:
                // Only the register flow gets a right-hand title action, and that action simply
                // finishes this screen.
                setTitleBars(getString(R.string.text_register_account), getString(R.string.text_login_now), view -> finish());
                // The agreement box is shown only when registering, since doRegister is the only
                // flow that checks it.
                mCbRegisterAgreed.setVisibility(View.VISIBLE);
                mTvRegisterFinish.setText(getString(R.string.text_finish_register));
                break;
            case sPageTypeForget:
                setTitleBars(getString(R.string.text_find_password));
                mCbRegisterAgreed.setVisibility(View.GONE);
                mTvRegisterFinish.setText(getString(R.string.text_find_password));
                break;
            case sPageTypeBindPhone:
                setTitleBars(getString(R.string.text_bind_phone));
                mCbRegisterAgreed.setVisibility(View.GONE);
                mTvRegisterFinish.setText(getString(R.string.text_bind_phone));
                break;
            // Any other value leaves the layout's defaults as they are.
            default:
        }
    }


    @Override
    public RegisterPresenter newP() {
        return new RegisterPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Static entry point; pageType must be one of the three constants for initData to configure
     * the screen.
     */
    public static void toRegisterActivity(Activity activity, String pageType) {
        Router.newIntent(activity).to(RegisterActivity.class).putString("pageType", pageType).launch();
    }

    @OnClick({R.id.tv_register_code, R.id.tv_register_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register_code:
                // Sends the phone number as typed, with no local check before the presenter call.
                getP().getPhoneCode(mEtRegisterAccount.getText().toString());
                break;
            case R.id.tv_register_finish:
                doSubmitBtnClick();
                break;
        }
    }

    /**
     * 提交按钮
     */
    private void doSubmitBtnClick() {
        // Dispatches on the same page type initData used, so the screen always submits to the flow
        // it shows.
        switch (mPageType) {
            case sPageTypeRegister:
                doRegister();
                break;
            case sPageTypeForget:
                doFindPassword();
                break;
            case sPageTypeBindPhone:
                doBindPhone();
                break;
            default:
        }
    }

    /**
     * Runs once a code request has succeeded, so the countdown starts only then and not on the
     * click itself.
     */
    public void getSmsCodeSuc() {
        showTs(getString(R.string.text_send_code_suc));
        doStartCountDown();
    }

    /**
     * 注册
     */
    private void doRegister() {
        // Registration is blocked locally until the agreement is checked; the other two flows skip
        // this check.
        if (mCbRegisterAgreed.isChecked()) {
            // Both password fields are passed as-is; no comparison between them is made here.
            getP().postRegister(mEtRegisterAccount.getText().toString(), mEtRegisterCode.getText().toString(), mEtRegisterPassword.getText().toString(), mEtRegisterPasswordConfirm.getText().toString());
        } else {
            getvDelegate().toastShort(getString(R.string.text_please_agree));
        }
    }

    /**
     * 找回密码
     */
    private void doFindPassword() {
        getP().postResetPassword(mEtRegisterAccount.getText().toString(), mEtRegisterCode.getText().toString(), mEtRegisterPassword.getText().toString(), mEtRegisterPasswordConfirm.getText().toString());
    }

    /**
     * 绑定手机号
     */
    private void doBindPhone() {
        getP().postBindPhone(mEtRegisterAccount.getText().toString(), mEtRegisterCode.getText().toString(), mEtRegisterPassword.getText().toString(), mEtRegisterPasswordConfirm.getText().toString());
    }

    public void doStartCountDown() {
        // The timer is built lazily once and reused, so repeated successful sends share one
        // instance; it is given the code button, 60 * 1000 = 60000 and 1000.
        if (mCountDownUtils == null)
            mCountDownUtils = new CountDownTimerUtils(mTvRegisterCode, 60 * 1000, 1000);
        mCountDownUtils.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer when the screen is destroyed; the field is still null if no code was
        // ever sent.
        if (mCountDownUtils != null) {
            mCountDownUtils.cancel();
        }
        super.onDestroy();
    }

    public void postRegisterSuc(UserLoginInfoBean bean) {
        // The toast shows even when bean is null, but saving and navigation need a non-null bean.
        showTs(getString(R.string.tips_register_suc));
        if (bean != null) {
            UserInfoManager.saveUserInfo(bean);
            MainActivity.toMainActivity(context);
            // Carries LoginActivity.class to whatever subscribes to FinishActivityEvent;
            // LoginActivity did not finish when it opened this screen.
            event2FinishLogin();
            finish();
        }
    }

    /**
     * Reset and bind success only show a toast, and the screen stays open.
     */
    public void postResetPasswordSuc() {
        showTs(getString(R.string.tips_reset_password_suc));
    }

    public void postBindPhoneSuc() {
        showTs(getString(R.string.tips_bind_phone_suc));
    }

    private void event2FinishLogin() {
        BusProvider.getBus().post(new FinishActivityEvent(LoginActivity.class));
    }

}
