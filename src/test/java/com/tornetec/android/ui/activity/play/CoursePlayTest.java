/*
 * Opens the topic and system-course players with an int thread extra. It checks their lesson
 * lists, the question shown, the video path played, the speed buttons, and the formula and note
 * shortcuts. It also checks that the plain video screen plays a given path and sets the fullscreen
 * flag on a landscape configuration.
 */
package com.tornetec.android.ui.activity.play;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.VideoActivity;
import com.tornetec.android.bean.impl.SystemPlayBean;
import com.tornetec.android.bean.impl.TopicPlayBean;
import com.tornetec.android.ui.activity.index.formula.FormulaQueryActivity;
import com.tornetec.android.ui.activity.mine.collection.MyCollectionActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/** The topic and system-course players (opened from a course's detail by "开始学习", see TopicsDetailActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Before
    public void setUp() throws Exception {
        Sessions.login();
    }

    /**
     * Starts the activity with the course id as the int extra named thread.
     */
    private static Activity open(Class<? extends Activity> type, int thread) {
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), type).putExtra("thread", thread));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps the start button, idles briefly, and then reads the path set on the VideoView. The cast
     * assumes the VideoView is the first child of the videoView container.
     */
    private static String playedPath(Activity activity) {
        activity.findViewById(R.id.iv_video_start).performClick();
        Host.idleFor(50);
        return shadowOf((android.widget.VideoView) ((ViewGroup) activity.findViewById(R.id.videoView)).getChildAt(0)).getVideoPath();
    }

    /**
     * Reads the studied label from the row that Lists.bound returns for the given position.
     */
    private static String studied(RecyclerView lessons, int row) {
        return ((TextView) Lists.bound(lessons, row).findViewById(R.id.tv_isstudy)).getText().toString();
    }

    @Test
    public void aTopicLessonListsItsLessonsStudiedOrNotShowsItsFirstQuestionAndPlays() {
        Activity play = open(TopicPlayActivity.class, 101);
        RecyclerView lessons = play.findViewById(R.id.rl_topic_content);
        Host.idleUntil(() -> Lists.items(lessons).size() == 2, 10000);
        // The is_watch values 1 and 0 must show as 已学习 and 未学习 on rows 0 and 1.
        assertEquals(List.of(1, 0), Lists.<TopicPlayBean.ContentBean.IntroBean>items(lessons).stream()
                .map(TopicPlayBean.ContentBean.IntroBean::getIs_watch).collect(Collectors.toList()));
        assertEquals("已学习", studied(lessons, 0));
        assertEquals("未学习", studied(lessons, 1));
        // The header shows the lesson's first question: its title, its topic line and the answer
        // B.
        assertEquals("文言文虚词精讲 例题1", text(play, R.id.tv_temp_title));
        assertEquals("【考点】语文·文言文虚词精讲", text(play, R.id.tv_title));
        assertEquals("B", text(play, R.id.tv_answer_msg));
        // The clip constant from ExamPlayActivityTest is the path each player here is expected to
        // play.
        assertEquals(ExamPlayActivityTest.CLIP_A, playedPath(play));
        play.findViewById(R.id.tv_reduce).performClick();
        assertEquals("0.5", text(play, R.id.tv_speed));
        // 0.5 is the lowest speed
        Host.idleFor(50);
        // The second reduce comes after an idle, so it is handled as a separate tap, and the speed
        // still reads 0.5.
        play.findViewById(R.id.tv_reduce).performClick();
        assertEquals("0.5", text(play, R.id.tv_speed));
        Host.idleFor(50);
        // The formula icon must start FormulaQueryActivity, which Host.peekStarted reads from the
        // started intent.
        play.findViewById(R.id.iv_formula).performClick();
        assertEquals(FormulaQueryActivity.class.getName(), Host.peekStarted().getComponent().getClassName());
    }

    @Test
    public void aTopicLessonsSectionRowShowsTheNamesOfItsSections() {
        // The section list rl_play_topic must show two rows, 知识讲解 and 例题精练, once both items are in
        // its adapter.
        Activity play = open(TopicPlayActivity.class, 101);
        RecyclerView sections = play.findViewById(R.id.rl_play_topic);
        Host.idleUntil(() -> Lists.items(sections).size() == 2, 10000);
        assertEquals("知识讲解", ((TextView) Lists.row(sections, 0).findViewById(R.id.tv_item_text)).getText().toString());
        assertEquals("例题精练", ((TextView) Lists.row(sections, 1).findViewById(R.id.tv_item_text)).getText().toString());
    }

    @Test
    public void aSystemLessonShowsItsLessonsAndOpensFormulasAndNotes() {
        // Course 103 opens in the system player. Its first lesson title and its question title
        // must appear, and one increase tap must read 1.5.
        Activity play = open(SystemPlayActivity.class, 103);
        RecyclerView lessons = play.findViewById(R.id.rl_system_content);
        Host.idleUntil(() -> Lists.items(lessons).size() == 2, 10000);
        assertEquals("第1讲 现代文阅读体系课", Lists.<SystemPlayBean.ContentBean.IntroBean>items(lessons).get(0).getTitle());
        assertEquals("现代文阅读体系课 例题1", text(play, R.id.tv_temp_title));
        play.findViewById(R.id.tv_increase).performClick();
        assertEquals("1.5", text(play, R.id.tv_speed));
        Host.idleFor(50);
        // The note icon must start MyCollectionActivity.
        play.findViewById(R.id.iv_note).performClick();
        assertEquals(MyCollectionActivity.class.getName(), Host.peekStarted().getComponent().getClassName());
    }

    @Test
    public void theVideoScreenPlaysThePathItIsGivenAndGoesFullScreenOnRotation() {
        // VideoActivity takes the path as a string extra. After play starts, the start button must
        // be GONE.
        Activity video = Host.start(new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("path", ExamPlayActivityTest.CLIP_A));
        assertEquals(ExamPlayActivityTest.CLIP_A, playedPath(video));
        assertEquals(android.view.View.GONE, video.findViewById(R.id.iv_video_start).getVisibility());
        // Rotation is simulated by passing a landscape copy of the current configuration to
        // onConfigurationChanged. The flag check masks FLAG_FULLSCREEN, so other window flags do
        // not affect it.
        android.content.res.Configuration landscape = new android.content.res.Configuration(video.getResources().getConfiguration());
        landscape.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        video.onConfigurationChanged(landscape);
        assertEquals(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                video.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
