/*
 * Tests the collection screen's three tabs: favourites, wrong answers and notes. Each tab is a
 * fragment in a ViewPager, and its page has a subject label, a type label and a list of days,
 * where each day row holds its own inner list of entries. The helpers wait in layers: page
 * switches the tab and waits for the default subject, days waits for the outer list's count, and
 * day reaches one row's inner list. The tests then tap inner rows and read the started intent,
 * pick a subject or type from a popup and wait for the refresh, or long-click an entry and confirm
 * its deletion.
 */
package com.tornetec.android.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.MyFavoriteBean;
import com.tornetec.android.bean.impl.MyNoteBean;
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
        // Started in setUp, so each test gets a new screen after login.
        activity = Host.start(MyCollectionActivity.class);
    }

    /** A tab's page (0 favourites, 1 wrong answers, 2 notes), once its subject label shows the default, the first subject (语文). */
    private View page(int index) {
        ((ViewPager) activity.findViewById(R.id.vp_collection_container)).setCurrentItem(index);
        // The idle lets the pager attach the fragment before its view is read. The fragment is
        // fetched by index, so this relies on the fragment manager holding the fragments in tab
        // order.
        Host.idleFor(100);
        View page = activity.getSupportFragmentManager().getFragments().get(index).getView();
        Host.idleUntil(() -> "语文".equals(text(page, R.id.tv_collection_list)), 10000);
        return page;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The page's day list, once it shows the number of days. */
    private static RecyclerView days(View page, int days) {
        // The RecyclerView sits inside an XRecyclerContentLayout. Passing 0 as days waits for an
        // empty list.
        RecyclerView list = ((XRecyclerContentLayout) page.findViewById(R.id.xlv_collection_item)).getRecyclerView();
        Host.idleUntil(() -> Lists.items(list).size() == days, 10000);
        return list;
    }

    /** The list of one day's entries. */
    private static RecyclerView day(RecyclerView days, int position) {
        // Each day row holds its own RecyclerView of entries.
        return Lists.row(days, position).findViewById(R.id.rlv_log_list);
    }

    private static Intent next() {
        // getNextStartedActivity consumes the intent, so each call returns the next intent not yet
        // read.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void favouritesOfTheChosenSubjectAndTypeOpenTheirPlayScreens() {
        View page = page(0);
        // the first entry of the type list (id 1: questions) is the other default; 语文 holds question 1001
        Host.idleUntil(() -> "高一".equals(text(page, R.id.tv_collection_type)), 10000);
        RecyclerView days = days(page, 1);
        // The outer count is already one, but the day's entries can arrive separately. The test
        // waits until that day holds one entry before it taps.
        Host.idleUntil(() -> Lists.<MyFavoriteBean.ResultsBeanX>items(days).get(0).getResults().size() == 1, 10000);
        Lists.tap(day(days, 0), 0);
        Intent exam = next();
        assertEquals(ExamPlayActivity.class.getName(), exam.getComponent().getClassName());
        // The tapped favourite's id reaches the play screen as the int extra "thread".
        assertEquals(1001, exam.getIntExtra("thread", 0));

        // 数学 holds no favourite question; its system course (id 3) is 203
        Popups.pick(page.findViewById(R.id.tv_collection_list), 1);
        // Waiting for zero days after the subject change makes sure the 语文 list has cleared before
        // the type changes. Otherwise the next days(page, 1) could match the stale list.
        days(page, 0);
        Popups.pick(page.findViewById(R.id.tv_collection_type), 2);
        days(page, 1);
        // days is the same RecyclerView, refreshed in place, so the old reference still shows the
        // new data.
        Lists.tap(day(days, 0), 0);
        Intent system = next();
        assertEquals(SystemPlayActivity.class.getName(), system.getComponent().getClassName());
        assertEquals(203, system.getIntExtra("thread", 0));
    }

    @Test
    public void wrongAnswersOfTheChosenSubjectOpenTheQuestionAndDelete() {
        View page = page(1);
        // 语文 holds wrong answers on two days.
        RecyclerView days = days(page, 2);
        Lists.tap(day(days, 0), 0);
        assertEquals(1001, next().getIntExtra("thread", 0));

        // 数学: question 1009 alone
        Popups.pick(page.findViewById(R.id.tv_collection_list), 1);
        days(page, 1);
        Lists.row(day(days, 0), 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The toast and the empty list are awaited together, because the toast can come before the
        // reload empties the list.
        Host.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && Lists.items(days).isEmpty(), 10000);
    }

    @Test
    public void notesOfTheChosenSubjectDelete() {
        View page = page(2);
        RecyclerView days = days(page, 1);
        Popups.pick(page.findViewById(R.id.tv_collection_list), 1);
        // Both subjects give one day, so a count alone cannot show the switch. The wait checks
        // that the first entry's title belongs to 数学.
        Host.idleUntil(() -> Lists.<MyNoteBean.ResultsBeanX>items(days).get(0).getResults().get(0).getTitle().equals("导数压轴题专题 例题1"), 10000);
        Lists.row(day(days, 0), 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && Lists.items(days).isEmpty(), 10000);
    }
}
