/*
 * Drives the daily-recommended screen for a logged-in user. The test starts the activity with a
 * course id, an int type and a title in its intent, then waits for the list to hold two rows and
 * checks their titles. It then taps the first row and checks that the exam player is the next
 * started activity, carrying that row's id as an int "thread" extra. setUp logs in before each
 * test, so the screen opened inside the test body belongs to a signed-in user.
 */
package com.tornetec.android.ui.activity.index;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.JumpSubjectBean;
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
public class DailyRecommendedActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Before
    public void setUp() throws Exception {
        Sessions.login();
    }

    @Test
    public void listsTheQuestionsOfTheRecommendedCourseAndOpensOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyRecommendedActivity.class)
                .putExtra("id", "104").putExtra("type", 3).putExtra("title", "每日推荐");
        DailyRecommendedActivity daily = (DailyRecommendedActivity) Host.start(intent);
        RecyclerView list = ((XRecyclerContentLayout) daily.findViewById(R.id.xrl_content)).getRecyclerView();
        Host.idleUntil(() -> Lists.items(list).size() == 2, 10000);
        assertEquals(List.of("古诗词鉴赏体系课 例题1", "古诗词鉴赏体系课 例题2"),
                Lists.<JumpSubjectBean.ResultsBean>items(list).stream().map(JumpSubjectBean.ResultsBean::getTitle).collect(Collectors.toList()));
        Lists.tap(list, 0);
        Intent started = Host.peekStarted();
        assertEquals(ExamPlayActivity.class.getName(), started.getComponent().getClassName());
        // The row's id is a string in the bean but the player gets an int extra, so it is parsed
        // before comparing. The default 0 in getIntExtra would show up as a mismatch if the extra
        // were missing.
        assertEquals(Integer.parseInt(Lists.<JumpSubjectBean.ResultsBean>items(list).get(0).getId()), started.getIntExtra("thread", 0));
    }
}
