/*
 * Tests the sign-in screen against the backend's stored sign-ins for user "1", read directly
 * through SignIns. The first test checks that the month count shown matches the stored one, signs
 * in, and checks that the stored month count rose by one with the streak at 1. It then finds
 * today's calendar cell and expects a toast on a second sign-in. The second test makes up
 * yesterday from the calendar and checks the backend stored that date. Both tests depend on
 * LocalDate.now(), so the first of a month takes a separate branch.
 */
package com.tornetec.android.ui.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;
import com.tornetec.android.Host;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import standin.SignIns;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private SignInActivity signIn;

    @Before
    public void setUp() throws Exception {
        Sessions.login();
        signIn = Host.start(SignInActivity.class);
    }

    private String text(int id) {
        return ((TextView) signIn.findViewById(id)).getText().toString();
    }

    @Test
    public void signingInMarksTodayAndCountsIt() throws Exception {
        // The before snapshot is read before any click, so the increment asserted later is
        // measured from it.
        JsonObject before = SignIns.list(backend.get(), "1");
        // The screen's month count is awaited until it matches the stored value, showing the
        // screen has loaded its data before the click.
        Host.idleUntil(() -> text(R.id.tv_vip_single).equals(before.get("monthday").getAsString()), 10000);
        signIn.findViewById(R.id.tv_sign_in).performClick();
        Host.idleUntil(() -> "已签到".equals(text(R.id.tv_sign_in)), 10000);
        JsonObject after = SignIns.list(backend.get(), "1");
        assertEquals(before.get("monthday").getAsInt() + 1, after.get("monthday").getAsInt());
        assertEquals(1, after.get("signday").getAsInt());
        // The screen must also refresh to the new stored month count, not just the button label.
        Host.idleUntil(() -> text(R.id.tv_vip_single).equals(after.get("monthday").getAsString()), 10000);
        // Calendar cells are tagged with their day number, so on the 15th the cell with tag 15 is
        // found. Its text must end with that number.
        TextView todayCell = signIn.findViewById(R.id.calendarView).findViewWithTag(LocalDate.now().getDayOfMonth());
        assertTrue(todayCell.getText().toString().endsWith(String.valueOf(LocalDate.now().getDayOfMonth())));

        Host.idleFor(100);
        signIn.findViewById(R.id.tv_sign_in).performClick();
        // A second click on the same day must show the already-signed toast.
        Host.idleUntil(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    @Test
    public void theMakeUpDaySignsInYesterday() throws Exception {
        CalendarView calendar = signIn.findViewById(R.id.calendarView);
        if (LocalDate.now().getDayOfMonth() == 1) {
            // the screen marks yesterday in this month's grid, so on the 1st it offers no make-up day
            Host.idleFor(500);
            // Every tag from 1 to 31 is tried. A missing cell, such as day 31 in a 30-day month,
            // is allowed by the null check.
            for (int day = 1; day <= 31; day++) {
                TextView cell = calendar.findViewWithTag(day);
                assertTrue(cell == null || !cell.getText().toString().endsWith("补"));
            }
            return;
        }
        // For example, on the 10th yesterday is tag 9. That cell must exist and end with the
        // make-up suffix before it is clicked.
        int yesterday = LocalDate.now().minusDays(1).getDayOfMonth();
        Host.idleUntil(() -> calendar.findViewWithTag(yesterday) != null
                && ((TextView) calendar.findViewWithTag(yesterday)).getText().toString().endsWith("补"), 10000);
        calendar.findViewWithTag(yesterday).performClick();
        // Success is checked in the backend's stored sign-ins for yesterday's date rather than on
        // screen.
        Host.idleUntil(() -> SignIns.signed(backend.get(), "1", LocalDate.now().minusDays(1)), 10000);
    }
}
