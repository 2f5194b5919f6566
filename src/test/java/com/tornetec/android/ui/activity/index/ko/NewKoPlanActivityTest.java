/*
 * Drives the new-plan screen through its chooser screens. A subject is picked from a popup and the
 * lesson screen opens. Questions, courses or topics are then ticked on a further chooser. Each
 * chooser's result is handed back by hand, innermost chooser first, using the request that opened
 * it, until the chosen titles show on the plan. Saving opens the plan list, where the new plan
 * must appear in progress. A first test checks that the subject and the lessons are required
 * before anything else.
 */
package com.tornetec.android.ui.activity.index.ko;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.LessonBean;
import com.tornetec.android.bean.impl.QuestionBean;
import com.tornetec.android.bean.impl.StudyListBean;
import com.tornetec.android.bean.impl.TopicListBean;
import com.tornetec.android.ui.fragment.index.ko.MyKOListFragment;
import com.tornetec.android.ui.fragment.index.ko.TopicsSystemFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

/** Making a plan: subject, lessons chosen on the lesson screens, name, day, save. */
@RunWith(RobolectricTestRunner.class)
public class NewKoPlanActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private NewKoPlanActivity plan;
    /**
     * Set only by openLessons; a test that hands a result back to plan must call openLessons
     * first, or this is still null.
     */
    private Intent toLessons;

    @Before
    public void setUp() throws Exception {
        Sessions.login();
        plan = Host.start(NewKoPlanActivity.class);
    }

    private void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // The short idle lets work posted by the click run before the caller checks anything.
        Host.idleFor(50);
    }

    private static void awaitToast(String text) {
        // Only the most recent toast is compared, so the wait ends once the latest toast carries
        // this text, or fails after 10000 ms.
        Host.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void returnResult(Activity from, Activity to, Intent request) {
        // The chooser must have called finish by now, otherwise its result code and intent are not
        // final.
        assertEquals(true, from.isFinishing());
        // request must be the intent that started from, because its request code is what to uses
        // to tell whose result it is.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void lessonsAndSubjectAreAskedForFirst() {
        // With no subject picked, adding a lesson only toasts.
        tap(plan, R.id.tv_add_lesson);
        awaitToast("请先选择科目");
        // The toolbar's right button saves, and with no lessons chosen it refuses.
        tap(plan, R.id.tv_toolbar_right_msg);
        awaitToast("请先选择课程");
    }

    /** Picks 数学 and opens the lesson screen; its request is kept in toLessons. */
    private ChoiceLessonActivity openLessons() {
        // Gives the screen's startup work time to finish before the subject popup is used.
        Host.idleFor(500);
        // Option 1 of the subject popup is 数学, as the next line confirms.
        Popups.pick(plan.findViewById(R.id.et_new_ko_class), 1);
        assertEquals("数学", ((TextView) plan.findViewById(R.id.et_new_ko_class)).getText().toString());
        tap(plan, R.id.tv_add_lesson);
        // The request is read before follow, so the same intent can be given back to returnResult
        // later.
        toLessons = Host.peekStarted();
        return (ChoiceLessonActivity) Host.follow(5000);
    }

    private static RecyclerView sections(ChoiceLessonActivity lessons, int tab) {
        // tab is the fragment index, 0 for the first tab and 1 for 专题.
        return ((XRecyclerContentLayout) lessons.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.xlv_content_list)).getRecyclerView();
    }

    /** A finger's tap on a chooser row: its release checks the row's box, then the click counts it. */
    private static void check(RecyclerView list, int position) {
        View row = Lists.row(list, position);
        // Only a release is sent, with time and position 0, which the Javadoc above says is what
        // ticks the row's box.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The click after the tick is what adds this row to the chosen count.
        row.performClick();
    }

    private List<String> chosen() {
        // Titles of the lessons listed on the plan screen, in list order, after the choosers have
        // returned.
        return Lists.<LessonBean>items(plan.findViewById(R.id.rv_lesson)).stream().map(LessonBean::getTitle).collect(Collectors.toList());
    }

    @Test
    public void aPlanMadeOfChosenQuestionsIsSavedAndListedInProgress() {
        ChoiceLessonActivity lessons = openLessons();
        RecyclerView sections = sections(lessons, 0);
        // The first tab's list has two sections for 数学.
        Host.idleUntil(() -> Lists.items(sections).size() == 2, 10000);
        Lists.tap(sections, 0);
        // Read before follow so it can later be handed back as the question chooser's request.
        Intent toQuestions = Host.peekStarted();
        ChoiceQuestionActivity questions = (ChoiceQuestionActivity) Host.follow(5000);
        RecyclerView list = ((XRecyclerContentLayout) questions.findViewById(R.id.xlv_topics_list)).getRecyclerView();
        Host.idleUntil(() -> Lists.items(list).size() == 3, 10000);

        tap(questions, R.id.tv_topics_menu_three);
        // Picking row 0 of the third menu's popup filters the three questions down to one, 例题2.
        Popups.tapRow(Popups.latest().getContentView().findViewById(R.id.xlv_pw_menu_list), 0);
        Host.idleUntil(() -> Lists.items(list).size() == 1, 10000);
        assertEquals("函数与方程体系课 例题2", Lists.<QuestionBean.ResultsBean>items(list).get(0).getTitle());
        Lists.tap(list, 0);
        // Whitespace is stripped because the label may carry spaces or breaks between 已选, the
        // count and 题.
        assertEquals("已选1题", ((TextView) questions.findViewById(R.id.tv_question_commit)).getText().toString().replaceAll("\\s", ""));
        tap(questions, R.id.tv_question_commit);
        // Innermost first: questions back to lessons, then lessons back to plan.
        returnResult(questions, lessons, toQuestions);
        returnResult(lessons, plan, toLessons);
        assertEquals(List.of("函数与方程体系课 例题2"), chosen());

        tap(plan, R.id.tv_toolbar_right_msg);
        tap(plan, R.id.tv_toolbar_right_msg);
        awaitToast("请输入计划名称");
        ((EditText) plan.findViewById(R.id.et_new_ko_name)).setText("我的导数计划");
        ((EditText) plan.findViewById(R.id.et_new_ko_desc)).setText("每天一道");
        // With a name and description now set, this press saves and opens the plan list.
        tap(plan, R.id.tv_toolbar_right_msg);
        MyKOListActivity mine = (MyKOListActivity) Host.follow(10000);
        // Fragment 0 is the in-progress list, where a new plan is expected.
        MyKOListFragment doing = (MyKOListFragment) mine.getSupportFragmentManager().getFragments().get(0);
        RecyclerView doingList = ((XRecyclerContentLayout) doing.getView().findViewById(R.id.xlv_content_list)).getRecyclerView();
        // Seeing the name here shows the backend stored the plan.
        Host.idleUntil(() -> KoActivityTest.titles(doingList).contains("我的导数计划"), 10000);
    }

    @Test
    public void systemCoursesChosenComeBackToThePlanAsTopicsDo() {
        ChoiceLessonActivity lessons = openLessons();
        // All three extras are passed as strings.
        Intent toCourses = new Intent(lessons, ChoiceTopicSystemActivity.class)
                .putExtra("subjectId", "2").putExtra("topicSortId", "0").putExtra("defType", "2");
        // as a section tap on a course tab would ask for them; no tab of this screen lists courses
        lessons.startActivityForResult(toCourses, TopicsSystemFragment.TOPIC);
        ChoiceTopicSystemActivity courses = (ChoiceTopicSystemActivity) Host.follow(5000);
        RecyclerView list = courses.findViewById(R.id.rv_cotent);
        Host.idleUntil(() -> Lists.items(list).size() == 2, 10000);
        // Rows of this chooser are ticked with check, not Lists.tap, since the tick happens on the
        // touch release.
        check(list, 1);
        tap(courses, R.id.tv_system_commit);
        returnResult(courses, lessons, toCourses);
        returnResult(lessons, plan, toLessons);
        // The expected title is read from row 1 of the course list instead of written out, so it
        // follows the seeded data.
        assertEquals(List.of(Lists.<StudyListBean.ResultsBean>items(list).get(1).getTitle()), chosen());
    }

    @Test
    public void topicsChosenOnTheTopicTabComeBackToThePlanWhoseTimeIsTheirMinutes() {
        ChoiceLessonActivity lessons = openLessons();
        TabLayout tabs = lessons.findViewById(R.id.tl_choice_menu);
        // Tab 1 must be 专题, the topic tab, before it is selected.
        assertEquals("专题", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // Fragment 1 backs the 专题 tab, and its list loads once the tab is selected.
        RecyclerView sections = sections(lessons, 1);
        Host.idleUntil(() -> Lists.<TopicListBean.ResultsBean>items(sections).stream().map(TopicListBean.ResultsBean::getTitle)
                .collect(Collectors.toList()).equals(List.of("函数与导数", "几何与曲线")), 10000);
        // Section 0, 函数与导数, opens a chooser holding one topic.
        Lists.tap(sections, 0);
        Intent toTopics = Host.peekStarted();
        ChoiceTopicSystemActivity topics = (ChoiceTopicSystemActivity) Host.follow(5000);
        RecyclerView list = topics.findViewById(R.id.rv_cotent);
        Host.idleUntil(() -> Lists.items(list).size() == 1, 10000);
        check(list, 0);
        assertEquals("已选1题", ((TextView) topics.findViewById(R.id.tv_topic_commit)).getText().toString().replaceAll("\\s", ""));
        tap(topics, R.id.tv_topic_commit);
        // The topic chooser's result goes back to lessons under the request read just after the
        // section tap.
        returnResult(topics, lessons, toTopics);
        returnResult(lessons, plan, toLessons);
        assertEquals(List.of("导数压轴题专题"), chosen());

        ((EditText) plan.findViewById(R.id.et_new_ko_name)).setText("我的专题计划");
        tap(plan, R.id.tv_toolbar_right_msg);
        tap(plan, R.id.tv_toolbar_right_msg);
        MyKOListActivity mine = (MyKOListActivity) Host.follow(10000);
        RecyclerView doing = ((XRecyclerContentLayout) mine.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.xlv_content_list)).getRecyclerView();
        Host.idleUntil(() -> KoActivityTest.titles(doing).contains("我的专题计划"), 10000);
        // Lists.bound gives the bound row view at the new plan's position, so its time text can be
        // read.
        View saved = Lists.bound(doing, KoActivityTest.titles(doing).indexOf("我的专题计划"));
        // the topic's seeded time is 60分钟
        assertEquals("60分钟", ((TextView) saved.findViewById(R.id.tv_ko_list_time)).getText().toString());
    }
}
