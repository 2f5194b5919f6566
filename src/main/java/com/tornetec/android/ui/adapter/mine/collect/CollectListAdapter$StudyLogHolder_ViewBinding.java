/*
 * Binds the three view fields of a CollectListAdapter.StudyLogHolder to the views with matching
 * ids in a row view. Unbind clears them again. The constructor fills the fields. unbind nulls them
 * and then its own target, so a second unbind throws IllegalStateException.
 */
package com.tornetec.android.ui.adapter.mine.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class CollectListAdapter$StudyLogHolder_ViewBinding<T extends CollectListAdapter.StudyLogHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CollectListAdapter$StudyLogHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name goes into the error.
        target.mTvLogDate = Utils.findRequiredViewAsType(source, R.id.tv_log_date, "field 'mTvLogDate'", TextView.class);
        target.mTvLogNum = Utils.findRequiredViewAsType(source, R.id.tv_log_num, "field 'mTvLogNum'", TextView.class);
        target.mRlvLogList = Utils.findRequiredViewAsType(source, R.id.rlv_log_list, "field 'mRlvLogList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvLogDate = null;
        target.mTvLogNum = null;
        target.mRlvLogList = null;

        // Clearing the target last is what makes the null check above reject a repeated unbind.
        this.target = null;
    }
}
