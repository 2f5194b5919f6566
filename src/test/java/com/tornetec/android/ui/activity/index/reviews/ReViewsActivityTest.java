package com.tornetec.android.ui.activity.index.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.MainActivity;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.ui.activity.mine.collection.MyCollectionActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import standin.Records;

@RunWith(RobolectricTestRunner.class)
public class ReViewsActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private ReViewsActivity reviews;
    /** The ids of the user's wrongs seeded before the test. */
    private List<Integer> seededWrongs;

    @Before
    public void setUp() throws Exception {
        // Read before login, so only wrongs of user 1 that exist before any screen opens are
        // treated as seeded.
        seededWrongs = Records.of(backend.get(), "wrongs", "1").stream().map(w -> w.get("id").getAsInt()).collect(Collectors.toList());
        MainActivity main = Sessions.login();
        main.findViewById(R.id.tv_index_reviews).performClick();
        reviews = (ReViewsActivity) Host.follow(10000);
        // The review list must show its three subject rows before a test taps one.
        Host.idleUntil(() -> Lists.items(reviews.findViewById(R.id.rlv_reviews_list)).size() == 3, 10000);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.idleFor(50);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Ticks the choices ("A".."D" at 0..3) of each question in turn, then submits; follows to the report. */
    private static ReviewResultActivity answer(Activity test, String... answers) {
        RecyclerView choices = test.findViewById(R.id.lv_unit_list);
        for (String answer : answers) {
            for (char letter : answer.toCharArray()) {
                // letter - 'A' maps A to D onto rows 0 to 3; an empty string taps nothing, leaving
                // that question blank.
                Lists.tap(choices, letter - 'A');
            }
            // There is no separate submit press: the next button after the last question ends the
            // test and leads to the report.
            click(test, R.id.tv_unit_next);
        }
        return (ReviewResultActivity) Host.follow(10000);
    }

    /** The questions of the wrongs the test's answers stored (the seeded ones left out). */
    private List<Integer> wrongQuestions() {
        // Wrongs whose ids were seeded are dropped, leaving only those the test's own answers
        // created.
        return Records.of(backend.get(), "wrongs", "1").stream().filter(w -> !seededWrongs.contains(w.get("id").getAsInt()))
                .map(w -> w.get("questionId").getAsInt()).collect(Collectors.toList());
    }

    private JsonObject lastHistory() {
        List<JsonObject> history = Records.of(backend.get(), "history", "1");
        // Records are appended, so the newest is last; an empty history would throw
        // IndexOutOfBoundsException.
        return history.get(history.size() - 1);
    }

    @Test
    public void theDailyReviewOfASubjectIsScoredByTheBackendAndTheReportRetriesOrOpensTheCollection() {
        // Row 1 is 数学, which the history check below confirms as subject 2.
        Lists.tap(reviews.findViewById(R.id.rlv_reviews_list), 1);
        click(reviews, R.id.tv_reviews_entrance);
        Activity test = Host.follow(10000);
        // The counter shows four questions, matching the four keys below.
        assertEquals("/4", text(test, R.id.tv_title_total));

        // 数学: keys D, B, C, A; two right, one wrong, one left blank
        ReviewResultActivity report = answer(test, "D", "B", "A", "");
        // Two right out of four gives 50%.
        assertEquals("50%", text(report, R.id.tv_result_odds));
        assertEquals("掌握良好，再接再厉", text(report, R.id.tv_result_evaluate));
        assertEquals("1", text(report, R.id.tv_result_times));
        assertEquals("3", text(report, R.id.tv_result_stars));
        // The wrong answer and the blank one are both stored as wrongs, while 1009 is not.
        assertTrue(wrongQuestions().containsAll(List.of(1015, 1016)));
        assertTrue(!wrongQuestions().contains(1009));
        JsonObject history = lastHistory();
        // The daily review saves history type 5, whereas the unit test below saves type 6.
        assertEquals(5, history.get("type").getAsInt());
        assertEquals(2, history.get("subjectId").getAsInt());

        click(report, R.id.bt_result_again);
        // The retry intent carries the test type gaokao and the same subject, 2.
        Intent again = Host.peekStarted();
        assertEquals(ExampleTestActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("gaokao", again.getStringExtra("type"));
        assertEquals(2, again.getIntExtra("SUBJECT_ID", 0));
        // Following the retry pops its intent, so the peek below sees the collection screen
        // instead.
        Host.follow(1000);
        click(report, R.id.bt_result_collect);
        assertEquals(MyCollectionActivity.class.getName(), Host.peekStarted().getComponent().getClassName());
    }

    @Test
    public void aUnitTestNeedsASubjectAndAKnowledgePointAndTakesThatPointsQuestions() {
        click(reviews, R.id.ll_reviews_unit);
        // With no subject chosen, the unit entry only toasts and starts nothing.
        assertEquals("请选择评测的科目", ShadowToast.getTextOfLatestToast());
        assertNull(Host.peekStarted());

        Lists.tap(reviews.findViewById(R.id.rlv_reviews_list), 0);
        click(reviews, R.id.ll_reviews_unit);
        UnitTestActivity unit = (UnitTestActivity) Host.follow(10000);
        RecyclerView points = ((XRecyclerContentLayout) unit.findViewById(R.id.rlv_unit_list)).getRecyclerView();
        // Subject 0 offers two knowledge points.
        Host.idleUntil(() -> Lists.items(points).size() == 2, 10000);
        click(unit, R.id.tv_unit_start);
        assertEquals("请先选择需要测试的知识点", ShadowToast.getTextOfLatestToast());
        // Without a ticked point, start only toasts and starts nothing.
        assertNull(Host.peekStarted());

        Lists.tap(points, 0);
        click(unit, R.id.tv_unit_start);
        Activity test = Host.follow(10000);
        assertEquals("/2", text(test, R.id.tv_title_total));
        // 文言文虚词: keys A, C
        ReviewResultActivity report = answer(test, "A", "C");
        // Both answers are right, so the score is 100%.
        assertEquals("100%", text(report, R.id.tv_result_odds));
        assertEquals("全部答对，继续保持", text(report, R.id.tv_result_evaluate));
        assertEquals("1", text(report, R.id.tv_result_full_marks));
        assertEquals(6, lastHistory().get("type").getAsInt());
        // All-right answers add no wrongs.
        assertEquals(List.of(), wrongQuestions());
    }
}
