package com.tornetec.android.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.ui.activity.mine.collection.MyCollectionActivity;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.ui.activity.play.SystemPlayActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private MyCollectionActivity activity;

    @Before
    public void setUp() throws Exception {
        Sessions.login();
        activity = Host.start(MyCollectionActivity.class);
    }

    /** The day list of a tab (0 favourites, 1 wrong answers, 2 notes), once it shows the number of days. */
    private RecyclerView tab(int index, int days) {
        ((ViewPager) activity.findViewById(R.id.vp_collection_container)).setCurrentItem(index);
        Host.idleFor(100);
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(index);
        RecyclerView list = ((XRecyclerContentLayout) fragment.getView().findViewById(R.id.xlv_collection_item)).getRecyclerView();
        Host.idleUntil(() -> Lists.items(list).size() == days, 10000);
        return list;
    }

    /** The list of one day's entries. */
    private static RecyclerView day(RecyclerView days, int position) {
        return Lists.row(days, position).findViewById(R.id.rlv_log_list);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void favouritesByDayOpenTheirPlayScreens() {
        RecyclerView days = tab(0, 2);
        Lists.tap(day(days, 0), 0);
        Intent system = next();
        assertEquals(SystemPlayActivity.class.getName(), system.getComponent().getClassName());
        assertEquals(203, system.getIntExtra("thread", 0));
        Lists.tap(day(days, 1), 1);
        Intent exam = next();
        assertEquals(ExamPlayActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals(1001, exam.getIntExtra("thread", 0));
    }

    @Test
    public void wrongAnswersOpenTheQuestionAndDelete() {
        RecyclerView days = tab(1, 2);
        Lists.tap(day(days, 0), 0);
        assertEquals(1001, next().getIntExtra("thread", 0));

        Lists.row(day(days, 0), 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        Host.idleUntil(() -> Lists.items(day(days, 0)).size() == 1, 10000);
    }

    @Test
    public void notesDelete() {
        RecyclerView days = tab(2, 2);
        Lists.row(day(days, 0), 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && Lists.items(days).size() == 1, 10000);
    }
}
