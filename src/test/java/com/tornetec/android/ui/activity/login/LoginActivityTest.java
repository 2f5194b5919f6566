/*
 * Exercises the login screen against the backend rule: phone and password sign-in, the local
 * empty-field checks, a refused password, the third-party buttons, and a completed third-party
 * authorization fed straight into the screen's listener. Each test starts from a cleared saved
 * user, so UserInfoManager.getUser() reflects only what that test's own login stored.
 */
package com.tornetec.android.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.hyphenate.chat.ChatClient;
import com.tornetec.android.Host;
import com.tornetec.android.MainActivity;
import com.tornetec.android.R;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        // Because the saved user is cleared first, a null getUser() after a refused login shows
        // that nothing was stored.
        UserInfoManager.saveUserInfo(null);
        login = Host.start(LoginActivity.class);
    }

    /**
     * Fills both fields and clicks login, then idles briefly. Local checks have toasted by the
     * time the caller asserts, while backend answers are awaited separately.
     */
    private void submit(String phone, String password) {
        ((EditText) login.findViewById(R.id.et_login_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.tv_login_login).performClick();
        Host.idleFor(50);
    }

    private static void awaitToast(String text) {
        Host.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void phoneAndPasswordLogInAndOpenTheMainScreen() {
        submit("13800000000", "123456");
        // A successful login starts the main screen and finishes the login screen. The stored user
        // then carries id "1" and the phone that was typed.
        assertTrue(Host.follow(10000) instanceof MainActivity);
        assertTrue(login.isFinishing());
        assertEquals("1", UserInfoManager.getUser().getId());
        assertEquals("13800000000", UserInfoManager.getUser().getPhone());
        // The chat client's sign-in is polled last, so the test also covers the chat login that
        // follows a successful login.
        Host.idleUntil(() -> ChatClient.getInstance().isLoggedInBefore(), 5000);
    }

    @Test
    public void emptyFieldsAreCheckedBeforeAskingTheBackend() {
        submit("", "123456");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        submit("13800000000", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // No screen was started, so neither empty field led to a login.
        assertNull(Host.peekStarted());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheBackendsMessage() {
        submit("13800000000", "654321");
        awaitToast("账号或密码错误");
        assertNull(Host.peekStarted());
        assertNull(UserInfoManager.getUser());
    }

    @Test
    public void wechatAndQqAnswerThatThePlatformIsNotAvailable() {
        login.findViewById(R.id.tv_login_wechat).performClick();
        Host.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("微信授权失败"), 5000);
        // Resetting the toasts stops the first button's toast from satisfying the second wait.
        // Both buttons are expected to report with the same prefix.
        ShadowToast.reset();
        login.findViewById(R.id.tv_login_qq).performClick();
        Host.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("微信授权失败"), 5000);
        assertNull(Host.peekStarted());
    }

    @Test
    public void aCompletedThirdPartyAuthorizationLogsInThroughTheBackend() throws Exception {
        // umAuthListener is private, so reflection reads it. Its onComplete is then called
        // directly with the map a platform would return.
        Field field = LoginActivity.class.getDeclaredField("umAuthListener");
        field.setAccessible(true);
        Map<String, String> data = new HashMap<>();
        data.put("openid", "wx-openid-1");
        data.put("gender", "男");
        data.put("screen_name", "微信同学");
        data.put("profile_image_url", "");
        ((UMAuthListener) field.get(login)).onComplete(SHARE_MEDIA.WEIXIN, 0, data);
        assertTrue(Host.follow(10000) instanceof MainActivity);
        assertEquals("微信同学", UserInfoManager.getUser().getName());
        // Keeps the first id so the second completion with the same openid can be checked to land
        // on the same account.
        String id = UserInfoManager.getUser().getId();

        // the same account signs in as the same user again
        ((UMAuthListener) field.get(login)).onComplete(SHARE_MEDIA.WEIXIN, 0, data);
        Host.follow(10000);
        assertEquals(id, UserInfoManager.getUser().getId());
    }
}
