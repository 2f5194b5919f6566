package com.tornetec.android.ui.activity.index.ko;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.ui.activity.index.formula.FormulaQueryActivity;
import com.tornetec.android.ui.activity.mine.collection.MyCollectionActivity;
import com.tornetec.android.ui.activity.play.KoPlayActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

/** My plans in progress and finished, a plan's detail, and studying its days. */
@RunWith(RobolectricTestRunner.class)
public class MyKOListActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private MyKOListActivity mine;

    @Before
    public void setUp() throws Exception {
        // Login comes before the screen starts because the lists are loaded for the signed-in
        // user.
        Sessions.login();
        mine = Host.start(MyKOListActivity.class);
    }

    private RecyclerView list(Fragment page) {
        // Each list page wraps its RecyclerView in an XRecyclerContentLayout, and the page's view
        // must already exist, so this is only called after the screen has started.
        return ((XRecyclerContentLayout) page.getView().findViewById(R.id.xlv_content_list)).getRecyclerView();
    }

    private static String text(View screen, int id) {
        // Assumes id names a TextView under screen; a wrong id fails with a cast or null error
        // rather than a failed assert.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void listsPlansInProgressAndFinishedAndOpensOnesDetailAndItsDays() {
        // Fragment 0 holds plans in progress and fragment 1 the finished ones, in the order
        // getFragments returns them.
        RecyclerView doing = list(mine.getSupportFragmentManager().getFragments().get(0));
        RecyclerView finished = list(mine.getSupportFragmentManager().getFragments().get(1));
        // Both lists are awaited together so neither assert below runs on a half-loaded list.
        Host.idleUntil(() -> KoActivityTest.titles(doing).size() == 2 && KoActivityTest.titles(finished).size() == 2, 10000);
        assertEquals(List.of("函数专项计划", "同学的文言文冲刺"), KoActivityTest.titles(doing));
        assertEquals(List.of("语文阅读30天计划", "英语语法计划"), KoActivityTest.titles(finished));

        // Row 0 is 函数专项计划, so the detail, days and dates below all belong to that plan.
        Lists.tap(doing, 0);
        KODetailActivity detail = (KODetailActivity) Host.follow(5000);
        // The description is filled in once the detail request returns, so the 描述 prefix marks
        // that load as done.
        Host.idleUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_desc).startsWith("描述"), 10000);
        RecyclerView days = detail.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        Host.idleUntil(() -> Lists.<String>items(days).size() == 3, 10000);
        // Day 1 holds the topic and its first example, and day 2 the second example, which gives
        // three items.
        assertEquals(List.of("第1天 导数压轴题专题", "第1天 导数压轴题专题 例题1", "第2天 导数压轴题专题 例题2"), Lists.items(days));

        detail.findViewById(R.id.tv_start).performClick();
        KoPlayActivity play = (KoPlayActivity) Host.follow(5000);
        RecyclerView dates = play.findViewById(R.id.rl_play_time);
        View screen = play.getWindow().getDecorView();
        Host.idleUntil(() -> text(screen, R.id.tv_temp_title).equals("导数压轴题专题 例题1"), 10000);
        // The expected title ends with yesterday's date, computed at run time so the check holds
        // on any day.
        LocalDate start = LocalDate.now().minusDays(1);
        // There is one date row for each of the plan's two days.
        assertEquals(2, Lists.items(dates).size());
        assertEquals("名称：函数专项计划 " + start, text(screen, R.id.tv_topic_title));
        // On the first day's question, the answer button shows an image answer.
        play.findViewById(R.id.iv_answer).performClick();
        assertEquals(View.VISIBLE, play.findViewById(R.id.iv_answer_img).getVisibility());

        // Tapping date row 1 switches the screen to day 2's question.
        Lists.tap(dates, 1);
        Host.idleUntil(() -> text(screen, R.id.tv_temp_title).equals("导数压轴题专题 例题2"), 10000);
        Host.idleFor(50);
        // For this question the answer comes as text, so the text panel is checked instead of the
        // image.
        play.findViewById(R.id.iv_answer).performClick();
        assertEquals(View.VISIBLE, play.findViewById(R.id.tv_answer_msg).getVisibility());
        assertEquals("例题1010的解答：先审题，再列式求解。", text(screen, R.id.tv_answer_msg));
    }

    @Test
    public void aPlanDayPlaysItsTopicVideoAtTheChosenSpeedAndOpensFormulasAndNotes() {
        // Opens the play screen straight away with thread 3, skipping the list, so only the play
        // controls are exercised.
        KoPlayActivity play = (KoPlayActivity) Host.start(new android.content.Intent(mine, KoPlayActivity.class).putExtra("thread", 3));
        View screen = play.getWindow().getDecorView();
        Host.idleUntil(() -> text(screen, R.id.tv_temp_title).equals("导数压轴题专题 例题1"), 10000);

        // One press of increase moves the speed from 1.0 to 1.5, and the reduce press below brings
        // it back to 1.0.
        play.findViewById(R.id.tv_increase).performClick();
        Host.idleFor(50);
        assertEquals("1.5", text(screen, R.id.tv_speed));
        play.findViewById(R.id.iv_video_start).performClick();
        Host.idleFor(200);
        assertEquals(View.GONE, play.findViewById(R.id.iv_video_start).getVisibility());
        // The videoView id names a container, and the VideoView itself is its child 0.
        android.widget.VideoView video = (android.widget.VideoView) ((ViewGroup) play.findViewById(R.id.videoView)).getChildAt(0);
        assertEquals("/sdcard/tornetec/video/201.mp4", shadowOf(video).getVideoPath());
        // the host draws no surface, so the player is never prepared; playback starts from the prepared listener
        assertEquals(true, shadowOf(video).getOnPreparedListener() != null);
        play.findViewById(R.id.tv_reduce).performClick();
        Host.idleFor(50);
        assertEquals("1.0", text(screen, R.id.tv_speed));

        play.findViewById(R.id.iv_formula).performClick();
        assertEquals(FormulaQueryActivity.class.getName(), Host.peekStarted().getComponent().getClassName());
        // Popping the formula intent here stops the peek below from returning it again, so it sees
        // the note screen's intent.
        shadowOf(play).getNextStartedActivity();
        Host.idleFor(50);
        play.findViewById(R.id.iv_note).performClick();
        assertEquals(MyCollectionActivity.class.getName(), Host.peekStarted().getComponent().getClassName());
    }
}
