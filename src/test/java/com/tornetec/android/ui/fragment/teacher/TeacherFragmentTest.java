/*
 * Robolectric tests of the teacher tab's list. setUp waits until seven teachers are loaded into
 * the XRecyclerContentLayout's RecyclerView. teachers() reads the adapter data; row() waits until
 * a position has a view holder. tap() clicks, idles and pops the next started intent. One test
 * filters by subject from the dropdown, then follows and unfollows a teacher. The other checks the
 * intents started by a row's question, paper and more buttons.
 */
package com.tornetec.android.ui.fragment.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.MainActivity;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.SubscribeBean;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.ui.activity.teacher.TeacherDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TeacherFragmentTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private View root;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        MainActivity main = Sessions.login();
        root = Sessions.tab(main, R.id.rb_main_teacher, TeacherFragment.class).getView();
        list = ((XRecyclerContentLayout) root.findViewById(R.id.rlv_teacher)).getRecyclerView();
        // Seven teachers is the unfiltered list; the subject filter later narrows it to two.
        Host.idleUntil(() -> Lists.items(list).size() == 7, 10000);
    }

    private List<SubscribeBean.ResultsBean> teachers() {
        return Lists.items(list);
    }

    private View row(int position) {
        Host.idleUntil(() -> {
            // Each poll moves the main looper's clock forward 20 ms, so pending layout work runs
            // and the holder can appear.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent tap(View view) {
        view.performClick();
        Host.idleFor(50);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void picksASubjectAndFollowsThenUnfollowsATeacher() {
        // the subjects arrive apart from the teachers: open the menu once they are there
        Host.idleUntil(() -> {
            // Each try opens the dropdown and closes it again, so no popup stays open between
            // tries; the loop ends once the dropdown has subject rows.
            root.findViewById(R.id.dropdown_btn_screen).performClick();
            Popups.latest().dismiss();
            return ((LinearLayout) Popups.latest().getContentView()).getChildCount() > 0;
        }, 10000);
        root.findViewById(R.id.dropdown_btn_screen).performClick();
        LinearLayout subjects = (LinearLayout) Popups.latest().getContentView();
        // Three subjects; child 1 is the second, which lists two teachers.
        assertEquals(3, subjects.getChildCount());
        subjects.getChildAt(1).performClick();
        Host.idleUntil(() -> teachers().size() == 2, 10000);
        assertEquals("数学", ((TextView) root.findViewById(R.id.dropdown_btn_screen)).getText().toString());
        assertEquals(List.of("陈老师", "刘老师"), teachers().stream().map(SubscribeBean.ResultsBean::getTeacher).collect(Collectors.toList()));
        assertEquals("0", teachers().get(0).getFans());

        row(0).findViewById(R.id.ll_subscribe).performClick();
        // Following sets the isfans flag to 1 and raises the fan count from "0" to "1". The list
        // keeps the filter, so it still has two rows.
        Host.idleUntil(() -> teachers().get(0).getIsfans() == 1, 10000);
        assertEquals(2, teachers().size());
        assertEquals("1", teachers().get(0).getFans());
        // The row's label changes only after the row is bound again, so the test waits for the new
        // text.
        Host.idleUntil(() -> "已订阅".equals(((TextView) row(0).findViewById(R.id.tv_subscribe)).getText().toString()), 5000);

        Host.idleFor(50);
        row(0).findViewById(R.id.ll_subscribe).performClick();
        Host.idleUntil(() -> teachers().get(0).getIsfans() == 0, 10000);
        assertEquals("0", teachers().get(0).getFans());
    }

    @Test
    public void aRowOpensItsHotQuestionsAndItsTeacher() {
        SubscribeBean.ResultsBean first = teachers().get(0);
        assertEquals("张老师", first.getTeacher());
        assertEquals("2", first.getKecheng());
        // The subject button opens the first hot question and the paper button the second; each
        // passes its object id as the int extra "thread".
        Intent play = tap(row(0).findViewById(R.id.tv_subject));
        assertEquals(ExamPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(first.getHotsubject().get(0).getObjId(), play.getIntExtra("thread", 0));
        assertEquals(first.getHotsubject().get(1).getObjId(), tap(row(0).findViewById(R.id.tv_paper)).getIntExtra("thread", 0));

        Intent detail = tap(row(0).findViewById(R.id.tv_more));
        assertEquals(TeacherDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The teacher id goes as the string "1" and the fan flag as an int. The default of -1
        // tells a missing IS_FAN apart from 0.
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals(0, detail.getIntExtra("IS_FAN", -1));
    }
}
