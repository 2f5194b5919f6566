/*
 * Connects a CourseSelectItemHolder's TextView and CheckBox fields to views in its row, and clears
 * them again on unbind. A second unbind finds target null and throws IllegalStateException.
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

public class SubjectSelectItemAdapter$CourseSelectItemHolder_ViewBinding<T extends SubjectSelectItemAdapter.CourseSelectItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubjectSelectItemAdapter$CourseSelectItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvSelectMsg = Utils.findRequiredViewAsType(source, R.id.tv_select_msg, "field 'mTvSelectMsg'", TextView.class);
    // The view with id cb_select_status must be a CheckBox, or this lookup fails with an error
    // naming mSelectStatus's field.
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
