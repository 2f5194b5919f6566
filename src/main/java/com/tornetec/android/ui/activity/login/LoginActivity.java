/*
 * Runs the login screen. Account and password login goes through the presenter. WEIXIN and QQ
 * login runs an OAuth check through the shared social API on App, then passes the returned profile
 * fields to the presenter as a third-party login. After a login succeeds, postLoginSuc saves the
 * user and asks the presenter for the server user. getServerUserSucceed then signs that account
 * into the chat client, opens the main screen and closes this one. Register and forgot-password
 * both open RegisterActivity, told apart by page type.
 */
package com.tornetec.android.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;

import com.tornetec.android.App;
import com.tornetec.android.MainActivity;
import com.tornetec.android.R;
import com.tornetec.android.bean.impl.ServerUserBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.login.LoginPresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BaseActivity<LoginPresenter> {

    @BindView(R.id.tv_login_forget)
    TextView mTvLoginForget;
    @BindView(R.id.et_login_account)
    EditText mEtLoginAccount;
    @BindView(R.id.et_login_password)
    EditText mEtLoginPassword;
    @BindView(R.id.tv_login_register)
    TextView mTvLoginRegister;
    @BindView(R.id.tv_login_login)
    TextView mTvLoginLogin;
    @BindView(R.id.tv_login_wechat)
    TextView mTvLoginWechat;
    @BindView(R.id.tv_login_qq)
    TextView mTvLoginQq;


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public LoginPresenter newP() {
        return new LoginPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Every listed id is wired to this one method, so it dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_login_register, R.id.tv_login_forget, R.id.tv_login_login, R.id.tv_login_wechat, R.id.tv_login_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_register:
                // "0" and "1" match RegisterActivity's register and find-password page types.
                RegisterActivity.toRegisterActivity(context, "0");
                break;
            case R.id.tv_login_forget:
                RegisterActivity.toRegisterActivity(context, "1");
                break;
            case R.id.tv_login_login:
                // Text is sent as typed, untrimmed and with no local check for empty fields.
                getP().postLogin(mEtLoginAccount.getText().toString(), mEtLoginPassword.getText().toString());
                break;
            case R.id.tv_login_wechat:
                // The result arrives through umAuthListener; onActivityResult below must forward
                // to the same API for the flow to finish.
                App.getInstance().mShareAPI.doOauthVerify(LoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.tv_login_qq:
                App.getInstance().mShareAPI.doOauthVerify(LoginActivity.this, SHARE_MEDIA.QQ, umAuthListener);
                break;
            default:
                break;
        }
    }

    /**
     * Created with the activity, so it already exists before any social login click uses it.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Toast.makeText(getApplicationContext(), "微信授权onComplete", Toast.LENGTH_SHORT).show();
            int type = 0;
            // The platform code is sent as a string: WEIXIN gives "22", QQ gives "24", and any
            // other platform leaves "0".
            if (platform == SHARE_MEDIA.WEIXIN) type = 22;
            else if (platform == SHARE_MEDIA.QQ) type = 24;

            // Values are read from the SDK's result map by key, and an absent key yields null; the
            // last two arguments are always empty strings.
            getP().postLoginThird(data.get("openid"), type + "", data.get("gender"), data.get("screen_name"), data
            .get("profile_image_url"), "", "");


        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "微信授权失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "微信授权取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the share API so an OAuth flow started from this activity can
        // complete.
        App.getInstance().mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    public void getServerUserSucceed(ServerUserBean bean) {
        // The chat login runs asynchronously, and its callbacks only log.
        ChatClient.getInstance().login(bean.getUsername(), bean.getPassword(), new Callback() {
            @Override
            public void onSuccess() {
                XLog.e("SHAN", "环信登录成功");
            }

            @Override
            public void onError(int code, String error) {
                XLog.e("SHAN", "环信登录失败");
            }

            @Override
            public void onProgress(int progress, String status) {
                XLog.e("SHAN", "环信登录中");
            }
        });

        // Navigation does not wait for the chat login, so the main screen may open before that
        // login finishes, or even after it fails.
        MainActivity.toMainActivity(context);
        finish();
    }

    public void postLoginSuc(UserLoginInfoBean bean) {
        // The user is saved first, then the server user is requested with the guid and the numeric
        // id.
        UserInfoManager.saveUserInfo(bean);
        // getId() must be a decimal integer string; otherwise Integer.valueOf throws
        // NumberFormatException.
        getP().getServerUser(bean.getUserguid(), Integer.valueOf(bean.getId()));
    }

}
