/*
 * Checks the main screen's tab switching after a real login, with the backend rule started for
 * each test. Tabs are told apart from other fragments by their container id, and visible asserts
 * that at most one of them is unhidden.
 */
package com.tornetec.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    /** The tab fragments (Glide adds headless fragments of its own to the activity). */
    private static List<Fragment> tabs(MainActivity main) {
        List<Fragment> tabs = new java.util.ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_main_container) {
                tabs.add(f);
            }
        }
        return tabs;
    }

    private static Fragment visible(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : tabs(main)) {
            if (!f.isHidden()) {
                // A second unhidden tab fails the test here, so each call also checks that only
                // one tab shows at a time.
                assertTrue("one tab at a time", shown == null);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void theBottomBarSwitchesBetweenTheFourTabs() {
        MainActivity main = Sessions.login();
        RadioGroup tabs = main.findViewById(R.id.rg_main_tabs);
        // The tab shown right after login is kept so it can be compared with the one shown after
        // returning.
        Fragment index = visible(main);
        int[] ids = {R.id.rb_main_classroom, R.id.rb_main_teacher, R.id.rb_main_mine};
        Fragment previous = index;
        for (int id : ids) {
            tabs.check(id);
            // Lets the check listener and the fragment transaction run before looking.
            Host.idleFor(10);
            Fragment shown = visible(main);
            assertTrue(shown != previous);
            assertTrue(previous.isHidden());
            previous = shown;
        }
        tabs.check(R.id.rb_main_index);
        Host.idleFor(10);
        assertEquals(index, visible(main));
        // Returning to the first tab must reuse it, leaving four tab fragments, one per button.
        assertEquals(4, tabs(main).size());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aRecreatedMainScreenShowsTheTabsItHadOnce() {
        Sessions.login();
        // After recreate, both restored fragments and newly added ones would count, so exactly one
        // tab means none was duplicated.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Host.idleFor(10);
        MainActivity again = controller.recreate().get();
        Host.idleFor(10);
        assertEquals(1, tabs(again).size());
        assertEquals(tabs(again).get(0), visible(again));
    }
}
