// Generated code from Butter Knife. Do not modify!
package com.tornetec.android.ui.activity.index.hotData;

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
 * Binds the activity's single recycler container, looked up by the id xlv_top_up_list, and clears
 * that field on unbind.
 */
public class RecommendActivity_ViewBinding<T extends RecommendActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is absent or the view is not an
    // XRecyclerContentLayout.
    target.mXlvTopUpList = Utils.findRequiredViewAsType(source, R.id.xlv_top_up_list, "field 'mXlvTopUpList'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXlvTopUpList = null;

    this.target = null;
  }
}
