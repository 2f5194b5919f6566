/*
 * Walks from the index tab to the free-papers list. After login and six hot items, the subject
 * menu popup's second row changes the hot list, and the test waits for an item whose title starts
 * with the free-papers prefix. Tapping hot row 3 opens the papers screen, whose two titles are
 * checked before the second paper is tapped. The exam player is then expected with thread 1009. No
 * setUp is used: the login happens inside the test because its MainActivity is needed.
 */
package com.tornetec.android.ui.activity.index.free;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.MainActivity;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.FreePagerBean;
import com.tornetec.android.bean.impl.GlobalHotDatas;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

@RunWith(RobolectricTestRunner.class)
public class FreePaperActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Test
    public void theMathsHotItemListsTheFreePapersAndAPaperOpensItsQuestion() {
        MainActivity main = Sessions.login();
        RecyclerView hot = main.findViewById(R.id.rlv_index_point_recommend);
        Host.idleUntil(() -> Lists.items(hot).size() == 6, 10000);
        main.findViewById(R.id.tv_select_item).performClick();
        // The popup is created after the click, so it is awaited before its menu list is read.
        Host.idleUntil(() -> Popups.latest() != null, 10000);
        // The test expects row 1 of the menu to switch the hot list to a subject whose items
        // include free papers.
        Popups.tapRow(Popups.latest().getContentView().findViewById(R.id.xlv_pw_menu_list), 1);
        Host.idleUntil(() -> Lists.<GlobalHotDatas>items(hot).stream().anyMatch(h -> h.getTitle().startsWith("免费试卷")), 10000);
        // Row 3 is scrolled to before the tap and is the row expected to open the papers screen.
        hot.scrollToPosition(3);
        Lists.tap(hot, 3);

        Activity papers = Host.follow(10000);
        RecyclerView list = ((XRecyclerContentLayout) papers.findViewById(R.id.xlv_free_page)).getRecyclerView();
        Host.idleUntil(() -> Lists.items(list).size() == 2, 10000);
        assertEquals(List.of("2023年全国卷语文（免费）", "2023年全国卷数学（免费）"),
                Lists.<FreePagerBean.ResultsBean>items(list).stream().map(FreePagerBean.ResultsBean::getTitle).collect(Collectors.toList()));
        Lists.tap(list, 1);
        Intent play = Host.peekStarted();
        assertEquals(ExamPlayActivity.class.getName(), play.getComponent().getClassName());
        // The second paper, row 1, is expected to open the player with thread 1009.
        assertEquals(1009, play.getIntExtra("thread", 0));
    }
}
