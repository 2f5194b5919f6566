package com.tornetec.android.ui.activity.index.ko;

import static org.junit.Assert.assertEquals;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import standin.Backend;

/** The study-plan overview, opened from the index tab's KO shortcut. */
@RunWith(RobolectricTestRunner.class)
public class KoActivityTest {

    private Backend backend;
    private KoActivity ko;

    @Before
    public void setUp() throws Exception {
        backend = Host.startBackend();
        MainActivity main = Sessions.login();
        main.findViewById(R.id.tv_index_ko).performClick();
        ko = (KoActivity) Host.follow(10000);
    }

    @After
    public void tearDown() {
        Host.idleFor(100);
        backend.stop();
    }

    private String text(int id) {
        return ((TextView) ko.findViewById(id)).getText().toString();
    }

    static List<String> titles(RecyclerView list) {
        return Lists.<KOPlanBean.ResultsBean>items(list).stream().map(KOPlanBean.ResultsBean::getTitle).collect(Collectors.toList());
    }

    /** The seeded user's plans in progress have lessons yesterday (2), today (2) and tomorrow (1). */
    private static long lessonsIn(LocalDate month) {
        LocalDate today = LocalDate.now();
        return Stream.of(today.minusDays(1), today.minusDays(1), today, today, today.plusDays(1))
                .filter(d -> d.getYear() == month.getYear() && d.getMonthValue() == month.getMonthValue()).count();
    }

    @Test
    public void showsThisMonthsPlanAndAnotherMonthPickedOnTheCalendar() {
        LocalDate now = LocalDate.now();
        Host.idleUntil(() -> text(R.id.tv_ko_date).equals(now.getYear() + "年" + now.getMonthValue() + "月"), 10000);
        assertEquals(String.valueOf(lessonsIn(now)), text(R.id.tv_ko_today_course_num));

        ko.findViewById(R.id.tv_ko_see_plan).performClick();
        PopupWindow popup = Popups.latest();
        CalendarView calendar = popup.getContentView().findViewById(R.id.calendarView);
        calendar.scrollToNext();
        calendar.findViewWithTag(1).performClick();
        LocalDate next = now.plusMonths(1);
        Host.idleUntil(() -> text(R.id.tv_ko_date).equals(next.getYear() + "年" + next.getMonthValue() + "月"), 10000);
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

        ko.findViewById(R.id.tv_ko_other_recommend_class).performClick();
        Popups.tapRow(Popups.latest().getContentView().findViewById(R.id.xlv_pw_menu_list), 2);
        Host.idleUntil(() -> titles(student).contains("同学的完形计划"), 10000);
        assertEquals("英语", text(R.id.tv_ko_other_recommend_class));
        assertEquals(List.of("语文阅读30天计划", "文言文突破计划"), titles(system));

        Host.idleFor(50);
        ko.findViewById(R.id.tv_ko_recommend_class).performClick();
        Popups.tapRow(Popups.latest().getContentView().findViewById(R.id.xlv_pw_menu_list), 1);
        Host.idleUntil(() -> titles(system).equals(List.of("函数专项计划", "立体几何计划")), 10000);
    }

    @Test
    public void theMoreLinksAndTheStartButtonOpenTheirScreens() {
        View more = ko.findViewById(R.id.tv_ko_my_more);
        more.performClick();
        assertEquals("system", Host.follow(5000).getIntent().getStringExtra("currType"));
        Host.idleFor(50);
        ko.findViewById(R.id.tv_ko_other_more).performClick();
        assertEquals("student", Host.follow(5000).getIntent().getStringExtra("currType"));
        Host.idleFor(50);
        ko.findViewById(R.id.bt_ko_start).performClick();
        assertEquals(MyKOListActivity.class, Host.follow(5000).getClass());
    }
}
