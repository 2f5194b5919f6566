// Plain stand-in for the unserved com.uuzuche.lib_zxing camera-scanning library: only the members this
// app calls. There is no camera here, so a scan never reads a code (see CaptureFragment).
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

/** Settings and callbacks of the scanner. */
public class CodeUtils {

    public static final String LAYOUT_ID = "layout_id";

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    /** The scanner shows this layout of the app instead of its own. */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        if (captureFragment == null || layoutId == -1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /** Switches the torch; there is no camera here, so there is none to switch. */
    public static void isLightEnable(boolean isEnable) {
    }
}
