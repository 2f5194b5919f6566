/*
 * Drives the settings screen of a logged-in user against the backend rule. It checks the layout of
 * the nickname row and the logout button, profile editing through text, list and date dialogs
 * followed by a save, an album picture becoming the avatar, and the two-step logout. setUp logs
 * in, keeps the MainActivity that login returns, and then starts SettingsActivity, so each test
 * begins on a fresh settings screen above the main screen. Dialogs are reached with
 * ShadowDialog.getLatestDialog, so each helper acts on a dialog right after the tap that opened
 * it.
 */
package com.tornetec.android.ui.activity.mine.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.MainActivity;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.ui.activity.login.LoginActivity;
import com.tornetec.android.ui.web.LaunchActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    /**
     * Kept from login so the logout test can check that the main screen finishes too.
     */
    private MainActivity main;
    private SettingsActivity settings;

    @Before
    public void setUp() throws Exception {
        main = Sessions.login();
        settings = Host.start(SettingsActivity.class);
    }

    private String text(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    /** Taps a view of the screen (its clicks pass ButterKnife's debounce once time passes). */
    private void tap(int id) {
        settings.findViewById(id).performClick();
        Host.idleFor(50);
    }

    /**
     * Opens the row's edit dialog, types the value into its et_edit field and confirms with the
     * positive button. The idle afterwards runs posted work before the next step reads or taps
     * anything.
     */
    private void typeInDialog(int row, String value) {
        tap(row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_edit)).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idleFor(50);
    }

    /** Taps the row of the latest dialog (an action sheet) that shows the text. */
    private static void tapSheetRow(String label) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        findText((ViewGroup) root, label).performClick();
    }

    /**
     * Does a depth-first search of the view tree and returns the first TextView whose text equals
     * the label, or null when none matches. A caller that clicks the result therefore throws
     * NullPointerException when the label is missing.
     */
    private static View findText(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && label.equals(((TextView) child).getText().toString())) {
                return child;
            }
            // Only ViewGroups are searched further. When a subtree yields nothing, the loop moves
            // on to the next sibling.
            View found = child instanceof ViewGroup ? findText((ViewGroup) child, label) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aUserSeesEachRowsCaptionBesideItsValueAndTheWholeLogoutButton() {
        // The caption 昵称 must sit inside ll_nick, and tv_nick must be a direct child of that same
        // row, so caption and value share one row.
        ViewGroup nick = settings.findViewById(R.id.ll_nick);
        assertNotNull(findText(nick, "昵称"));
        assertSame(nick, settings.findViewById(R.id.tv_nick).getParent());
        TextView logout = settings.findViewById(R.id.bt_settings_logout);
        assertEquals("退出登录", logout.getText().toString());
        // The button must be at least 40 dp tall: with density 1.0 that is 40 px, with 2.0 it is
        // 80 px.
        assertTrue(logout.getHeight() >= 40 * settings.getResources().getDisplayMetrics().density);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when none of the view is on screen. The next check
        // also requires the visible height to equal the full height, so the button must not be cut
        // off.
        assertTrue(logout.getGlobalVisibleRect(shown));
        assertEquals(logout.getHeight(), shown.height());
    }

    @Test
    public void theEditedProfileIsSavedOnTheBackendAndShownForTheUser() {
        assertEquals("李同学", text(R.id.tv_nick));
        typeInDialog(R.id.ll_nick, "小李");
        typeInDialog(R.id.ll_school, "实验中学");
        typeInDialog(R.id.ll_grade, "高三");
        tap(R.id.ll_sex);
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 of the sex list must set the row to 男. No row view is passed, and position
        // and id are both 2.
        sex.getListView().performItemClick(null, 2, 2);
        assertEquals("男", text(R.id.tv_sex));
        tap(R.id.ll_birthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in DatePickerDialog, so (2008, 0, 2) is 2 January 2008, which the
        // row shows as 2008-01-02.
        date.updateDate(2008, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idleFor(50);
        assertEquals("2008-01-02", text(R.id.tv_birthday));

        // The toolbar's right text acts as save. The test waits for the toast 保存成功！ and then
        // requires the screen to be finishing.
        tap(R.id.tv_toolbar_right_msg);
        Host.idleUntil(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(settings.isFinishing());
        // the mine tab's header reads the saved user
        assertEquals("小李", UserInfoManager.getUser().getName());

        // a new login reads the profile the backend.get() stored
        Sessions.login();
        // All five fields edited above must still read back after the new login.
        assertEquals("小李", UserInfoManager.getUser().getName());
        assertEquals("男", UserInfoManager.getUser().getSex());
        assertEquals("2008-01-02", UserInfoManager.getUser().getBirthday());
        assertEquals("实验中学", UserInfoManager.getUser().getSchool());
        assertEquals("高三", UserInfoManager.getUser().getGrade());
    }

    @Test
    public void anAlbumPictureBecomesTheAvatarServedBackByTheBackend() throws Exception {
        // The permission is granted before the tap so the album flow is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(settings.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // This 1600x1200 PNG in the cache directory is the file the album returns below.
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(R.id.iv_setting_pic);
        tapSheetRow("从手机相册选取");
        // Tapping 从手机相册选取 must start a GET_CONTENT intent. The test then answers that intent
        // itself with RESULT_OK and the file URI, as a gallery would.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Host.idleUntil(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()), 10000);

        String head = UserInfoManager.getUser().getHead();
        // The saved head address must lie under the backend's files/ path. Fetching it must serve
        // image/jpeg starting with 0xFF 0xD8, the JPEG start-of-image marker, so the PNG picked
        // was not uploaded as it was.
        assertTrue(head.startsWith(backend.get().baseUrl() + "files/"));
        HttpURLConnection served = (HttpURLConnection) new URL(head).openConnection();
        assertEquals("image/jpeg", served.getContentType());
        try (InputStream in = served.getInputStream()) {
            byte[] start = new byte[2];
            assertEquals(2, in.read(start));
            assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, start);
        }
        Sessions.login();
        // A new login must give back the same head address.
        assertEquals(head, UserInfoManager.getUser().getHead());
    }

    @Test
    public void loggingOutClosesEveryScreenAndTheNextStartAsksForLogin() {
        // The first confirmation (确定要退出登录吗？) is answered with tv_right, which must leave the
        // screen open. The second attempt uses tv_left, which must finish both the settings screen
        // and the main screen kept from login.
        tap(R.id.bt_settings_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_right).performClick();
        Host.idleFor(100);
        assertFalse(settings.isFinishing());

        tap(R.id.bt_settings_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        Host.idleFor(100);
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());

        // A fresh launch after the logout must end on LoginActivity, so no logged-in state
        // survives the logout.
        Host.start(LaunchActivity.class);
        assertTrue(Host.follow(10000) instanceof LoginActivity);
    }
}
