/*
 * Covers the study-plan screen, reached in setUp by clicking the index tab's KO shortcut and kept
 * in ko. The tests check the month header and today's lesson count against lessonsIn, the two
 * recommendation lists and their subject pickers, and the links to the more and my-plans screens.
 * seen() checks that start buttons show whole and at least 48dp high without scrolling. kind() and
 * subject() reach the more screen's kinds and subject tabs. Many checks depend on the seeded
 * backend data and on LocalDate.now(), so the counts change near month ends.
 */
package com.tornetec.android.ui.activity.index.ko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.MainActivity;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.KOPlanBean;
import com.tornetec.android.ui.activity.index.topics.TopicsDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

/** The study-plan overview, opened from the index tab's KO shortcut. */
@RunWith(RobolectricTestRunner.class)
public class KoActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private KoActivity ko;

    @Before
    public void setUp() throws Exception {
        MainActivity main = Sessions.login();
        main.findViewById(R.id.tv_index_ko).performClick();
        ko = (KoActivity) Host.follow(10000);
    }

    private String text(int id) {
        return ((TextView) ko.findViewById(id)).getText().toString();
    }

    static List<String> titles(RecyclerView list) {
        // The rows are mapped to their titles in display order, so the lists can be compared with
        // List.equals.
        return Lists.<KOPlanBean.ResultsBean>items(list).stream().map(KOPlanBean.ResultsBean::getTitle).collect(Collectors.toList());
    }

    /** The seeded user's plans in progress have lessons yesterday (2), today (2) and tomorrow (1). */
    private static long lessonsIn(LocalDate month) {
        // Counts how many of the five seeded lesson dates fall in the given month. On the 1st,
        // yesterday's two lessons belong to the previous month, so this month counts 4 and the
        // previous month 1. On a mid-month day this month counts 5.
        LocalDate today = LocalDate.now();
        return Stream.of(today.minusDays(1), today.minusDays(1), today, today, today.plusDays(1))
                .filter(d -> d.getYear() == month.getYear() && d.getMonthValue() == month.getMonthValue()).count();
    }

    @Test
    public void showsThisMonthsPlanAndAnotherMonthPickedOnTheCalendar() {
        LocalDate now = LocalDate.now();
        // The header is year, the year character, the month number without a leading zero, and the
        // month character, all built from the current date.
        Host.idleUntil(() -> text(R.id.tv_ko_date).equals(now.getYear() + "年" + now.getMonthValue() + "月"), 10000);
        assertEquals(String.valueOf(lessonsIn(now)), text(R.id.tv_ko_today_course_num));

        ko.findViewById(R.id.tv_ko_see_plan).performClick();
        PopupWindow popup = Popups.latest();
        CalendarView calendar = popup.getContentView().findViewById(R.id.calendarView);
        // scrollToNext moves the calendar to the next month, and tag 1 is that month's first day.
        // Picking it is expected to reload the screen for that month and close the popup.
        calendar.scrollToNext();
        calendar.findViewWithTag(1).performClick();
        LocalDate next = now.plusMonths(1);
        Host.idleUntil(() -> text(R.id.tv_ko_date).equals(next.getYear() + "年" + next.getMonthValue() + "月"), 10000);
        // For next month lessonsIn is 0, unless today is the last day of the month, when
        // tomorrow's lesson makes it 1.
        assertEquals(String.valueOf(lessonsIn(next)), text(R.id.tv_ko_today_course_num));
        assertEquals(false, popup.isShowing());
    }

    @Test
    public void recommendationsFollowTheSubjectPickedForEachList() {
        RecyclerView system = ko.findViewById(R.id.rlv_ko_recommend_list);
        RecyclerView student = ko.findViewById(R.id.rlv_ko_other_recommend_list);
        Host.idleUntil(() -> !titles(system).isEmpty() && !titles(student).isEmpty(), 10000);
        assertEquals(List.of("语文阅读30天计划", "文言文突破计划"), titles(system));
        assertEquals(List.of("同学的文言文冲刺", "同学的议论文计划"), titles(student));
        // Lists.row gives the view of system row 0, whose time label must read 45 minutes.
        assertEquals("45分钟", ((TextView) Lists.row(system, 0).findViewById(R.id.tv_ko_list_time)).getText().toString());

        // Index 2 on the student picker is expected to choose English. The system list must stay
        // unchanged, so each picker affects only its own list.
        Popups.pick(ko.findViewById(R.id.tv_ko_other_recommend_class), 2);
        Host.idleUntil(() -> titles(student).contains("同学的完形计划"), 10000);
        assertEquals("英语", text(R.id.tv_ko_other_recommend_class));
        assertEquals(List.of("语文阅读30天计划", "文言文突破计划"), titles(system));

        Host.idleFor(50);
        // The system picker at index 1 is expected to switch its list to the two maths plans.
        Popups.pick(ko.findViewById(R.id.tv_ko_recommend_class), 1);
        Host.idleUntil(() -> titles(system).equals(List.of("函数专项计划", "立体几何计划")), 10000);
    }

    @Test
    public void theMoreLinksAndTheStartButtonOpenTheirScreens() {
        View more = ko.findViewById(R.id.tv_ko_my_more);
        more.performClick();
        // Both more links open a screen that the currType extra tells apart: "system" from the
        // first link, "student" from the second.
        assertEquals("system", Host.follow(5000).getIntent().getStringExtra("currType"));
        Host.idleFor(50);
        ko.findViewById(R.id.tv_ko_other_more).performClick();
        assertEquals("student", Host.follow(5000).getIntent().getStringExtra("currType"));
        Host.idleFor(50);
        ko.findViewById(R.id.bt_ko_start).performClick();
        // The start button must open MyKOListActivity itself, compared by exact class.
        assertEquals(MyKOListActivity.class, Host.follow(5000).getClass());
    }

    /** The control shows on the phone screen, whole and at least 48dp high, with the given word. */
    private static void seen(View control, String word) {
        assertEquals(word, ((TextView) control).getText().toString());
        Rect shown = new Rect();
        // getGlobalVisibleRect must return true and the visible height must equal the view's
        // height, so a control partly cut off fails. At density 2.0 the height must be at least 96
        // pixels.
        assertTrue(control.isShown() && control.getGlobalVisibleRect(shown) && shown.height() == control.getHeight());
        assertTrue(control.getHeight() >= 48 * control.getResources().getDisplayMetrics().density);
    }

    @Test
    public void aUserSeesTheSubjectFilterBeforeAPickAndTheStartButtonsOfAPlanAndATopicWithoutScrolling() {
        RecyclerView system = ko.findViewById(R.id.rlv_ko_recommend_list);
        Host.idleUntil(() -> !titles(system).isEmpty(), 10000);
        // Before any pick, the subject filter shows its default word.
        seen(ko.findViewById(R.id.tv_ko_recommend_class), "学科");

        Lists.tap(system, 0);
        KODetailActivity detail = (KODetailActivity) Host.follow(5000);
        // The description is awaited before the start button is checked, so the layout has its
        // loaded content when its position is tested.
        Host.idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_desc)).getText().length() > 0, 10000);
        seen(detail.findViewById(R.id.tv_start), "开始学习");

        // The topic detail is started directly with flag "1" and threadId "101", the same kind of
        // extras a topic row passes.
        Activity topic = Host.start(new Intent(ko, TopicsDetailActivity.class).putExtra("flag", "1").putExtra("threadId", "101"));
        Host.idleUntil(() -> ((TextView) topic.findViewById(R.id.tv_topics_detail_title)).getText().length() > 0, 10000);
        seen(topic.findViewById(R.id.tv_topics_start), "开始学习");
    }

    /** The page of a "more" screen's kind ("system" or "student"), once its subject tabs are there. */
    private static Fragment kind(MoreKoPlanActivity more, String type) {
        // The more screen holds one page fragment per kind, told apart by its type argument; get()
        // throws if none matches. The wait for four subject tabs keeps later tab indexes valid.
        Fragment page = more.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.equals(f.getArguments().getString("type"))).findFirst().get();
        Host.idleUntil(() -> ((TabLayout) page.getView().findViewById(R.id.tl_ko_menu)).getTabCount() == 4, 10000);
        return page;
    }

    /** Picks a subject's tab on a kind's page and gives back that tab's plan list (-1: the recommended). */
    private static RecyclerView subject(Fragment page, int tab, int subjectId) {
        ((TabLayout) page.getView().findViewById(R.id.tl_ko_menu)).getTabAt(tab).select();
        Host.idleFor(50);
        // Child fragments are matched by their subjestId argument, which is -1 for the recommended
        // tab. The 50 idle before this lets the tab selection attach that fragment.
        Fragment list = page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("subjestId") == subjectId).findFirst().get();
        return ((XRecyclerContentLayout) list.getView().findViewById(R.id.xlv_content_list)).getRecyclerView();
    }

    @Test
    public void morePlansListTheRecommendedAndEachSubjectsStudentAndSystemPlans() {
        ko.findViewById(R.id.tv_ko_other_more).performClick();
        MoreKoPlanActivity more = (MoreKoPlanActivity) Host.follow(5000);
        ViewPager kinds = more.findViewById(R.id.vp_ko);
        // The student more link opens the pager on page 1; the system radio button later moves it
        // to page 0.
        assertEquals(1, kinds.getCurrentItem());
        Fragment student = kind(more, "student");
        TabLayout tabs = student.getView().findViewById(R.id.tl_ko_menu);
        assertEquals(List.of("推荐", "语文", "数学", "英语"), Stream.of(0, 1, 2, 3)
                .map(i -> tabs.getTabAt(i).getText().toString()).collect(Collectors.toList()));
        // Tab 0 is the recommended list with subject id -1, and tab 2 is maths with subject id 2.
        RecyclerView recommended = subject(student, 0, -1);
        Host.idleUntil(() -> titles(recommended).size() == 4, 10000);
        assertEquals(List.of("同学的导数计划", "同学的文言文冲刺", "同学的完形计划", "同学的议论文计划"), titles(recommended));
        RecyclerView maths = subject(student, 2, 2);
        Host.idleUntil(() -> titles(maths).equals(List.of("同学的导数计划", "同学的圆锥曲线计划")), 10000);

        more.findViewById(R.id.rb_top_system).performClick();
        assertEquals(0, kinds.getCurrentItem());
        RecyclerView system = subject(kind(more, "system"), 2, 2);
        Host.idleUntil(() -> titles(system).equals(List.of("函数专项计划", "立体几何计划")), 10000);
        // Row 1 of the maths system plans is expected to open the details for plan id 4.
        Lists.tap(system, 1);
        KODetailActivity detail = (KODetailActivity) Host.follow(5000);
        assertEquals(4, detail.getIntent().getIntExtra("id", 0));
    }
}
