/*
 * Follows a formula from the index tab through subject choice, the grouped list, the details
 * screen and the followed-formulas screen. A second test files an error report from the details
 * screen. setUp logs in and keeps the main screen. click() idles 50 after each click so later
 * reads see its effects, and followed() opens the followed list with the screen's static starter
 * and returns its titles. What was stored for user "1" is checked through Records.
 */
package com.tornetec.android.ui.activity.index.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.MainActivity;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.bean.impl.FormulaAttentionBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import standin.Records;

@RunWith(RobolectricTestRunner.class)
public class FormulaQueryActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = Sessions.login();
    }

    private static void click(Activity activity, int id) {
        // The click is followed by a 50 idle so that work it posts has run before the caller reads
        // the screen.
        activity.findViewById(id).performClick();
        Host.idleFor(50);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The titles the followed-formulas screen lists for subject 1, opened by its starter. */
    private static List<String> followed(Activity from) {
        // The subject id 1 is fixed here, so the result only reflects formulas followed under
        // subject 1.
        FormulAttentionActivity.toFormulAttentionActivity(from, 1);
        Activity attention = Host.follow(10000);
        // Nothing waits on a row count here, so the 500 idle is what gives the list time to fill.
        // An empty result is a valid answer.
        Host.idleFor(500);
        return Lists.<FormulaAttentionBean.ResultsBean>items(attention.findViewById(R.id.rv_cotent)).stream()
                .map(FormulaAttentionBean.ResultsBean::getTitle).collect(Collectors.toList());
    }

    @Test
    public void aFormulaFoundByItsSubjectsGroupsIsFollowedAndUnfollowedAndListedWhileFollowed() {
        RecyclerView hot = main.findViewById(R.id.rlv_index_point_recommend);
        // The index hot list must show six items before row 4 is tapped; that row is expected to
        // open the formula query screen.
        Host.idleUntil(() -> Lists.items(hot).size() == 6, 10000);
        hot.scrollToPosition(4);
        Lists.tap(hot, 4);
        FormulaQueryActivity query = (FormulaQueryActivity) Host.follow(10000);
        // With no subject chosen yet, the reviews entrance only shows a toast and starts nothing.
        click(query, R.id.tv_reviews_entrance);
        assertEquals("请先选择科目", ShadowToast.getTextOfLatestToast());
        assertNull(Host.peekStarted());

        RecyclerView subjects = query.findViewById(R.id.rlv_reviews_list);
        // The subject list must hold three rows before the first is tapped, which sets the subject
        // the entrance then uses.
        Host.idleUntil(() -> Lists.items(subjects).size() == 3, 10000);
        Lists.tap(subjects, 0);
        click(query, R.id.tv_reviews_entrance);
        Activity list = Host.follow(10000);
        RecyclerView groups = ((XRecyclerContentLayout) list.findViewById(R.id.xlv_collection_item)).getRecyclerView();
        // The adapter's item count is used rather than the bean list, because tapping a group
        // changes the rows. The count is 6 before the tap and 4 after it, so row 2 below refers to
        // the changed list.
        Host.idleUntil(() -> groups.getAdapter().getItemCount() == 6, 10000);
        Lists.tap(groups, 0);
        assertEquals(4, groups.getAdapter().getItemCount());
        // The tap goes to the tv_log_item child of row 2. It is expected to open the details with
        // item id 3 and subject id 1.
        Lists.tap(groups, 2, R.id.tv_log_item);
        Intent opened = Host.peekStarted();
        assertEquals(3, opened.getIntExtra("id", 0));
        assertEquals(1, opened.getIntExtra("subjectId", 0));

        Activity details = Host.follow(10000);
        Host.idleFor(500);
        // The right toolbar text works as the follow toggle. It starts at the unfollowed label,
        // changes once the backend answers a click, and changes back on a second click.
        assertEquals("留意", text(details, R.id.tv_toolbar_right_msg));
        click(details, R.id.tv_toolbar_right_msg);
        Host.idleUntil(() -> "已留意".equals(text(details, R.id.tv_toolbar_right_msg)), 10000);
        // followed() starts the list again from the details screen each time. It holds one title
        // after following and none after unfollowing.
        assertEquals(List.of("比喻与借代"), followed(details));

        click(details, R.id.tv_toolbar_right_msg);
        Host.idleUntil(() -> "留意".equals(text(details, R.id.tv_toolbar_right_msg)), 10000);
        assertEquals(List.of(), followed(details));
    }

    @Test
    public void anErrorReportNeedsTextAndIsStored() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormulaQueryDetailsActivity.class);
        // The details screen is started directly with int extras id 6 and subject 2, and the
        // stored report must repeat both values.
        Activity details = Host.start(intent.putExtra("id", 6).putExtra("subjectId", 2));
        Host.idleFor(500);
        click(details, R.id.tv_toolbar_right2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Committing with an empty field only shows a toast, and the backend's errorreports for
        // user "1" stays empty.
        dialog.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入错误内容", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), Records.of(backend.get(), "errorreports", "1"));

        ((EditText) dialog.findViewById(R.id.et_error)).setText("乘法法则少了一项");
        dialog.findViewById(R.id.tv_commit).performClick();
        // The toolbar label changing marks the report as sent; only then is the first stored
        // record read.
        Host.idleUntil(() -> "已纠错".equals(text(details, R.id.tv_toolbar_right2)), 10000);
        JsonObject report = Records.of(backend.get(), "errorreports", "1").get(0);
        assertEquals(6, report.get("itemId").getAsInt());
        assertEquals(2, report.get("subjectId").getAsInt());
        // The stored name is the formula's name, which the test expects for item 6.
        assertEquals("导数的运算法则", report.get("name").getAsString());
        assertEquals("乘法法则少了一项", report.get("content").getAsString());
    }
}
