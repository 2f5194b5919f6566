/*
 * Binds the single TagTextView field of a FormulaQueryChildListAdapter row to the view with id
 * tv_log_item, and clears it on unbind.
 */
package com.tornetec.android.ui.adapter.index.formual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.widget.TagTextView;

public class FormulaQueryChildListAdapter$StudyListHolder_ViewBinding<T extends FormulaQueryChildListAdapter.StudyListHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FormulaQueryChildListAdapter$StudyListHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvLogItem = Utils.findRequiredViewAsType(source, R.id.tv_log_item, "field 'mTvLogItem'", TagTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbind is one-shot: once target has been cleared, calling it again throws instead of
        // nulling fields on a released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvLogItem = null;

        this.target = null;
    }
}
