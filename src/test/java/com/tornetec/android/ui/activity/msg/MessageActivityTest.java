/*
 * Tests the message list of a logged-in user: its order, deleting checked messages in edit mode,
 * refusing a delete with nothing checked, and opening a recommendation's daily list. setUp waits
 * until the adapter holds three items and position 2 has a view holder. Each test therefore starts
 * with every row bound, which the taps by position rely on.
 */
package com.tornetec.android.ui.activity.msg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.NewsBean;
import com.tornetec.android.ui.activity.index.DailyRecommendedActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private MessageActivity messages;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        Sessions.login();
        messages = Host.start(MessageActivity.class);
        list = messages.findViewById(R.id.rlv_msg_list);
        Host.idleUntil(() -> Lists.items(list).size() == 3, 10000);
        Host.idleUntil(() -> list.findViewHolderForAdapterPosition(2) != null, 5000);
    }

    private List<Integer> ids() {
        // Maps the adapter's items to their news ids, in list order.
        return Lists.<NewsBean.ResultsBean>items(list).stream().map(NewsBean.ResultsBean::getNews_id).collect(Collectors.toList());
    }

    private TextView editButton() {
        return messages.findViewById(R.id.tv_toolbar_right_msg);
    }

    @Test
    public void showsTheUsersMessagesNewestFirst() {
        // The ids 3, 2, 1 from top to bottom are the newest-first order, and the toolbar starts
        // out reading 编辑.
        assertEquals(List.of(3, 2, 1), ids());
        assertEquals("编辑", editButton().getText().toString());
    }

    @Test
    public void deletesTheCheckedMessagesOnTheBackend() {
        editButton().performClick();
        assertEquals("完成", editButton().getText().toString());
        // In edit mode, taps on rows 0 and 1 check messages 3 and 2. After the delete, the list
        // must reduce to id 1, and the button must return to 编辑.
        Lists.tap(list, 0);
        Lists.tap(list, 1);
        messages.findViewById(R.id.tv_delete).performClick();
        Host.idleUntil(() -> ids().equals(List.of(1)), 10000);
        assertEquals("编辑", editButton().getText().toString());
    }

    @Test
    public void deletingWithNothingCheckedIsRefusedAndKeepsTheList() {
        editButton().performClick();
        // A delete with no row checked must raise the toast 请选择要删除的消息 and keep all three ids.
        messages.findViewById(R.id.tv_delete).performClick();
        Host.idleUntil(() -> "请选择要删除的消息".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(List.of(3, 2, 1), ids());
    }

    @Test
    public void aRecommendationMessageOpensItsDailyList() {
        Host.idleUntil(() -> list.findViewHolderForAdapterPosition(2) != null, 5000);
        // Row 2 holds the recommendation message. Its more button must start
        // DailyRecommendedActivity with the string extras id 103 and title 每日推荐.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_msg_more).performClick();
        Intent started = Host.peekStarted();
        assertEquals(DailyRecommendedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("103", started.getStringExtra("id"));
        assertEquals("每日推荐", started.getStringExtra("title"));
    }
}
