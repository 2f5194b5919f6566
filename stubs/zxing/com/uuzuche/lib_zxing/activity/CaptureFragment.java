// Plain stand-in for the unserved com.uuzuche.lib_zxing camera-scanning library: only the members this
// app calls. It shows the scanner layout; with no camera here the scan ends as failed once shown.
package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The scanner's view. */
public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback mAnalyzeCallback;
    private boolean mReported;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        mAnalyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args == null ? -1 : args.getInt(CodeUtils.LAYOUT_ID, -1);
        return layoutId != -1 ? inflater.inflate(layoutId, container, false) : new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // No camera, so no code can be read.
        if (!mReported && mAnalyzeCallback != null) {
            mReported = true;
            mAnalyzeCallback.onAnalyzeFailed();
        }
    }
}
