/*
 * Tests the teacher detail screen reached from the teacher tab. It covers the header fields, the
 * intro video, the follow toggle and its fan count, the three tabs that open questions, topics and
 * system courses, and the refusal of an unknown teacher. open() logs in, switches to the teacher
 * tab, waits for its seven teachers and taps the first one's more button. It then returns the
 * started detail screen once that screen shows 张老师.
 */
package com.tornetec.android.ui.activity.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.MainActivity;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.ui.activity.index.topics.TopicsDetailActivity;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.ui.fragment.teacher.TeacherDetailsStudyFragment;
import com.tornetec.android.ui.fragment.teacher.TeacherDetailsSubjectFragment;
import com.tornetec.android.ui.fragment.teacher.TeacherDetailsTopicFragment;
import com.tornetec.android.ui.fragment.teacher.TeacherFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeacherDetailActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    /** From the teacher tab: the first teacher's "more". */
    private TeacherDetailActivity open() {
        MainActivity main = Sessions.login();
        TeacherFragment tab = Sessions.tab(main, R.id.rb_main_teacher, TeacherFragment.class);
        RecyclerView list = ((XRecyclerContentLayout) tab.getView().findViewById(R.id.rlv_teacher)).getRecyclerView();
        // Both conditions are needed: seven items in the adapter and a view holder at position 0,
        // because the click goes through that holder's view.
        Host.idleUntil(() -> Lists.items(list).size() == 7 && list.findViewHolderForAdapterPosition(0) != null, 10000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_more).performClick();
        TeacherDetailActivity detail = (TeacherDetailActivity) Host.follow(5000);
        Host.idleUntil(() -> text(detail, R.id.tv_teacher_name).equals("张老师"), 10000);
        return detail;
    }

    private static String text(TeacherDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Moves the pager to the given page and idles so the page's fragment is attached. It then
     * finds that fragment by class, taps the first row of its list and returns the intent the tap
     * started. findFirst().get() throws if no fragment of that class is attached.
     */
    private static Intent tapFirst(TeacherDetailActivity detail, int page, Class<? extends Fragment> type) {
        ((ViewPager) detail.findViewById(R.id.vp_teacher_detail_container)).setCurrentItem(page);
        Host.idleFor(50);
        Fragment tab = detail.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        Lists.tap(((XRecyclerContentLayout) tab.getView().findViewById(R.id.xlv_comment_list)).getRecyclerView(), 0);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheTeacherAndPlaysTheIntroVideo() {
        TeacherDetailActivity detail = open();
        assertEquals("语文", text(detail, R.id.tv_teacher_type));
        // Before any follow, the screen shows two courses, zero fans and the label 订阅.
        assertEquals("2", text(detail, R.id.tv_course_num));
        assertEquals("0", text(detail, R.id.tv_fens_num));
        assertEquals("订阅", text(detail, R.id.tv_subscribe));

        // Tapping the play icon hides it and plays the backend's media/teacher1.mp4 in the
        // VideoView, which is the first child of mp_course_window.
        detail.findViewById(R.id.iv_course_play).performClick();
        assertEquals(View.GONE, detail.findViewById(R.id.iv_course_play).getVisibility());
        android.widget.VideoView video = (android.widget.VideoView) ((FrameLayout) detail.findViewById(R.id.mp_course_window)).getChildAt(0);
        assertEquals(backend.get().baseUrl() + "media/teacher1.mp4", shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
    }

    @Test
    public void theFollowToggleIsStoredAndCountsAFan() {
        TeacherDetailActivity detail = open();
        // Following turns the label into 已订阅. A second detail screen started from the same intent
        // must read one fan, so the count comes from stored state.
        detail.findViewById(R.id.iv_subscribe).performClick();
        Host.idleUntil(() -> text(detail, R.id.tv_subscribe).equals("已订阅"), 10000);
        TeacherDetailActivity again = (TeacherDetailActivity) Host.start(detail.getIntent());
        Host.idleUntil(() -> text(again, R.id.tv_fens_num).equals("1"), 10000);

        // After the idle, tapping again on the first detail screen must set the label back to 订阅.
        Host.idleFor(50);
        detail.findViewById(R.id.iv_subscribe).performClick();
        Host.idleUntil(() -> text(detail, R.id.tv_subscribe).equals("订阅"), 10000);
    }

    @Test
    public void theTabsOpenTheQuestionsTopicsAndSystemCourses() {
        TeacherDetailActivity detail = open();
        // Page 0 must open ExamPlayActivity with a thread above 1000. Page 1 must open
        // TopicsDetailActivity with flag 1 and threadId 101. Page 2 must give flag 2 and threadId
        // 103.
        Intent question = tapFirst(detail, 0, TeacherDetailsSubjectFragment.class);
        assertEquals(ExamPlayActivity.class.getName(), question.getComponent().getClassName());
        assertTrue(question.getIntExtra("thread", 0) > 1000);
        Intent topic = tapFirst(detail, 1, TeacherDetailsTopicFragment.class);
        assertEquals(TopicsDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("1", topic.getStringExtra("flag"));
        assertEquals("101", topic.getStringExtra("threadId"));
        Intent study = tapFirst(detail, 2, TeacherDetailsStudyFragment.class);
        assertEquals("2", study.getStringExtra("flag"));
        assertEquals("103", study.getStringExtra("threadId"));
    }

    @Test
    public void anUnknownTeacherIsRefused() {
        Sessions.login();
        // Id 99 names no teacher. With IS_FAN 0 also passed, the screen must show the toast 没有该老师.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), TeacherDetailActivity.class).putExtra("id", "99").putExtra("IS_FAN", 0));
        Host.idleUntil(() -> "没有该老师".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }
}
