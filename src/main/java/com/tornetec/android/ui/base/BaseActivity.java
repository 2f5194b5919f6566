/*
 * Sets the status bar color and offers title bar helpers, short toasts, a default look for
 * XRecyclerContentLayout lists and a counted loading dialog. onCreate registers a broadcast
 * receiver and a bus subscription that can each finish the activity, and onDestroy unregisters the
 * receiver and dismisses the dialog. showLoadingDialog and dismissLoadingDialog must be called in
 * pairs, as BasePresenter's loading transformer does, so that overlapping requests share one
 * dialog.
 */
package com.tornetec.android.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tornetec.android.R;
import com.tornetec.android.bean.event.FinishActivityEvent;
import com.tornetec.android.ui.dialog.LoadingDialog;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

/**
 * Base of the app's activities: the title bar, toasts, the loading dialog, the default list look,
 * and closing on the logout broadcast or on a FinishActivityEvent naming this class.
 */
public abstract class BaseActivity<P extends IPresent> extends XActivity<P> {

    /**
     * Action the close receiver listens for. A sender must also put the int extra closeAll = 1, or
     * the broadcast is ignored.
     */
    public static final String ACTION_CLOSE = "com.tornetec.android.ui.base.close";

    private LoadingDialog mLoadingDialog;
    /**
     * Counts show calls not yet matched by a dismiss. The dialog appears when the count goes from
     * 0 to 1 and is dismissed when it returns to 0.
     */
    private int mLoadingCount;

    private final BroadcastReceiver mCloseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra("closeAll", 0) == 1) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpStatusBar();
        registerReceiver(mCloseReceiver, new IntentFilter(ACTION_CLOSE));
        // bindToLifecycle ends the subscription with the activity. The exact class is compared, so
        // an event naming a superclass does not finish its subclasses.
        BusProvider.getBus().toFlowable(FinishActivityEvent.class)
                .compose(this.<FinishActivityEvent>bindToLifecycle())
                .subscribe(event -> {
                    if (event.getTargetClass() == getClass()) {
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // This pairs with the registerReceiver call in onCreate. The dialog is dismissed before
        // super so its window is not left on a destroyed activity.
        unregisterReceiver(mCloseReceiver);
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    public void setUpStatusBar() {
        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }

    public void setTitleBars(String title) {
        setTitleBars(title, 0);
    }

    /**
     * Both views are optional, and a layout without them is left alone. leftIconRes 0 keeps the
     * layout's back icon, and the back view always finishes the activity.
     */
    public void setTitleBars(String title, int leftIconRes) {
        TextView titleView = findViewById(R.id.tv_toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = findViewById(R.id.iv_toolbar_back);
        if (back != null) {
            if (leftIconRes != 0 && back instanceof ImageView) {
                ((ImageView) back).setImageResource(leftIconRes);
            }
            back.setOnClickListener(v -> finish());
        }
    }

    public void setTitleBars(String title, String rightText, View.OnClickListener onRight) {
        setTitleBars(title, rightText, 0, onRight);
    }

    public void setTitleBars(String title, String rightText, int rightBgRes, View.OnClickListener onRight) {
        setTitleBars(title);
        TextView right = findViewById(R.id.tv_toolbar_right_msg);
        // An empty or null rightText leaves the right view as the layout has it, and onRight is
        // not attached.
        if (right != null && !TextUtils.isEmpty(rightText)) {
            right.setText(rightText);
            right.setVisibility(View.VISIBLE);
            if (rightBgRes != 0) {
                right.setBackgroundResource(rightBgRes);
            }
            right.setOnClickListener(onRight);
        }
    }

    public void showTs(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void setDefRecyclerView(XRecyclerContentLayout layout) {
        layout.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        layout.showLoading();
    }

    public void showLoadingDialog() {
        // Post-increment means only the call that moves the count from 0 to 1 shows the dialog:
        // two parallel requests give counts 1 and 2 but one dialog. While the activity is
        // finishing, the count still rises but nothing is shown.
        if (mLoadingCount++ == 0 && !isFinishing()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(this);
            }
            mLoadingDialog.show(false);
        }
    }

    public void dismissLoadingDialog() {
        // The > 0 guard keeps an extra dismiss from making the count negative. From a count of 2,
        // the first dismiss leaves the dialog up, and the second, reaching 0, removes it.
        if (mLoadingCount > 0 && --mLoadingCount == 0 && mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
