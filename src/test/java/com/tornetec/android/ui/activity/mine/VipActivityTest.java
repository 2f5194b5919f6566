/*
 * Tests buying a VIP package. The screen lists three groups with a total of "0", and submitting
 * with nothing chosen shows a toast and starts nothing. The test then opens the second group's
 * dialog and picks its second package. It checks that the order intent carries that package's
 * name, duration, price, pay type and id.
 */
package com.tornetec.android.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.ui.activity.mine.pay.CommitOrderActivity;
import com.tornetec.android.ui.activity.mine.vip.VipActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Before
    public void setUp() throws Exception {
        Sessions.login();
    }

    @Test
    public void aPackagePickedInItsGroupsDialogGoesToTheOrder() {
        VipActivity vip = Host.start(VipActivity.class);
        RecyclerView groups = vip.findViewById(R.id.lv_vip_list);
        Host.idleUntil(() -> Lists.items(groups).size() == 3, 10000);
        assertEquals("0", ((TextView) vip.findViewById(R.id.tv_vip_all)).getText().toString());

        vip.findViewById(R.id.bt_vip_submit).performClick();
        assertEquals("请先选择套餐", ShadowToast.getTextOfLatestToast());
        // A null pending intent shows that the refused submit did not navigate.
        assertNull(Host.peekStarted());

        // The list must be measured and laid out before findViewHolderForAdapterPosition returns a
        // holder.
        groups.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        groups.layout(0, 0, 480, groups.getMeasuredHeight());
        groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_vip_type).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("全科VIP", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Picks row 1 of the dialog's package list. The idle lets the choice reach the activity
        // before submitting.
        Popups.tapRow(dialog.findViewById(R.id.rv_vip), 1);
        Host.idleFor(50);

        vip.findViewById(R.id.bt_vip_submit).performClick();
        Intent order = Host.peekStarted();
        assertEquals(CommitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("全科VIP", order.getStringExtra("NAME"));
        assertEquals("365天", order.getStringExtra("DAY"));
        // A delta of 0 requires the price to be exactly 888.0.
        assertEquals(888.0, order.getDoubleExtra("MONEY", 0), 0);
        assertEquals(2, order.getIntExtra("PAY_TYPE", 0));
        assertEquals(202, order.getIntExtra("PAY_ID", 0));
    }
}
