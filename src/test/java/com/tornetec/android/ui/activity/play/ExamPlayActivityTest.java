/*
 * Tests the question player. The player is opened either by tapping the first item of the daily
 * recommendation list or directly with a thread extra. It must show the question, play the clip at
 * the chosen speed, list and take comments, toggle like, favourite, mastered and cached states,
 * report an error, and refuse an unknown id. Backend effects are read back with Records.of on
 * backend.get() under the key "1".
 */
package com.tornetec.android.ui.activity.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.GlobalCommentBodyBean;
import com.tornetec.android.ui.activity.index.DailyRecommendedActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import io.techery.properratingbar.ProperRatingBar;
import standin.Records;

@RunWith(RobolectricTestRunner.class)
public class ExamPlayActivityTest {

    /**
     * This raw resource URI in the app package is also compared against in CoursePlayTest.
     */
    public static final String CLIP_A = "android.resource://com.tornetec.android/raw/clip_a";

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Before
    public void setUp() throws Exception {
        Sessions.login();
    }

    /** The daily recommendation's first question, opened by a tap as the app does. */
    private ExamPlayActivity open() {
        // Opens daily list 101 with type 3 and the title 每日推荐. The test waits for two items before
        // tapping row 0 so the tap reaches a bound row. Host.follow returns the activity that the
        // tap started.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyRecommendedActivity.class)
                .putExtra("id", "101").putExtra("type", 3).putExtra("title", "每日推荐");
        DailyRecommendedActivity daily = (DailyRecommendedActivity) Host.start(intent);
        RecyclerView list = ((XRecyclerContentLayout) daily.findViewById(R.id.xrl_content)).getRecyclerView();
        Host.idleUntil(() -> Lists.items(list).size() == 2, 10000);
        Lists.tap(list, 0);
        return (ExamPlayActivity) Host.follow(5000);
    }

    private static String text(ExamPlayActivity play, int id) {
        return ((TextView) play.findViewById(id)).getText().toString();
    }

    /** Taps and waits for the stored state to come back. */
    private static void tapUntil(ExamPlayActivity play, int id, String expected) {
        // The trailing idle keeps this tap apart from the next one, even after the label already
        // shows the expected value.
        play.findViewById(id).performClick();
        Host.idleUntil(() -> expected.equals(text(play, id)), 10000);
        Host.idleFor(50);
    }

    @Test
    public void playsTheQuestionsVideoAtTheChosenSpeedAndListsItsComments() {
        ExamPlayActivity play = open();
        RecyclerView comments = ((XRecyclerContentLayout) play.findViewById(R.id.xlv_comment_list)).getRecyclerView();
        // the seed's three top-level comments on question 1001, newest first
        Host.idleUntil(() -> Lists.items(comments).size() == 3, 10000);
        // The title and topic line come from question 1001 once its data arrives.
        Host.idleUntil(() -> text(play, R.id.tv_temp_title).equals("文言文虚词精讲 例题1"), 10000);
        assertEquals("【考点】语文·文言文虚词精讲", text(play, R.id.tv_title));
        // The comment contents are listed in adapter order.
        assertEquals(List.of("这道题的第二问还是没太懂", "答案解析清楚", "这道题的思路很巧"),
                Lists.<GlobalCommentBodyBean>items(comments).stream().map(GlobalCommentBodyBean::getContent).collect(Collectors.toList()));

        // The speed is chosen before play, and the idle keeps the two clicks apart.
        play.findViewById(R.id.tv_increase).performClick();
        assertEquals("1.5", text(play, R.id.tv_speed));
        Host.idleFor(50);
        play.findViewById(R.id.iv_video_start).performClick();
        android.widget.VideoView video = (android.widget.VideoView) ((ViewGroup) play.findViewById(R.id.videoView)).getChildAt(0);
        assertEquals(CLIP_A, shadowOf(video).getVideoPath());
    }

