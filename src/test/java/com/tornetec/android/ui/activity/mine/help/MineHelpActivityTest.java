/*
 * Checks the help screen for a logged-in user. It must show its toolbar title, and its content
 * text must hold the account group with its answer and the course group, while the empty-state
 * view stays invisible.
 */
package com.tornetec.android.ui.activity.mine.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineHelpActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Before
    public void setUp() throws Exception {
        Sessions.login();
    }

    @Test
    public void showsTheHelpGroupsAndAnswers() {
        MineHelpActivity help = Host.start(MineHelpActivity.class);
        TextView title = help.findViewById(R.id.tv_toolbar_title);
        // The title fills in after the screen loads, so the test waits until it reads 帮助中心 before
        // reading the content. The content checks below rely on that wait.
        Host.idleUntil(() -> "帮助中心".equals(title.getText().toString()), 10000);
        String content = ((TextView) help.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(content.contains("账号") && content.contains("答：在登录页点击“忘记密码”，用手机验证码重设。"));
        assertTrue(content.contains("课程"));
        // The check is for INVISIBLE, not GONE, so it pins the exact visibility the screen sets
        // when groups exist.
        assertEquals(View.INVISIBLE, help.findViewById(R.id.tv_empty).getVisibility());
    }
}
