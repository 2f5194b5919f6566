/*
 * Tests the my-course screen. It waits until both filter labels show their defaults, then narrows
 * the subject and then the grade through dropdowns. After each pick it waits until the list titles
 * match exactly, then taps the single row. A system-course row opens TopicsDetailActivity with a
 * string "threadId", and a question row opens ExamPlayActivity with an int "thread".
 */
package com.tornetec.android.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.MySubjectBean;
import com.tornetec.android.ui.activity.index.topics.TopicsDetailActivity;
import com.tornetec.android.ui.activity.mine.course.MyCourseActivity;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

@RunWith(RobolectricTestRunner.class)
public class MyCourseActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Before
    public void setUp() throws Exception {
        Sessions.login();
    }

    private static List<String> titles(RecyclerView list) {
        // Titles are read from the adapter's beans in display order. pick uses them both to wait
        // and to compare.
        return Lists.<MySubjectBean.ResultsBean>items(list).stream().map(MySubjectBean.ResultsBean::getTitle).collect(Collectors.toList());
    }

    /** Picks a row of the dropdown that the view opens and waits for the list to show the titles. */
    private static void pick(MyCourseActivity activity, int view, int row, RecyclerView list, List<String> titles) {
        Popups.pick(activity.findViewById(view), row);
        Host.idleUntil(() -> titles.equals(titles(list)), 10000);
    }

    private static String text(MyCourseActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsWhatTheUserStudiedFiltersItAndOpensItems() {
        MyCourseActivity activity = Host.start(MyCourseActivity.class);
        RecyclerView list = ((XRecyclerContentLayout) activity.findViewById(R.id.xlv_course_list)).getRecyclerView();
        // the first subject (语文) and the first grade (高一) are the filter once they are in, and the labels show them
        Host.idleUntil(() -> "语文".equals(text(activity, R.id.tv_course_class)) && "高一".equals(text(activity, R.id.tv_course_type)), 10000);
        // The extra idle lets pending loads for the default filter settle before the first pick.
        Host.idleFor(200);
        // 数学 in 高一
        pick(activity, R.id.tv_course_class, 1, list, List.of("函数与方程体系课"));
        Lists.tap(list, 0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopicsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // This screen receives the id as a string, while the play screen below receives an int.
        assertEquals("203", detail.getStringExtra("threadId"));

        // 高二: the question of a 高二 topic
        pick(activity, R.id.tv_course_type, 1, list, List.of("导数压轴题专题 例题1"));
        Lists.tap(list, 0);
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExamPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1009, play.getIntExtra("thread", 0));
    }
}
