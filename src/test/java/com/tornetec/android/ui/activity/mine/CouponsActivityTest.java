/*
 * Drives the coupons screen end to end: it opens the screen with a "tag" extra, waits for two
 * coupons, then tries code redemption, gifting the first coupon to a friend and the usage
 * explanation page. The helpers toast, redeem and give each do one action or one wait, and the
 * test chains them so that each action is followed by a check of the toast it caused. Ownership
 * changes are checked in the rule's backend store, not only on screen.
 */
package com.tornetec.android.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.ui.activity.mine.coupons.ArticleActivity;
import com.tornetec.android.ui.activity.mine.coupons.CouponsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import standin.Records;

@RunWith(RobolectricTestRunner.class)
public class CouponsActivityTest {

    /**
     * JUnit 4 builds a new test object for each test method, so each test gets its own instance of
     * this rule.
     */
    @Rule
    public final Host.StandIn backend = new Host.StandIn();

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the screen always opens with a session.
        Sessions.login();
    }

    /**
     * Idles for up to 10 seconds until the newest toast has exactly this text, then clears the
     * toast record. Without the reset, a later wait could match a stale toast: redeeming the same
     * code twice gives a success toast and then a refusal, and each must be seen fresh.
     */
    private static void toast(String text) {
        Host.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
        ShadowToast.reset();
    }

    /**
     * An empty code is passed as it stands, which checks the empty-input prompt.
     */
    private static void redeem(Activity coupons, String code) {
        ((EditText) coupons.findViewById(R.id.et_coupons_input)).setText(code);
        coupons.findViewById(R.id.bt_coupons_exchange).performClick();
    }

    /** Taps the share icon of the first coupon and answers the dialog with the friend's code. */
    private static void give(RecyclerView list, String friend) {
        // The list must be measured and laid out before findViewHolderForAdapterPosition can
        // return a holder. The width is exactly 480 and the height is at most 1600.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_coupons_share).performClick();
        // The share tap opens an AlertDialog whose custom view is the friend-number EditText, and
        // shadowOf(dialog).getView() returns that view.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(friend);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void myCouponsACodeRedeemedOnceAGiftToAFriendAndTheUseExplanation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponsActivity.class).putExtra("tag", "normality");
        Activity coupons = Host.start(intent);
        RecyclerView list = ((XRecyclerContentLayout) coupons.findViewById(R.id.xlv_coupons_list)).getRecyclerView();
        // Two seeded coupons must be shown before any action starts.
        Host.idleUntil(() -> Lists.items(list).size() == 2, 10000);

        redeem(coupons, "");
        toast("请先输入兑换码");
        redeem(coupons, "NOSUCHCODE");
        toast("兑换码无效");
        redeem(coupons, "TIKU888");
        toast("优惠券兑换成功");
        // A successful redemption ties coupon record "4" in the backend store to user "1".
        assertEquals("1", Records.byId(backend.get(), "coupons", "4").get("userId").getAsString());
        redeem(coupons, "TIKU888");
        // Redeeming the same code a second time must be refused.
        toast("兑换码已被使用");

        // An empty friend number must be refused with a prompt.
        give(list, "");
        toast("请先输入好友的爱提提号");
        give(list, "800002");
        toast("优惠券转赠成功");
        // The gift moves the first listed coupon, record "1", to user "2".
        assertEquals("2", Records.byId(backend.get(), "coupons", "1").get("userId").getAsString());

        coupons.findViewById(R.id.tv_desc).performClick();
        // peekStarted only checks the pending intent. Host.follow then launches it and waits up to
        // 5000 ms for the screen.
        assertEquals(ArticleActivity.class.getName(), Host.peekStarted().getComponent().getClassName());
        Activity article = Host.follow(5000);
        TextView content = article.findViewById(R.id.tv_content);
        // The article text loads asynchronously, so the test polls until the expected sentence
        // appears.
        Host.idleUntil(() -> content.getText().toString().contains("订单金额需达到券面写明的最低金额"), 10000);
    }
}
