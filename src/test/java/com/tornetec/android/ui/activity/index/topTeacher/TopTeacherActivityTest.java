/*
 * Covers both pages of the top-teacher screen. The classification page lists chapters with the
 * user's opened-question count, expands one into questions by difficulty, opens one in the exam
 * player and switches subject. A chapter's site analysis shows exam frequency, counts by question
 * type and the exams, then starts its questions. The paper page lists papers by subject, year and
 * area, locked without VIP. Each test signs in through open, and expected counts come from the
 * backend's history records via opened, so they follow the seeded data.
 */
package com.tornetec.android.ui.activity.index.topTeacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.MainActivity;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.KnowLedgeBean;
import com.tornetec.android.bean.impl.TestPaperListBean;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.ui.fragment.index.topTeacher.TopClassificationFragment;
import com.tornetec.android.ui.fragment.index.topTeacher.TopPageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import standin.Purchases;
import standin.Records;

@RunWith(RobolectricTestRunner.class)
public class TopTeacherActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    /** From the index tab's "good teacher" shortcut, on one of its two pages. */
    private View open(int page, Class<? extends Fragment> type) {
        // Login returns the main screen, whose index shortcut opens the top-teacher screen.
        MainActivity main = Sessions.login();
        main.findViewById(R.id.tv_index_good_teacher).performClick();
        TopTeacherActivity top = (TopTeacherActivity) Host.follow(5000);
        ((ViewPager) top.findViewById(R.id.vp_top_container)).setCurrentItem(page);
        Host.idleFor(50);
        // The pager keeps more than one page fragment, so the wanted one is found by type rather
        // than position; get throws if none is attached.
        return top.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    private static RecyclerView list(View page) {
        return ((XRecyclerContentLayout) page.findViewById(R.id.xlv_class_list)).getRecyclerView();
    }

    private static View row(RecyclerView list, int position) {
        // A row has no view holder until it is laid out, so each poll advances the main looper 20
        // ms until one exists, for up to 5000 ms.
        Host.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** How many of these questions the signed-in user opened (view history of type 1, seeded by the study log). */
    private long opened(String... questions) {
        // Each matching record counts, so a question opened twice counts twice.
        return Records.of(backend.get(), "history", "1").stream()
                .filter(h -> h.get("type").getAsInt() == 1 && List.of(questions).contains(h.get("objId").getAsString())).count();
    }

    private static Intent tap(View view) {
        view.performClick();
        Host.idleFor(50);
        // Reads from the application's queue of started screens, which returns null if the click
        // started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theClassificationOpensAChaptersQuestionsAndSwitchesSubject() {
        View page = open(0, TopClassificationFragment.class);
        RecyclerView list = list(page);
        // The default subject and grade, 语文 and 高一, give two chapters.
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000);
        assertEquals("语文", text(page, R.id.tv_top_menu_one));
        assertEquals("高一", text(page, R.id.tv_top_menu_two));
        assertEquals("文言文阅读", text(row(list, 0), R.id.tv_class_title));
        // Chapter 文言文阅读 holds questions 1001, 1002 and 1007, so its label is the opened count over
        // 3.
        assertEquals(opened("1001", "1002", "1007") + "/3", text(row(list, 0), R.id.tv_class_num));

        // Expanding the chapter adds its three question rows below it, taking the count from 2 to
        // 5.
        row(list, 0).findViewById(R.id.rl_class_title).performClick();
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 5, 5000);
        // Rows 1 to 3 are the chapter's questions, from easy to hard.
        assertEquals(List.of("易", "中", "难"), List.of(text(row(list, 1), R.id.tv_small_flag), text(row(list, 2), R.id.tv_small_flag), text(row(list, 3), R.id.tv_small_flag)));
        Intent play = tap(row(list, 2).findViewById(R.id.ll_class_container));
        assertEquals(ExamPlayActivity.class.getName(), play.getComponent().getClassName());
        // The thread extra, 601, is the same id the chapter's site analysis receives as knowId.
        assertEquals(601, play.getIntExtra("thread", 0));

        // Option 1 of the subject popup is 数学, whose list is awaited next.
        Popups.pick(page.findViewById(R.id.tv_top_menu_one), 1);
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 2 && "数学".equals(text(page, R.id.tv_top_menu_one)), 10000);
        assertEquals("函数与方程", text(row(list, 0), R.id.tv_class_title));
    }

    @Test
    public void aChaptersSiteAnalysisCountsItsQuestionsAndStartsThem() {
        View page = open(0, TopClassificationFragment.class);
        RecyclerView list = list(page);
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000);
        // The chapter's flag opens its site analysis instead of expanding it.
        row(list, 0).findViewById(R.id.tv_class_flag).performClick();
        SiteAnalysisActivity site = (SiteAnalysisActivity) Host.follow(5000);
        assertEquals("601", site.getIntent().getStringExtra("knowId"));
        Host.idleUntil(() -> "文言文阅读".equals(text(site.getWindow().getDecorView(), R.id.tv_site_title)), 10000);
        View root = site.getWindow().getDecorView();
        assertEquals("考点分析", text(root, R.id.tv_toolbar_title));
        assertEquals("2024年考试频次", text(root, R.id.tv_year));
        assertEquals("3", text(root, R.id.tv_site_times));
        // Two choice questions, no fill-in and one long question add up to the three exam
        // appearances above.
        assertEquals(List.of("2", "0", "1"), List.of(text(root, R.id.tv_site_select_num), text(root, R.id.tv_site_fill_num), text(root, R.id.tv_site_big_num)));
        assertEquals(opened("1001") + "/1", text(root, R.id.tv_site_easy_num));
        List<String> exams = Lists.<KnowLedgeBean.ExamBean>items(site.findViewById(R.id.rlv_site_inspection)).stream().map(KnowLedgeBean.ExamBean::getTitle).collect(Collectors.toList());
        assertEquals(List.of("2024年全国卷语文", "2024年全国卷语文（适应性考试）", "2023年北京卷语文"), exams);

        // Tapping a difficulty row ticks its box.
        root.findViewById(R.id.ll_medium).performClick();
        assertTrue(((CheckBox) root.findViewById(R.id.cb_site_medium)).isChecked());
        Host.idleFor(50);
        // Picking the hard row after the medium one moves the tick rather than adding a second.
        root.findViewById(R.id.ll_difficult).performClick();
        assertFalse(((CheckBox) root.findViewById(R.id.cb_site_medium)).isChecked());
        assertTrue(((CheckBox) root.findViewById(R.id.cb_site_problem)).isChecked());
        Host.idleFor(50);
        // Start opens the player on the same point, 601.
        assertEquals(601, tap(root.findViewById(R.id.tv_site_start)).getIntExtra("thread", 0));
    }

    @Test
    public void anUnknownKnowledgePointIsRefused() {
        Sessions.login();
        // knowId 999 has no seeded knowledge point, so the screen only toasts.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), SiteAnalysisActivity.class).putExtra("title", "高频考点").putExtra("knowId", "999"));
        Host.idleUntil(() -> "没有该考点".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    private static List<String> papers(RecyclerView list) {
        return Lists.<TestPaperListBean.ResultsBean>items(list).stream()
                .map(p -> p.getTitle() + (p.getIs_lock() == 1 ? (p.getIs_unlock() == 1 ? " unlocked" : " locked") : " free"))
                .collect(Collectors.toList());
    }

    @Test
    public void thePapersOfASubjectYearAndAreaAreLockedWithoutVip() {
        View page = open(1, TopPageFragment.class);
        RecyclerView list = list(page);
        Host.idleUntil(() -> papers(list).size() == 2, 10000);
        // The defaults are 语文, 2024 and 全国卷.
        assertEquals(List.of("语文", "2024", "全国卷"), List.of(text(page, R.id.tv_top_menu_one), text(page, R.id.tv_top_menu_two), text(page, R.id.tv_top_menu_three)));
        assertEquals(List.of("2024年全国卷语文 free", "2024年全国卷语文（适应性考试） locked"), papers(list));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_page_lock_status).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_page_lock_status).getVisibility());
        // The free paper opens the player with thread 701.
        assertEquals(701, tap(row(list, 0)).getIntExtra("thread", 0));

        // Option 1 of the year menu leaves no papers, and option 1 of the area menu then brings
        // back the 2023 北京卷 paper.
        Popups.pick(page.findViewById(R.id.tv_top_menu_two), 1);
        Host.idleUntil(() -> papers(list).isEmpty(), 10000);
        Popups.pick(page.findViewById(R.id.tv_top_menu_three), 1);
        Host.idleUntil(() -> papers(list).equals(List.of("2023年北京卷语文 locked")), 10000);
    }

    @Test
    public void aUserWhoHoldsVipHasThePaidPapersUnlocked() {
        // VIP is granted to user 1 before the page opens, so the first load already sees it.
        Purchases.grantVip(backend.get(), "1");
        RecyclerView list = list(open(1, TopPageFragment.class));
        Host.idleUntil(() -> papers(list).size() == 2, 10000);
        assertEquals("2024年全国卷语文（适应性考试） unlocked", papers(list).get(1));
    }
}
