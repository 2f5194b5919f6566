/*
 * Checks the personal QR code screen: a poster pager with three pages, a caption, and a two-page
 * bottom pager whose second page lists encouragements. setUp logs in and starts the screen, so
 * every test works on a freshly started activity held in myCode. The second test reads the first
 * poster's image address through shownPoster, taps an encouragement, and waits for that address to
 * change. The third test opens the share popup and checks only the toast that names the chosen
 * target.
 */
package com.tornetec.android.ui.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.Lists;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

@RunWith(RobolectricTestRunner.class)
public class MyQrCodeActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private MyQrCodeActivity myCode;

    @Before
    public void setUp() throws Exception {
        Sessions.login();
        myCode = Host.start(MyQrCodeActivity.class);
    }

    @Test
    public void makesOnePosterPerTemplateAndShowsTheCodeCardAndInvitation() {
        ViewPager posters = myCode.findViewById(R.id.vp_qrcode);
        // The adapter can be null until the posters load, so it is null-checked before its count
        // is compared with 3.
        Host.idleUntil(() -> posters.getAdapter() != null && posters.getAdapter().getCount() == 3, 10000);
        assertEquals("扫码加入我的学习小组\n一起刷题一起进步", ((TextView) myCode.findViewById(R.id.tv_content)).getText().toString());
        ViewPager bottom = myCode.findViewById(R.id.vp_bottom_container);
        assertEquals(2, bottom.getAdapter().getCount());
        TextView invitation = bottom.getChildAt(0).findViewById(R.id.tv_title);
        // The invitation title in the bottom pager's first child fills in later, so it is waited
        // for rather than asserted at once.
        Host.idleUntil(() -> "邀请说明".equals(invitation.getText().toString()), 10000);
    }

    @Test
    public void aSecondEncouragementMakesNewPosters() {
        ViewPager posters = myCode.findViewById(R.id.vp_qrcode);
        Host.idleUntil(() -> posters.getAdapter() != null && posters.getAdapter().getCount() == 3, 10000);
        String first = shownPoster(posters);
        // The bottom pager is moved to page 1 before that page's fragment is read from the
        // adapter.
        ViewPager bottom = myCode.findViewById(R.id.vp_bottom_container);
        bottom.setCurrentItem(1);
        Fragment encouragements = ((XFragmentAdapter) bottom.getAdapter()).getItem(1);
        RecyclerView list = ((XRecyclerContentLayout) encouragements.getView().findViewById(R.id.rlv_content)).getRecyclerView();
        // The wait needs more than one row because row 1, not row 0, is the one tapped below.
        Host.idleUntil(() -> Lists.items(list).size() > 1, 10000);
        list.scrollToPosition(1);
        Lists.tap(list, 1);
        // The longer 20000 limit covers building a new set of posters. The count check after it
        // shows that the new set still has three pages.
        Host.idleUntil(() -> !first.equals(shownPoster(posters)), 20000);
        assertEquals(3, posters.getAdapter().getCount());
    }

    /** The image address of the poster that the pager shows first. */
    private String shownPoster(ViewPager posters) {
        // The tag follows the support FragmentPagerAdapter form "android:switcher:" plus the pager
        // id and the item id. Under that tag the page fragment for position 0 is found in the
        // activity's fragment manager.
        Fragment shown = myCode.getSupportFragmentManager().findFragmentByTag("android:switcher:" + posters.getId() + ":" + ((XFragmentAdapter) posters.getAdapter()).getItemId(0));
        // A missing page gives an empty string, which the caller's inequality check compares like
        // any other address.
        return shown == null ? "" : shown.getArguments().getString("imgUrl");
    }

    @Test
    public void sharingOnlyNamesTheTarget() {
        // The short idle lets the screen settle before the toolbar icon is clicked. After that,
        // only the popup's showing state and the toast text are asserted.
        Host.idleFor(300);
        myCode.findViewById(R.id.iv_toolbars_right_icon).performClick();
        PopupWindow share = Popups.latest();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.tv_share_qq).performClick();
        assertEquals("分享到QQ", ShadowToast.getTextOfLatestToast());
    }
}
