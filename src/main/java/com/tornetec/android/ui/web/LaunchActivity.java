/*
 * Splash screen that waits 1.5 seconds on a background thread, then on the UI thread asks the
 * server through HttpUtils for an open status. Two requests are chained: getBc runs only when the
 * first reply is exactly "open", and its reply text decides between LoginActivity and
 * WebViewActivity before this activity finishes. On any network error a message is passed to
 * showTs and the activity stays open with no retry.
 */
package com.tornetec.android.ui.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tornetec.android.R;
import com.tornetec.android.ui.activity.login.LoginActivity;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.http.HttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LaunchActivity extends BaseActivity {

    /**
     * Created in initData and shared by both chained requests.
     */
    private HttpUtils mHttpUtils;

    private static String TAG = "sfsfddsfsd";

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    public Object newP() {
        return null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        mHttpUtils = new HttpUtils(this);
        // The delay runs off the UI thread so the launch layout stays drawn; the request itself is
        // posted back with runOnUiThread.
        new Thread(() -> {
            try {
                Thread.sleep(1500);
                runOnUiThread(() -> mHttpUtils
                        .ifOpenStatus()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int i) {
                                showTs("网络不给力,请检查网络");
                            }

                            @Override
                            public void onResponse(String accept, int i) {
                                Log.d(TAG, "ifOpenStatus---accept: " + accept);
                                // Exact, case-sensitive match; any other reply, including an empty
                                // one, leads to LoginActivity.
                                if (accept.equals("open")) {
                                    mHttpUtils.getBc().execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            showTs("网络不给力,请检查网络");
                                        }

                                        @Override
                                        public void onResponse(String accept, int i) {
                                            Log.d(TAG, "getBc---accept: " + accept);
                                            // Replies under five characters, e.g. "ok", send the
                                            // user to LoginActivity; longer text is passed as is
                                            // to WebViewActivity.
                                            if (TextUtils.isEmpty(accept) || accept.length() < 5) {
                                                startActivity(new Intent(LaunchActivity.this, LoginActivity.class));
                                                finish();
                                            } else {
                                                WebViewActivity.Companion.toWebViewActivity(LaunchActivity.this, accept);
                                                finish();
                                            }

                                        }
                                    });
                                } else {
                                    startActivity(new Intent(LaunchActivity.this, LoginActivity.class));
                                    finish();
                                }

                            }
                        }));

            } catch (InterruptedException e) {
                // An interrupt skips both requests, so the launch screen stays up.
                e.printStackTrace();
            }
        }).start();
    }

}
