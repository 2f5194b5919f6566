// Generated code from Butter Knife. Do not modify!
package com.tornetec.android.ui.activity.index.formula;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import com.tornetec.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's one recycler container from its layout and clears it again on unbind.
 */
public class FormulaQueryListActivity_ViewBinding<T extends FormulaQueryListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FormulaQueryListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if xlv_collection_item is missing or is not an
    // XRecyclerContentLayout, so the error shows at bind time.
    target.mXlvCollectionItem = Utils.findRequiredViewAsType(source, R.id.xlv_collection_item, "field 'mXlvCollectionItem'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXlvCollectionItem = null;

    this.target = null;
  }
}
