/*
 * Robolectric tests of the main screen's menu popup. setUp logs in, waits for the red-point badge,
 * opens the menu and keeps the popup from Popups.latest(); opening it must also hide the badge.
 * Each test taps one of the four rows with tap() and reads the screen it started with started().
 * The scan row asks for the camera permission first, so those two tests answer the request
 * themselves through onRequestPermissionsResult, denied or granted.
 */
package com.tornetec.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.tornetec.android.Host;
import com.tornetec.android.MainActivity;
import com.tornetec.android.Popups;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.ui.activity.index.MyQrCodeActivity;
import com.tornetec.android.ui.activity.index.QrCodeActivity;
import com.tornetec.android.ui.activity.index.search.SearchActivity;
import com.tornetec.android.ui.activity.msg.MessageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuPopupWindowTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private MainActivity main;
    private PopupWindow menu;

    @Before
    public void setUp() throws Exception {
        main = Sessions.login();
        View index = main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container).getView();
        // The badge has to be visible before the click, so the GONE check in the last line of
        // setUp proves the click hid it rather than it never appearing.
        Host.idleUntil(() -> index.findViewById(R.id.iv_red_point).getVisibility() == View.VISIBLE, 10000);
        index.findViewById(R.id.fl_show_menu).performClick();
        // Idling lets the popup's show run before Popups.latest() is read.
        Host.idleFor(100);
        menu = Popups.latest();
        assertTrue(menu.isShowing());
        assertEquals(View.GONE, index.findViewById(R.id.iv_red_point).getVisibility());
    }

    /**
     * Looks the row list up inside the popup's content view on every call, then idles so the
     * click's screen start or dismissal has happened before the caller asserts.
     */
    private void tap(int position) {
        Popups.tapRow(menu.getContentView().findViewById(R.id.rlv_menu_container), position);
        Host.idleFor(100);
    }

    /** The app's next started screen (the system's permission prompt is skipped). */
    private static String started() {
        // Pops started intents one by one and drops those without a component, such as the
        // permission prompt. Returns null once the queue is empty. Each call consumes what it
        // reads, so a later call sees only newer starts.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null) {
                return intent.getComponent().getClassName();
            }
        }
        return null;
    }

    @Test
    public void searchOpensTheSearchScreenAndClosesTheMenu() {
        RecyclerView rows = menu.getContentView().findViewById(R.id.rlv_menu_container);
        // Exactly four rows; the other tests rely on positions 0 to 3 being search, messages, scan
        // and my code.
        assertEquals(4, rows.getAdapter().getItemCount());
        tap(0);
        assertEquals(SearchActivity.class.getName(), started());
        assertFalse(menu.isShowing());
    }

    @Test
    public void messagesOpenTheMessageList() {
        tap(1);
        assertEquals(MessageActivity.class.getName(), started());
    }

    @Test
    public void myCodeOpensMyQrCode() {
        tap(3);
        assertEquals(MyQrCodeActivity.class.getName(), started());
    }

    @Test
    public void scanAsksForTheCameraAndARefusalOnlyToasts() {
        // Row 2 only requests the camera permission; it starts nothing yet, and the menu stays
        // open until the answer comes.
        tap(2);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        assertTrue(menu.isShowing());
        // The request is not answered automatically here, so the test delivers the result with the
        // activity's own request code so its handler matches it.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Host.idleFor(100);
        assertEquals("相机权限被拒绝，无法扫描二维码", ShadowToast.getTextOfLatestToast());
        // A refusal starts no screen with a component; only the toast is shown.
        assertNull(started());
    }

    @Test
    public void scanWithTheCameraGrantedOpensTheScanner() {
        tap(2);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The permission is granted before the callback, so any permission check inside the
        // handler also sees it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Host.idleFor(100);
        assertEquals(QrCodeActivity.class.getName(), started());
    }
}
