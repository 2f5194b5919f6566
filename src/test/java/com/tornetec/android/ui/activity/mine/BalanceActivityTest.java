/*
 * Checks the balance top-up screen and the top-up and VIP histories for a user signed in before
 * each test. The balance screen loads its amount rows and the current balance, and refuses submit
 * until a row is chosen. It then hands the chosen amount to the order screen through intent
 * extras. history opens TopUpListActivity with a TYPE and flattens each row to its description
 * plus money.
 */
package com.tornetec.android.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.VipPayBean;
import com.tornetec.android.ui.activity.mine.balance.BalanceActivity;
import com.tornetec.android.ui.activity.mine.balance.TopUpListActivity;
import com.tornetec.android.ui.activity.mine.pay.CommitOrderActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Before
    public void setUp() throws Exception {
        Sessions.login();
    }

    @Test
    public void theBalanceAndAmountsComeFromTheBackendAndAChosenAmountGoesToTheOrder() {
        BalanceActivity balance = Host.start(BalanceActivity.class);
        RecyclerView amounts = balance.findViewById(R.id.rlv_balance_money_list);
        // Three amount rows are loaded, and the balance starts at 0.00.
        Host.idleUntil(() -> Lists.items(amounts).size() == 3, 10000);
        assertEquals("0.00", ((TextView) balance.findViewById(R.id.tv_balance_num)).getText().toString());

        balance.findViewById(R.id.bt_balance_submit).performClick();
        assertEquals("请先选择充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(Host.peekStarted());

        // Row 1 is the 100 amount. The label shows "100.0元", while the order gets NAME "100元",
        // MONEY 100.0, PAY_TYPE 3 and PAY_ID 302.
        Lists.tap(amounts, 1);
        assertEquals("100.0元", ((TextView) balance.findViewById(R.id.tv_balance_select_money)).getText().toString());
        balance.findViewById(R.id.bt_balance_submit).performClick();
        Intent order = Host.peekStarted();
        assertEquals(CommitOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("100元", order.getStringExtra("NAME"));
        assertEquals(100.0, order.getDoubleExtra("MONEY", 0), 0);
        assertEquals(3, order.getIntExtra("PAY_TYPE", 0));
        assertEquals(302, order.getIntExtra("PAY_ID", 0));
    }

    /**
     * Waits only for a non-empty list, so it returns whatever rows are loaded at that moment.
     */
    private static List<String> history(String type) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TopUpListActivity.class).putExtra("TYPE", type);
        TopUpListActivity list = (TopUpListActivity) Host.start(intent);
        RecyclerView rows = ((XRecyclerContentLayout) list.findViewById(R.id.xlv_top_up_list)).getRecyclerView();
        Host.idleUntil(() -> !Lists.items(rows).isEmpty(), 10000);
        return Lists.<VipPayBean.ResultsBean>items(rows).stream().map(r -> r.getDesc() + " " + r.getMoney()).collect(Collectors.toList());
    }

    @Test
    public void theHistoriesListTheUsersOwnOrdersNewestFirst() {
        // The two TYPE values select the top-up history and the VIP order history. In each, the
        // newer order comes first.
        assertEquals(List.of("余额充值 100元（未支付） 100.00", "余额充值 50元（未支付） 50.00"), history("banance"));
        assertEquals(List.of("全科VIP 30天（未支付） 98.00", "基础会员 30天（未支付） 30.00"), history("vip"));
    }
}
