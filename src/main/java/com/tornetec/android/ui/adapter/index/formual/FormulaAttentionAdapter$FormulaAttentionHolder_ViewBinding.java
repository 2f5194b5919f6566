/*
 * Binds a FormulaAttentionHolder's two view fields to the views with ids tv_log_item and
 * cl_formula_child in the row's root view, and clears them again on unbind.
 */
package com.tornetec.android.ui.adapter.index.formual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class FormulaAttentionAdapter$FormulaAttentionHolder_ViewBinding<T extends FormulaAttentionAdapter.FormulaAttentionHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FormulaAttentionAdapter$FormulaAttentionHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Fails with an error naming the field if the id is absent from source or the view is not
        // of the given type, so a mismatched layout shows up when the holder is built.
        target.tvLogItem = Utils.findRequiredViewAsType(source, R.id.tv_log_item, "field 'tvLogItem'", TextView.class);
        target.clFormulaChild = Utils.findRequiredViewAsType(source, R.id.cl_formula_child, "field 'clFormulaChild'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbind works only once; a second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvLogItem = null;
        target.clFormulaChild = null;

        this.target = null;
    }
}
