/*
 * Drives the topics screens under Robolectric against the backend rule. A signed-in main screen
 * opens the section list, the filter popups narrow it, and taps carry the user through the
 * second-level list to the detail screen and on to the play, teacher and chat screens. Other tests
 * open the detail screen directly for thread 101 to cover publishing comments, likes and replies.
 * The last test checks the knowledge-point list of the system course screen. Each test waits for
 * list contents with Host.idleUntil before tapping, because the lists fill only after a screen
 * starts.
 */
package com.tornetec.android.ui.activity.index.topics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.VideoView;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.MainActivity;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.GlobalCommentBodyBean;
import com.tornetec.android.bean.impl.StudyListBean;
import com.tornetec.android.bean.impl.TopicListBean;
import com.tornetec.android.ui.activity.index.system.SystemCourseListActivity;
import com.tornetec.android.ui.activity.play.ExamPlayActivityTest;
import com.tornetec.android.ui.activity.play.SystemPlayActivity;
import com.tornetec.android.ui.activity.teacher.TeacherDetailActivity;
import com.tornetec.android.ui.activity.play.TopicPlayActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import io.techery.properratingbar.ProperRatingBar;

@RunWith(RobolectricTestRunner.class)
public class TopicsActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule
     * object.
     */
    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Signs in before every test and keeps the main screen, though only the first test starts
        // from it.
        main = Sessions.login();
    }

    /**
     * Unwraps the RecyclerView inside an XRecyclerContentLayout. A wrong id or a view of another
     * type fails with an exception instead of returning null.
     */
    private static RecyclerView list(Activity activity, int id) {
        return ((XRecyclerContentLayout) activity.findViewById(id)).getRecyclerView();
    }

    /**
     * Maps the bound items to their titles in adapter order, so the result can be compared with
     * List.equals against an exact expected order.
     */
    private static List<String> sections(RecyclerView list) {
        return Lists.<TopicListBean.ResultsBean>items(list).stream().map(TopicListBean.ResultsBean::getTitle).collect(Collectors.toList());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Starts the detail screen directly with the flag and threadId extras, skipping the list
     * screens. Both extras are strings, so callers pass "1" and "101" rather than numbers.
     */
    private static TopicsDetailActivity detail(String flag, String id) {
        return (TopicsDetailActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), TopicsDetailActivity.class)
                .putExtra("flag", flag).putExtra("threadId", id));
    }

    @Test
    public void aSubjectsTopicSectionLeadsThroughItsTopicToTheDetailAndTheLesson() {
        // Filters by the first menu. Picking popup row 1 relabels the menu with the chosen subject
        // and cuts the six sections to the two expected titles.
        main.findViewById(R.id.tv_index_topics).performClick();
        TopicsActivity topics = (TopicsActivity) Host.follow(5000);
        RecyclerView sections = list(topics, R.id.xlv_topics_list);
        // Waits for the full unfiltered list of six first, so the filter's effect shows up as a
        // change in the list.
        Host.idleUntil(() -> sections(sections).size() == 6, 10000);
        topics.findViewById(R.id.tv_topics_menu_one).performClick();
        Host.idleUntil(() -> Popups.latest() != null && Popups.latest().isShowing(), 10000);
        Popups.tapRow(Popups.latest().getContentView().findViewById(R.id.xlv_pw_menu_list), 1);
        Host.idleUntil(() -> sections(sections).equals(List.of("函数与导数", "几何与曲线")), 10000);
        assertEquals("数学", text(topics, R.id.tv_topics_menu_one));

        // Section 0 opens the second-level screen, whose rows are groups. Group 0 is tapped before
        // its nested rlv_second_list is reached through the view holder at position 0. That holder
        // must be bound, or findViewHolderForAdapterPosition returns null.
        Lists.tap(sections, 0);
        TopicSecondActivity second = (TopicSecondActivity) Host.follow(5000);
        RecyclerView groups = list(second, R.id.xlv_course_list);
        Host.idleUntil(() -> Lists.items(groups).size() == 2, 10000);
        Lists.tap(groups, 0);
        Lists.tap(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlv_second_list), 0);
        TopicsDetailActivity detail = (TopicsDetailActivity) Host.follow(5000);
        Host.idleUntil(() -> text(detail, R.id.tv_topics_detail_title).equals("导数压轴题专题"), 10000);
        assertEquals("陈老师", text(detail, R.id.tv_topics_detail_teacher_name));
        // replaceAll strips every non-digit, so the label reduces to the bare course count
        // whatever text surrounds it.
        assertEquals("3", text(detail, R.id.tv_topics_detail_course).replaceAll("\\D", ""));

        // peekStarted reads the intent without following it, so the play screen is never created.
        // Its thread extra is an int, 201, unlike the string extras used to open the detail
        // screen.
        detail.findViewById(R.id.tv_topics_start).performClick();
        Intent play = Host.peekStarted();
        assertEquals(TopicPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(201, play.getIntExtra("thread", 0));
    }

    @Test
    public void aSystemCourseSectionListsItsCoursesAndStartsTheSystemLesson() {
        // Opening the list with type "2" shows the system-course sections instead of the subject
        // topics.
        TopicsActivity topics = (TopicsActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), TopicsActivity.class).putExtra("type", "2"));
        RecyclerView sections = list(topics, R.id.xlv_topics_list);
        Host.idleUntil(() -> sections(sections).equals(List.of("现代文阅读", "古诗文鉴赏")), 10000);
        // Here the third menu filters by grade. Row 1 relabels the menu and keeps only the first
        // of the two sections.
        topics.findViewById(R.id.tv_topics_menu_three).performClick();
        Host.idleUntil(() -> Popups.latest() != null && Popups.latest().isShowing(), 10000);
        Popups.tapRow(Popups.latest().getContentView().findViewById(R.id.xlv_pw_menu_list), 1);
        Host.idleUntil(() -> sections(sections).equals(List.of("现代文阅读")), 10000);
        assertEquals("高二", text(topics, R.id.tv_topics_menu_three));
        Lists.tap(sections, 0);
        TopicSecondActivity second = (TopicSecondActivity) Host.follow(5000);
        RecyclerView courses = list(second, R.id.xlv_course_list);
        Host.idleUntil(() -> Lists.items(courses).size() == 2, 10000);
        // Rows here are StudyListBean items rather than topic beans, so their titles are mapped
        // separately from the sections helper.
        assertEquals(List.of("现代文阅读体系课", "古诗词鉴赏体系课"),
                Lists.<StudyListBean.ResultsBean>items(courses).stream().map(StudyListBean.ResultsBean::getTitle).collect(Collectors.toList()));
        Lists.tap(courses, 0);
        TopicsDetailActivity detail = (TopicsDetailActivity) Host.follow(5000);
        Host.idleUntil(() -> text(detail, R.id.tv_topics_detail_title).equals("现代文阅读体系课"), 10000);
        // Clicking the play icon puts a VideoView as the first child of the course window. Its
        // path is compared with the clip constant shared with the exam play test.
        detail.findViewById(R.id.iv_course_play).performClick();
        assertEquals(ExamPlayActivityTest.CLIP_A, shadowOf((VideoView) ((ViewGroup) detail.findViewById(R.id.mp_course_window)).getChildAt(0)).getVideoPath());
        // Idling between clicks runs pending work before the next click is made.
        Host.idleFor(50);
        detail.findViewById(R.id.tv_topics_start).performClick();
        // Host.follow returns the started activity itself, so its class name is compared rather
        // than an intent component.
        assertEquals(SystemPlayActivity.class.getName(), Host.follow(5000).getClass().getName());
        Host.idleFor(50);
        detail.findViewById(R.id.ll_teacher).performClick();
        Intent teacher = Host.peekStarted();
        assertEquals(TeacherDetailActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("1", teacher.getStringExtra("id"));
        Host.follow(5000);
        Host.idleFor(50);
        // the chat stand-in was signed in at login
        detail.findViewById(R.id.tv_topics_advisory).performClick();
        // The chat screen is identified by its intent action, not by a component class.
        assertEquals("com.hyphenate.helpdesk.action.CHAT", Host.peekStarted().getAction());
    }

    @Test
    public void aCommentNeedsTextAndStarsAndThenShowsAndALikeCountsIt() {
        // Flag "1" with thread 101 is the topic whose seeded comments this test and the next one
        // count.
        TopicsDetailActivity detail = detail("1", "101");
        RecyclerView comments = list(detail, R.id.xlv_comment_list);
        // the seed holds four top-level comments on topic 101
        Host.idleUntil(() -> Lists.items(comments).size() == 4, 10000);
        TabLayout tabs = detail.findViewById(R.id.tl_topics_detail_menu);
        // The third tab's title carries the comment count, four here.
        assertEquals("评论(4)", tabs.getTabAt(2).getText().toString());

        // The write button is looked up from the RecyclerView, not the activity, because it sits
        // inside the comment list.
        comments.findViewById(R.id.tv_course_write).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Publishing is tried three times to reach each check in turn. Empty text is refused
        // first, then a missing rating, and the comment is sent only once it has both text and
        // four stars.
        dialog.findViewById(R.id.tv_publish).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("条理清楚");
        dialog.findViewById(R.id.tv_publish).performClick();
        assertEquals("您还没评星，不能发表评论", ShadowToast.getTextOfLatestToast());
        ((ProperRatingBar) dialog.findViewById(R.id.pb_start)).setRating(4);
        dialog.findViewById(R.id.tv_publish).performClick();
        Host.idleUntil(() -> Lists.items(comments).size() == 5, 10000);
        assertEquals("发表评论成功", ShadowToast.getTextOfLatestToast());
        // The new comment is item 0, so the list shows the newest first.
        assertEquals("条理清楚", Lists.<GlobalCommentBodyBean>items(comments).get(0).getContent());

        // A second detail screen for the same thread reloads from the backend. Five items where
        // the seed had four show that the comment was stored, not only added to the first screen's
        // list.
        TopicsDetailActivity again = detail("1", "101");
        RecyclerView reloaded = list(again, R.id.xlv_comment_list);
        Host.idleUntil(() -> Lists.items(reloaded).size() == 5, 10000);
        // the second comment (adapter position 2, after the header): a tap likes it
        Lists.bound(reloaded, 2).findViewById(R.id.tv_comment_like_num).performClick();
        // Item index 1 matches adapter position 2, because position 0 is the header.
        Host.idleUntil(() -> Lists.<GlobalCommentBodyBean>items(reloaded).get(1).getPraise() == 1, 10000);
        // a tap follows the comment's own state, whatever its row: the first comment is liked too
        Host.idleFor(50);
        // Adapter position 1 is item 0, the comment published above.
        Lists.bound(reloaded, 1).findViewById(R.id.tv_comment_like_num).performClick();
        Host.idleUntil(() -> Lists.<GlobalCommentBodyBean>items(reloaded).get(0).getPraise() == 1, 10000);
    }

    @Test
    public void aThreadListsItsRepliesAndTakesANewOneAndAnAnswerToAReply() {
        TopicsDetailActivity detail = detail("1", "101");
        RecyclerView comments = list(detail, R.id.xlv_comment_list);
        Host.idleUntil(() -> Lists.items(comments).size() == 4, 10000);
        // the oldest comment (the last, adapter position 4 after the header) holds two replies
        Lists.bound(comments, 4).findViewById(R.id.tv_comment_comment_num).performClick();
        CourseCommentDetailActivity thread = (CourseCommentDetailActivity) Host.follow(5000);
        RecyclerView replies = list(thread, R.id.xlv_comment_list);
        Host.idleUntil(() -> Lists.items(replies).size() == 2, 10000);
        // the screen sends an empty reply as it is; the backend.get() refuses it
        thread.findViewById(R.id.tv_comment_send).performClick();
        Host.idleUntil(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()), 10000);
        Host.idleFor(50);
        ((EditText) thread.findViewById(R.id.et_comment_msg)).setText("我也觉得");
        thread.findViewById(R.id.tv_comment_send).performClick();
        // A sent reply is appended at index 2, after the two seeded replies, so replies run oldest
        // first, unlike the comment list.
        Host.idleUntil(() -> Lists.items(replies).size() == 3, 10000);
        assertEquals("我也觉得", Lists.<GlobalCommentBodyBean>items(replies).get(2).getContent());
        Host.idleFor(50);
        // a tap on a reply starts an answer to its writer, which is sent with the send button
        Lists.bound(replies, 1).findViewById(R.id.tv_comment_comment_num).performClick();
        // The longer idle lets the tap fill the input with the writer's handle before it is read.
        // The count stays at three because the tap only prefills and does not send.
        Host.idleFor(300);
        assertEquals("@王同学", ((EditText) thread.findViewById(R.id.et_comment_msg)).getText().toString());
        assertEquals(3, Lists.items(replies).size());
        // Sending the prefilled text adds a fourth reply whose content is exactly that handle.
        thread.findViewById(R.id.tv_comment_send).performClick();
        Host.idleUntil(() -> Lists.items(replies).size() == 4, 10000);
        assertEquals("@王同学", Lists.<GlobalCommentBodyBean>items(replies).get(3).getContent());
    }

    @Test
    public void theSystemCourseListShowsTheKnowledgePointsOfItsSubject() {
        // The id extra is an int here, 2, while title is a string.
        Activity activity = Host.start(new Intent(RuntimeEnvironment.getApplication(), SystemCourseListActivity.class)
                .putExtra("title", "数学").putExtra("id", 2));
        RecyclerView points = list(activity, R.id.xlv_collection_item);
        // Counts adapter items directly, since the titles are read from bound row views below
        // rather than from beans.
        Host.idleUntil(() -> points.getAdapter().getItemCount() == 2, 10000);
        assertEquals(List.of("代数基础", "空间几何"), List.of(groupTitle(points, 0), groupTitle(points, 1)));
    }

    /**
     * Reads the title view of the row bound at the given adapter position.
     */
    private static String groupTitle(RecyclerView list, int row) {
        return ((TextView) Lists.bound(list, row).findViewById(R.id.tv_formula_title)).getText().toString();
    }
}
