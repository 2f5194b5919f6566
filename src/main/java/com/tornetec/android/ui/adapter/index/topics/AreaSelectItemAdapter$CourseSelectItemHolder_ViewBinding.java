/*
 * Connects an AreaSelectItemAdapter.CourseSelectItemHolder's text and checkbox fields to the views
 * of its row and disconnects them again. The constructor looks up each view by ID and type. unbind
 * nulls both fields and the target, and a second call throws IllegalStateException.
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

public class AreaSelectItemAdapter$CourseSelectItemHolder_ViewBinding<T extends AreaSelectItemAdapter.CourseSelectItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AreaSelectItemAdapter$CourseSelectItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing ID or a view of another type makes the lookup throw instead of leaving the field
    // null.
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

    this.target = null;
  }
}
