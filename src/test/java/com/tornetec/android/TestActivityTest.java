/*
 * Checks that a tap on the test screen starts the scanner for a result, and that handling that
 * result shows a toast for both a failed scan and a read code.
 */
package com.tornetec.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void aFailedScanToastsAndAReadCodeShowsItsText() {
        TestActivity test = Host.start(TestActivity.class);
        test.findViewById(R.id.textView).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(test).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        // No camera here: the scanner ends as failed and hands that back.
        Activity scanner = Host.start(scan.intent);
        Host.idleUntil(scanner::isFinishing, 5000);
        // The scanner's own result code and intent are handed back as the activity would receive
        // them.
        shadowOf(test).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());

        // A hand-built result with type 1 and a string stands for a successful read, and its text
        // becomes the toast.
        Intent read = new Intent().putExtra("result_type", 1).putExtra("result_string", "http://127.0.0.1/code/42");
        shadowOf(test).receiveResult(scan.intent, Activity.RESULT_OK, read);
        assertEquals("http://127.0.0.1/code/42", ShadowToast.getTextOfLatestToast());
    }
}
