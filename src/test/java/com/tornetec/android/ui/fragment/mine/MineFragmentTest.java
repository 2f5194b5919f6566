/*
 * Robolectric tests of the mine tab: the header texts, the menu row texts, and that each row and
 * three header icons start the right screen. SCREENS gives the expected screen for each row
 * position, and its length is also the row count the tests wait for. started() idles and pops one
 * started intent. open() checks an intent's target, starts that screen with Host.start and asserts
 * it stays open. It then drains whatever that screen started, so the next tap's started() sees
 * only the tap's own intent.
 */
package com.tornetec.android.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.MainActivity;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.MineMenuBean;
import com.tornetec.android.ui.activity.index.MyQrCodeActivity;
import com.tornetec.android.ui.activity.mine.balance.BalanceActivity;
import com.tornetec.android.ui.activity.mine.card.CardAchieveActivity;
import com.tornetec.android.ui.activity.mine.collection.MyCollectionActivity;
import com.tornetec.android.ui.activity.mine.comment.MyCommentActivity;
import com.tornetec.android.ui.activity.mine.coupons.CouponsActivity;
import com.tornetec.android.ui.activity.mine.course.MyCourseActivity;
import com.tornetec.android.ui.activity.mine.download.DownloadActivity;
import com.tornetec.android.ui.activity.mine.help.MineHelpActivity;
import com.tornetec.android.ui.activity.mine.setting.SettingsActivity;
import com.tornetec.android.ui.activity.mine.studylog.StudyLogActivity;
import com.tornetec.android.ui.base.BaseWebViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** The screens the menu rows open, in row order; null: customer service, which opens only a logged-in chat. */
    private static final Class<?>[] SCREENS = {BalanceActivity.class, MyCourseActivity.class, CouponsActivity.class,
            DownloadActivity.class, CardAchieveActivity.class, StudyLogActivity.class, MyCollectionActivity.class,
            MyCommentActivity.class, null, MineHelpActivity.class, SettingsActivity.class};

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private View root;

    @Before
    public void setUp() throws Exception {
        MainActivity main = Sessions.login();
        root = Sessions.tab(main, R.id.rb_main_mine, MineFragment.class).getView();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent started() {
        Host.idleFor(50);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theHeaderIsTheUserAndTheMenuCountsComeFromTheBackend() {
        assertEquals("李同学", text(R.id.tv_mine_name));
        assertEquals("提提号：800001", text(R.id.tv_mine_id));
        assertEquals("学霸值：120", text(R.id.tv_mine_score));
        RecyclerView menu = root.findViewById(R.id.rlv_mine_menu);
        Host.idleUntil(() -> Lists.items(menu).size() == SCREENS.length, 10000);
        // Each row becomes its left text and right text joined by a space, such as "余额 0.00".
        List<String> rows = Lists.<MineMenuBean>items(menu).stream().map(r -> r.getLeftMsg() + " " + r.getRightMsg()).collect(Collectors.toList());
        assertEquals("余额 0.00", rows.get(0));
        // each count is the size of the list its row opens (MyCourseActivityTest, MyCommentActivityTest)
        assertEquals("我的课程 5", rows.get(1));
        assertEquals("优惠券 2", rows.get(2));
        // Row 4 is the card-achievement row and row 7 the comments row, matching their positions
        // in SCREENS.
        assertEquals("卡牌成就 8", rows.get(4));
        assertEquals("评论与留言 6", rows.get(7));
    }

    /** Follows a started intent: the screen of the given class comes up and takes its data without a crash. */
    private static void open(Intent intent, Class<?> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Host.start(intent);
        Host.idleFor(300);
        // The screen's simple name is the failure message, so a screen that finishes itself right
        // away is named in the failure.
        assertFalse(screen.getSimpleName(), activity.isFinishing());
        // Each started() idles and pops one intent; the loop ends when the queue is empty.
        while (started() != null) {
            // what the screen itself opened is not followed here
        }
    }

    @Test
    public void everyRowAndIconOpensItsScreen() {
        RecyclerView menu = root.findViewById(R.id.rlv_mine_menu);
        Host.idleUntil(() -> Lists.items(menu).size() == SCREENS.length, 10000);
        for (int i = 0; i < SCREENS.length; i++) {
            Popups.tapRow(menu, i);
            Intent intent = started();
            // The chat row starts an intent only when the chat client is logged in, so the check
            // compares against that state instead of a fixed outcome.
            if (SCREENS[i] == null) {
                assertEquals(ChatClient.getInstance().isLoggedInBefore(), intent != null);
                continue;
            }
            open(intent, SCREENS[i]);
        }

        root.findViewById(R.id.iv_mine_pic).performClick();
        // The avatar opens the same settings screen as the last menu row.
        open(started(), SettingsActivity.class);
        root.findViewById(R.id.iv_mine_honor).performClick();
        Intent honor = started();
        // The honor icon opens the generic web screen and tells it which page to load through the
        // pageName extra "level".
        assertEquals("level", honor.getStringExtra("pageName"));
        open(honor, BaseWebViewActivity.class);
        root.findViewById(R.id.iv_mine_qr).performClick();
        open(started(), MyQrCodeActivity.class);
    }
}
