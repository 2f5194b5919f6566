package com.tornetec.android.ui.base;

import android.widget.Toast;

import com.tornetec.android.R;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

/**
 * Base of the app's fragments: toasts and the default list look, as in BaseActivity.
 */
public abstract class BaseFragment<P extends IPresent> extends XFragment<P> {

    public void showTs(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    protected void setDefRecyclerView(XRecyclerContentLayout layout) {
        layout.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        layout.showLoading();
    }
}
