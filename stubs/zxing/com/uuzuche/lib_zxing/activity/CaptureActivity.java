// Plain stand-in for the unserved com.uuzuche.lib_zxing camera-scanning library: only the members this
// app calls. The scanning screen hosts a CaptureFragment; with no camera here the scan fails, and the
// screen hands that back to its starter as the result (result_type other than 1).
package com.uuzuche.lib_zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/** The scanning screen: its result carries result_type (1 read, 2 failed) and result_string. */
public class CaptureActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                finishWith(1, result);
            }

            @Override
            public void onAnalyzeFailed() {
                finishWith(2, "");
            }
        });
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, captureFragment).commit();
    }

    private void finishWith(int type, String result) {
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", type);
        bundle.putString("result_string", result);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
