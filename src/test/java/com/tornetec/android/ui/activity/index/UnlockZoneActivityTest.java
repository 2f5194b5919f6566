/*
 * Checks the unlock zone list for a logged-in user, with and without VIP. open() starts the screen
 * and waits for its three units, and locks() maps each row to its getIslock value, where 1 marks
 * an open unit in these tests. Without VIP only the first unit opens the exam player; a locked one
 * shows a dialog whose left button leads to the VIP screen. Granting VIP in the backend before
 * open() makes all three units open.
 */
package com.tornetec.android.ui.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.LockSubjectBean;
import com.tornetec.android.ui.activity.mine.vip.VipActivity;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import standin.Purchases;

@RunWith(RobolectricTestRunner.class)
public class UnlockZoneActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Before
    public void setUp() throws Exception {
        Sessions.login();
    }

    private RecyclerView open() {
        // Each call starts a new screen, so any backend change such as a VIP grant has to happen
        // before the call to take effect in the list.
        UnlockZoneActivity zone = Host.start(UnlockZoneActivity.class);
        RecyclerView list = ((XRecyclerContentLayout) zone.findViewById(R.id.xrl_content)).getRecyclerView();
        Host.idleUntil(() -> Lists.items(list).size() == 3, 10000);
        return list;
    }

    private static List<Integer> locks(RecyclerView list) {
        return Lists.<LockSubjectBean.ResultsBean>items(list).stream().map(LockSubjectBean.ResultsBean::getIslock).collect(Collectors.toList());
    }

    @Test
    public void withoutVipOnlyTheFreeUnitIsOpenAndALockedOneAsksToUnlock() {
        RecyclerView list = open();
        assertEquals(List.of(1, 0, 0), locks(list));
        Lists.tap(list, 0);
        // getNextStartedActivity takes the intent off Robolectric's started-activity queue rather
        // than only looking at it.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExamPlayActivity.class.getName(), play.getComponent().getClassName());
        // The free unit opens the player with thread 1001.
        assertEquals(1001, play.getIntExtra("thread", 0));

        Lists.tap(list, 1);
        // A locked unit must not start any screen; the unlock dialog appears instead.
        assertNull(Host.peekStarted());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("该内容尚未解锁，开通VIP或分享给好友即可解锁", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // The dialog's left button is the one expected to lead to the VIP screen.
        dialog.findViewById(R.id.tv_left).performClick();
        Intent started = Host.peekStarted();
        assertEquals(VipActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aUserWhoHoldsVipHasEveryUnitOpen() {
        // The grant is for user "1" and comes before open(), so the list that loads already
        // reflects it.
        Purchases.grantVip(backend.get(), "1");
        assertEquals(List.of(1, 1, 1), locks(open()));
    }
}