    @Test
    public void aCommentWrittenAfterAReturnToTheScreenIsStoredOnTheQuestion() {
        // The screen is built directly with thread 1001 and taken through pause and resume before
        // the comment is written. So posting must still work after a return to the screen.
        ExamPlayActivity play = Robolectric.buildActivity(ExamPlayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ExamPlayActivity.class).putExtra("thread", 1001)).setup().pause().resume().get();
        RecyclerView comments = ((XRecyclerContentLayout) play.findViewById(R.id.xlv_comment_list)).getRecyclerView();
        Host.idleUntil(() -> Lists.items(comments).size() == 3, 10000);
        // one header above the three comments
        assertEquals(4, comments.getAdapter().getItemCount());

        ((android.support.v4.view.ViewPager) play.findViewById(R.id.vp_teacher_detail_container)).setCurrentItem(1);
        // Page 1 of the pager is selected first. The write button is then taken from adapter row
        // 0, the header, and it opens the comment dialog.
        Lists.row(comments, 0).findViewById(R.id.tv_course_write).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("懂了");
        ((ProperRatingBar) dialog.findViewById(R.id.pb_start)).setRating(5);
        // Publishing 懂了 with five stars must add a fourth comment to the list.
        dialog.findViewById(R.id.tv_publish).performClick();
        Host.idleUntil(() -> Lists.items(comments).size() == 4, 10000);
        // The record is found by its content among the comment records under "1". If none matches,
        // get() throws and the test fails.
        JsonObject stored = Records.of(backend.get(), "comments", "1").stream()
                .filter(comment -> comment.get("content").getAsString().equals("懂了")).findFirst().get();
        assertEquals("6", stored.get("type").getAsString());
        assertEquals("1001", stored.get("objId").getAsString());
    }

    @Test
    public void likeFavouriteMasteredCachedAndReportAreStoredAndASecondTapUndoesThem() {
        // Each tapUntil waits for the label the stored state produces: like count 1, star back to
        // 收藏, then 已掌握 and 已缓存.
        ExamPlayActivity play = open();
        // user 1 holds question 1001 among the seeded favourites; a tap takes it out
        Host.idleUntil(() -> "已收藏".equals(text(play, R.id.tv_star)), 10000);
        tapUntil(play, R.id.tv_like_num, "1");
        tapUntil(play, R.id.tv_star, "收藏");
        tapUntil(play, R.id.tv_collection, "已掌握");
        tapUntil(play, R.id.tv_download, "已缓存");

        // A second open loads the question again, so the four labels show that the states were
        // stored. Tapping like and star once more must undo them to 0 and 已收藏.
        ExamPlayActivity again = open();
        Host.idleUntil(() -> "已掌握".equals(text(again, R.id.tv_collection)), 10000);
        assertEquals("1", text(again, R.id.tv_like_num));
        assertEquals("收藏", text(again, R.id.tv_star));
        assertEquals("已缓存", text(again, R.id.tv_download));
        tapUntil(again, R.id.tv_like_num, "0");
        tapUntil(again, R.id.tv_star, "已收藏");

        // a report of an error in the question is stored for this user
        again.findViewById(R.id.tv_error).performClick();
        // The test waits until an operation record with type 6 and id 1001 appears under "1".
        Host.idleUntil(() -> Records.of(backend.get(), "operations", "1").stream()
                .anyMatch(op -> op.get("type").getAsString().equals("6") && op.get("id").getAsString().equals("1001")), 10000);
    }

    @Test
    public void theReportButtonCanBeScrolledIntoViewOnAPhoneScreen() {
        ExamPlayActivity play = open();
        android.view.View error = play.findViewById(R.id.tv_error);
        // Asks the scrolling parent to bring the whole button on screen. The test then requires
        // the button's visible height to equal its full height.
        error.requestRectangleOnScreen(new android.graphics.Rect(0, 0, error.getWidth(), error.getHeight()), true);
        Host.idleFor(50);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(error.getGlobalVisibleRect(seen));
        assertEquals(error.getHeight(), seen.height());
    }

    @Test
    public void anIdThatStandsForNoQuestionIsRefused() {
        // Thread 9999 matches no question, so the screen must show the toast 题目不存在.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), ExamPlayActivity.class).putExtra("thread", 9999));
        Host.idleUntil(() -> "题目不存在".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }
}
