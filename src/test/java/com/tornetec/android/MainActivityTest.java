package com.tornetec.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import standin.Backend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Fragment visible(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : tabs(main)) {
            if (!f.isHidden()) {
                assertTrue("one tab at a time", shown == null);
                shown = f;
            }
        }
        return shown;
    }

    /** The fragments in the tab container (image loading adds fragments of its own). */
    private static List<Fragment> tabs(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_main_container).collect(Collectors.toList());
    }

    @Test
    public void theBottomBarSwitchesBetweenTheFourTabs() throws Exception {
        // the tabs load the signed-in user's data
        Backend backend = Host.startBackend();
        MainActivity main = Sessions.login();
        RadioGroup tabs = main.findViewById(R.id.rg_main_tabs);
        Fragment index = visible(main);
        int[] ids = {R.id.rb_main_classroom, R.id.rb_main_teacher, R.id.rb_main_mine};
        Fragment previous = index;
        for (int id : ids) {
            tabs.check(id);
            Host.idleFor(10);
            Fragment shown = visible(main);
            assertTrue(shown != previous);
            assertTrue(previous.isHidden());
            previous = shown;
        }
        tabs.check(R.id.rb_main_index);
        Host.idleFor(10);
        assertEquals(index, visible(main));
        assertEquals(4, tabs(main).size());
        assertFalse(main.isFinishing());
        Host.idleFor(100);
        backend.stop();
    }
}
