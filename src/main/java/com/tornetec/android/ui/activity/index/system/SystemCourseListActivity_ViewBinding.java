/*
 * Binds SystemCourseListActivity's list layout field and sends taps on the toolbar back view to
 * onViewClicked, undoing both in unbind.
 */
package com.tornetec.android.ui.activity.index.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class SystemCourseListActivity_ViewBinding<T extends SystemCourseListActivity> implements Unbinder {

    protected T target;

    private View ivToolbarBackView;

    @UiThread
    public SystemCourseListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.xlvCollectionItem = Utils.findRequiredViewAsType(source, R.id.xlv_collection_item,
                "field 'xlvCollectionItem'",
                XRecyclerContentLayout.class);
        // The back view is only wired for clicks and is not stored in an activity field, so it is
        // kept here for unbind.
        View iv_toolbar_back = Utils.findRequiredView(source, R.id.iv_toolbar_back,
                "method 'onViewClicked'");
        ivToolbarBackView = iv_toolbar_back;
        iv_toolbar_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws if an earlier unbind already released this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.xlvCollectionItem = null;
        // Detaching the listener keeps a tap after unbind from calling finish on a released
        // target.
        ivToolbarBackView.setOnClickListener(null);
        ivToolbarBackView = null;
        this.target = null;
    }
}
