/*
 * Tests the order screen as opened for a 30-day base VIP priced 30.0, with a balance extra
 * supplied by the caller. It covers choosing a pay way, applying a coupon, and the outcome of each
 * of the three pay ways, read back from the backend's orders records. pay taps a pay-way row and
 * then submit, and order polls the records until an order with that id exists. Each submit records
 * a new order, so a retry after a refusal is looked up under the next id.
 */
package com.tornetec.android.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.MyCashBean;
import com.tornetec.android.ui.activity.mine.pay.CommitOrderActivity;
import com.tornetec.android.ui.activity.mine.pay.PatriarchPayActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import standin.Purchases;
import standin.Records;

@RunWith(RobolectricTestRunner.class)
public class CommitOrderActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Before
    public void setUp() throws Exception {
        Sessions.login();
    }

    /** The order screen as VipActivity opens it for the 30-day base VIP (pay_type 1, pay_id 101). */
    private static CommitOrderActivity open(double balance) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommitOrderActivity.class)
                .putExtra("NAME", "基础会员").putExtra("DAY", "30天").putExtra("MONEY", 30.0)
                .putExtra("PAY_TYPE", 1).putExtra("PAY_ID", 101).putExtra("BALANCE", balance);
        return (CommitOrderActivity) Host.start(intent);
    }

    /**
     * Way 0 pays from the balance, 1 is the app payment that leaves the order unpaid, and 2 is the
     * parent pay that opens PatriarchPayActivity.
     */
    private static void pay(CommitOrderActivity order, int way) {
        Popups.tapRow(order.findViewById(R.id.rv_pay_way), way);
        order.findViewById(R.id.bt_submit).performClick();
        Host.idleFor(50);
    }

    /**
     * Polls until the record exists, then reads it once more to return it.
     */
    private JsonObject order(String id) {
        Host.idleUntil(() -> Records.byId(backend.get(), "orders", id) != null, 10000);
        return Records.byId(backend.get(), "orders", id);
    }

    @Test
    public void anOrderNeedsAPayWayTakesTheCouponOffItsPriceAndWeChatLeavesItUnpaid() {
        CommitOrderActivity order = open(0);
        order.findViewById(R.id.bt_submit).performClick();
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast());
        Host.idleFor(50);

        // The coupon screen is followed, and receiveResult delivers its result intent to the order
        // screen for the peeked request. That is how the chosen coupon reaches the order.
        order.findViewById(R.id.tv_coupons).performClick();
        Intent request = Host.peekStarted();
        Activity coupons = Host.follow(5000);
        RecyclerView list = ((XRecyclerContentLayout) coupons.findViewById(R.id.xlv_free_page)).getRecyclerView();
        Host.idleUntil(() -> !Lists.items(list).isEmpty(), 10000);
        assertEquals("only the coupon whose minimum the price reaches", 1, Lists.items(list).size());
        assertEquals(1, Lists.<MyCashBean.ResultsBean>items(list).get(0).getId());
        Lists.tap(list, 0);
        assertTrue(coupons.isFinishing());
        shadowOf(order).receiveResult(request, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());

        pay(order, 1);
        JsonObject made = order("5");
        // The price 30.0 minus the coupon gives the recorded amount 20.0, and coupon id 1 is saved
        // as cashId.
        assertEquals(20.0, made.get("amount").getAsDouble(), 0);
        assertEquals(1, made.get("cashId").getAsInt());
        assertEquals("unpaid", made.get("state").getAsString());
        Host.idleUntil(() -> "当前版本不支持微信支付，请升级微信后重试".equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    @Test
    public void balancePayIsRefusedWhileTheBalanceIsShortAndPaysOnceItCovers() {
        // The balance extra says 50, but the backend record decides. It refuses until giveMoney
        // adds 50.00, after which 30.00 is taken, leaving 20.00.
        CommitOrderActivity order = open(50);
        ((CheckBox) order.findViewById(R.id.tv_balance)).setChecked(true);
        pay(order, 0);
        // The order records pay 3 for the balance way even though it stays unpaid.
        assertEquals(3, order("5").get("pay").getAsInt());
        Host.idleUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("unpaid", order("5").get("state").getAsString());
        assertFalse(order.isFinishing());

        Purchases.giveMoney(backend.get(), "1", "50.00");
        pay(order, 0);
        Host.idleUntil(order::isFinishing, 10000);
        assertEquals("paid", order("6").get("state").getAsString());
        assertEquals("20.00", Records.byId(backend.get(), "users", "1").get("money").getAsString());
    }

    @Test
    public void parentPayShowsTheOrdersCodeOnTwoTabsAndItsDoneWaitsForThePayment() {
        // Parent pay starts a screen with the order id and an inline PNG data URL as the image.
        pay(open(0), 2);
        Host.idleUntil(() -> Host.peekStarted() != null, 10000);
        Intent started = Host.peekStarted();
        assertEquals(PatriarchPayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5", started.getStringExtra("ORDER_ID"));
        assertTrue(started.getStringExtra("IMG_URL").startsWith("data:image/png;base64,"));
        Activity parent = Host.follow(5000);
        assertEquals(2, ((TabLayout) parent.findViewById(R.id.tl_pay)).getTabCount());

        // Done finishes the screen only once the order is paid. While the order is unpaid, the
        // screen stays open with a toast.
        parent.findViewById(R.id.bt_finish).performClick();
        Host.idleUntil(() -> "订单尚未支付".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(parent.isFinishing());
        assertEquals("unpaid", order("5").get("state").getAsString());
    }
}
