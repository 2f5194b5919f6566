/*
 * Fills a year-row holder's label and checkbox fields from its inflated row view and clears them
 * again on unbind. Each lookup throws if its id is missing from the row layout, and a second
 * unbind throws because the target is already null by then.
 */
package com.tornetec.android.ui.adapter.index.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class YearSelectItemAdapter$CourseSelectItemHolder_ViewBinding<T extends YearSelectItemAdapter.CourseSelectItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public YearSelectItemAdapter$CourseSelectItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvSelectMsg = Utils.findRequiredViewAsType(source, R.id.tv_select_msg, "field 'mTvSelectMsg'", TextView.class);
    target.mCbSelectStatus = Utils.findRequiredViewAsType(source, R.id.cb_select_status, "field 'mCbSelectStatus'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSelectMsg = null;
    target.mCbSelectStatus = null;

    // Dropping the holder reference lets it be collected and arms the null guard above for any
    // repeat call.
    this.target = null;
  }
}
