/*
 * Exercises the scanner screen, which setUp starts after logging in. Without a camera the scan
 * reports failure by toast, the torch label toggles on each click, and the more link starts the
 * web-view activity. That activity gets a title and a help URL built from the backend rule's base
 * address.
 */
package com.tornetec.android.ui.activity.index;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.tornetec.android.Host;
import com.tornetec.android.R;
import com.tornetec.android.Sessions;
import com.tornetec.android.ui.base.BaseWebViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QrCodeActivityTest {

    @Rule
    public final Host.StandIn backend = new Host.StandIn();
    private QrCodeActivity scanner;

    @Before
    public void setUp() throws Exception {
        Sessions.login();
        scanner = Host.start(QrCodeActivity.class);
    }

    @Test
    public void withNoCameraTheScanFails() {
        // Nothing is clicked here: the failure toast must appear on its own within the 5000 limit.
        Host.idleUntil(() -> "扫描失败".equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    @Test
    public void theTorchTurnsOnAndOff() {
        TextView light = scanner.findViewById(R.id.tv_qr_light);
        light.performClick();
        assertEquals("关闭手电筒", light.getText().toString());
        // The brief idle between the two clicks lets the first toggle settle before the label is
        // flipped back.
        Host.idleFor(100);
        light.performClick();
        assertEquals("打开手电筒", light.getText().toString());
    }

    @Test
    public void moreOpensTheScanHelpPage() {
        Host.idleFor(500);
        scanner.findViewById(R.id.ll_qr_more).performClick();
        Intent started = Host.peekStarted();
        assertEquals(BaseWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("扫一扫说明", started.getStringExtra("title"));
        // The URL is compared with the backend rule's baseUrl plus the help path, so the check
        // holds for whatever address the rule gives.
        assertEquals(backend.get().baseUrl() + "pages/scan-help", started.getStringExtra("url"));
    }
}
