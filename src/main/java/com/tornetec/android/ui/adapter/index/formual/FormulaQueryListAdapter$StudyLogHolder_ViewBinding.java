/*
 * Wires the three fields of a FormulaQueryListAdapter group row: the text views tv_log_date and
 * tv_log_num and the nested list rlv_log_list. Unbind nulls all three and releases the holder,
 * after which a repeat call throws.
 */
package com.tornetec.android.ui.adapter.index.formual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class FormulaQueryListAdapter$StudyLogHolder_ViewBinding<T extends FormulaQueryListAdapter.StudyLogHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FormulaQueryListAdapter$StudyLogHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvLogDate = Utils.findRequiredViewAsType(source, R.id.tv_log_date, "field 'mTvLogDate'", TextView.class);
        target.mTvLogNum = Utils.findRequiredViewAsType(source, R.id.tv_log_num, "field 'mTvLogNum'", TextView.class);
        // The nested RecyclerView must exist in the row layout, since setListAdapter calls methods
        // on it without a null check.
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

        this.target = null;
    }
}
