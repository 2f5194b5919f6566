/*
 * Covers the register screen in three modes: creating an account, resetting a password, and
 * binding a phone to a signed-in user. The first two are opened from the login screen's register
 * and forgot links, and the bind mode through RegisterActivity.toRegisterActivity with page type
 * "2". requestCode asks for an SMS code and reads it back from the backend, so each success path
 * can submit the real code. The other tests check the ordered local validation and the backend's
 * refusals.
 */
package com.tornetec.android.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.MainActivity;
import com.tornetec.android.R;
import com.tornetec.android.cache.spCache.UserInfoManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        UserInfoManager.saveUserInfo(null);
        login = Host.start(LoginActivity.class);
    }

    /** Opens the register screen in a mode, as the login screen's links do. */
    private RegisterActivity open(int link) {
        login.findViewById(link).performClick();
        return (RegisterActivity) Host.follow(5000);
    }

    private static void fill(Activity a, String phone, String code, String password, String confirm) {
        ((EditText) a.findViewById(R.id.et_register_account)).setText(phone);
        ((EditText) a.findViewById(R.id.et_register_code)).setText(code);
        ((EditText) a.findViewById(R.id.et_register_password)).setText(password);
        ((EditText) a.findViewById(R.id.et_register_password_confirm)).setText(confirm);
    }

    /**
     * Waits for the sent toast before reading the code, so sentCode is asked only after the
     * request has gone through.
     */
    private String requestCode(Activity a, String phone) {
        ((EditText) a.findViewById(R.id.et_register_account)).setText(phone);
        a.findViewById(R.id.tv_register_code).performClick();
        Host.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 10000);
        return backend.get().sentCode(phone);
    }

    /**
     * Only idles briefly. Local checks toast at once, while backend answers are awaited with
     * awaitToast.
     */
    private static void submit(Activity a) {
        a.findViewById(R.id.tv_register_finish).performClick();
        Host.idleFor(50);
    }

    private static void awaitToast(String text) {
        Host.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    private void logIn(String phone, String password) {
        ((EditText) login.findViewById(R.id.et_login_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.tv_login_login).performClick();
    }

    @Test
    public void registerWithTheSmsCodeOpensMainAndClosesLogin() {
        RegisterActivity register = open(R.id.tv_login_register);
        assertEquals("注册账号", ((TextView) register.findViewById(R.id.tv_toolbar_title)).getText().toString());
        String code = requestCode(register, "13700000001");
        // After a request, the code button shows a countdown instead of its label.
        assertTrue(((TextView) register.findViewById(R.id.tv_register_code)).getText().toString().endsWith("秒后可重新发送"));

        fill(register, "13700000001", code, "abcdef", "abcdef");
        submit(register);
        // With the agreement unchecked, the form is refused even though every field is valid.
        assertEquals("请同意用户协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) register.findViewById(R.id.cb_register_agreed)).setChecked(true);
        submit(register);
        // Success opens the main screen and finishes both the register and the login screen.
        assertTrue(Host.follow(10000) instanceof MainActivity);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13700000001", UserInfoManager.getUser().getPhone());
        assertTrue(register.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void theFormIsCheckedInOrderBeforeAskingTheBackend() {
        RegisterActivity register = open(R.id.tv_login_register);
        ((CheckBox) register.findViewById(R.id.cb_register_agreed)).setChecked(true);
        // Each row holds phone, code, password, confirm and the expected toast. The rows are
        // ordered so each one passes every earlier check and fails only the named one: "1380000"
        // has 7 digits, and "abcde" has 5 characters, one short of the 6 the next row meets.
        String[][] cases = {
                {"", "1", "abcdef", "abcdef", "请输入手机号"},
                {"1380000", "1", "abcdef", "abcdef", "请输入正确的手机号"},
                {"13700000002", "", "", "", "请输入验证码"},
                {"13700000002", "1", "", "", "请输入密码"},
                {"13700000002", "1", "abcde", "abcde", "密码不能少于6位"},
                {"13700000002", "1", "abcdef", "abcdeg", "两次密码不一致"},
        };
        for (String[] c : cases) {
            fill(register, c[0], c[1], c[2], c[3]);
            submit(register);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // The code button checks the phone on its own before any request is made.
        fill(register, "", "", "", "");
        register.findViewById(R.id.tv_register_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(Host.peekStarted());
    }

    @Test
    public void theBackendRefusesAWrongCodeAndATakenPhone() {
        RegisterActivity register = open(R.id.tv_login_register);
        ((CheckBox) register.findViewById(R.id.cb_register_agreed)).setChecked(true);
        String code = requestCode(register, "13700000003");
        // Picks a code that always differs from the sent one: if the real code is "000000" the
        // test sends "111111", otherwise it sends "000000".
        fill(register, "13700000003", code.equals("000000") ? "111111" : "000000", "abcdef", "abcdef");
        submit(register);
        awaitToast("验证码错误");

        // 13800000000 is the phone the login tests sign in with, so even a valid code ends in the
        // taken-phone refusal.
        code = requestCode(register, "13800000000");
        fill(register, "13800000000", code, "abcdef", "abcdef");
        submit(register);
        awaitToast("该手机号已注册");
        assertNull(Host.peekStarted());
    }

    @Test
    public void aResetPasswordLogsInAndTheOldOneNoLonger() {
        RegisterActivity reset = open(R.id.tv_login_forget);
        // In reset mode, the finish button carries the reset label.
        assertEquals("找回密码", ((TextView) reset.findViewById(R.id.tv_register_finish)).getText().toString());
        String code = requestCode(reset, "13900000000");
        fill(reset, "13900000000", code, "newpass1", "newpass1");
        submit(reset);
        awaitToast("密码重置成功");

        // The old password 123456 must now fail, and only the new one logs in.
        logIn("13900000000", "123456");
        awaitToast("账号或密码错误");
        logIn("13900000000", "newpass1");
        assertTrue(Host.follow(10000) instanceof MainActivity);
    }

    @Test
    public void bindPhoneGivesTheSignedInUserAPhoneLogin() {
        logIn("13800000000", "123456");
        Host.follow(10000);
        // Starts with the login screen as context. pageType "2" selects bind mode and is checked
        // on the peeked intent before the intent is followed.
        RegisterActivity.toRegisterActivity(login, "2");
        Intent intent = Host.peekStarted();
        assertEquals("2", intent.getStringExtra("pageType"));
        RegisterActivity bind = (RegisterActivity) Host.follow(1000);
        assertEquals("绑定手机号", ((TextView) bind.findViewById(R.id.tv_toolbar_title)).getText().toString());

        String code = requestCode(bind, "13600000000");
        fill(bind, "13600000000", code, "bindpass", "bindpass");
        submit(bind);
        awaitToast("绑定成功");

        // Clears the stored user so the wait below passes only once the phone login stores one.
        // Its id "1" shows the phone was attached to the existing account.
        UserInfoManager.saveUserInfo(null);
        logIn("13600000000", "bindpass");
        Host.idleUntil(() -> UserInfoManager.getUser() != null, 10000);
        assertEquals("1", UserInfoManager.getUser().getId());
    }
}
