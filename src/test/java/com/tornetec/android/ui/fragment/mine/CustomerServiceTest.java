/*
 * One test of the customer-service row in the mine tab's menu. It finds the row by its id "10" and
 * waits until the chat client reports an earlier login. Tapping the row must then start the chat
 * intent with its action and title extra. After a login with empty credentials, a second tap must
 * start nothing and only write an XLog line.
 */
package com.tornetec.android.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.hyphenate.chat.ChatClient;
import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.MainActivity;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.MineMenuBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Test
    public void theMenuOpensTheChatWhenItsLoginTookAndOnlyLogsWhenNot() {
        MainActivity main = Sessions.login();
        RecyclerView menu = Sessions.tab(main, R.id.rb_main_mine, MineFragment.class).getView().findViewById(R.id.rlv_mine_menu);
        // More than 8 rows means the list has loaded far enough to include the service row.
        Host.idleUntil(() -> Lists.items(menu).size() > 8, 10000);
        List<MineMenuBean> rows = Lists.items(menu);
        // Takes the index of the first row with id "10"; get() throws NoSuchElementException if
        // there is none.
        int service = rows.indexOf(rows.stream().filter(r -> r.getId().equals("10")).findFirst().get());

        // the chat stand-in took the account at login
        Host.idleUntil(() -> ChatClient.getInstance().isLoggedInBefore(), 5000);
        Popups.tapRow(menu, service);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.hyphenate.helpdesk.action.CHAT", chat.getAction());
        assertEquals("客服中心", chat.getStringExtra("title_name"));

        // a chat login that was refused: nothing opens, a log line tells it
        ChatClient.getInstance().login("", "", null);
        // The short idle lets the refused login's result take effect before the next tap.
        Host.idleFor(10);
        Popups.tapRow(menu, service);
        Host.idleFor(50);
        assertNull(Host.peekStarted());
        // The log line must match the tag and the message exactly.
        assertTrue(ShadowLog.getLogsForTag("XLog").stream().anyMatch(l -> l.msg.equals("SHAN IM未登录")));
    }
}
