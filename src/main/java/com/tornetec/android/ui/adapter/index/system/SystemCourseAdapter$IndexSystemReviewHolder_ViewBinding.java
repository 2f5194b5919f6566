/*
 * Implements ButterKnife's Unbinder for SystemCourseAdapter.IndexSystemReviewHolder, covering ten
 * view fields: seven TextViews, one ImageView and two CheckBoxes. The constructor resolves each
 * field from the item view by its id and requires the view to exist with the field's type. unbind
 * nulls all ten fields and then the target reference. Calling unbind again after that throws
 * IllegalStateException.
 */
package com.tornetec.android.ui.adapter.index.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class SystemCourseAdapter$IndexSystemReviewHolder_ViewBinding<T extends SystemCourseAdapter.IndexSystemReviewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SystemCourseAdapter$IndexSystemReviewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or holds another view type, and names the field in
    // the message. Any row layout used with this holder must therefore contain all ten ids.
    target.mTvSystemDesc = Utils.findRequiredViewAsType(source, R.id.tv_system_desc, "field 'mTvSystemDesc'", TextView.class);
    target.mTvSystemTime = Utils.findRequiredViewAsType(source, R.id.tv_system_time, "field 'mTvSystemTime'", TextView.class);
    target.mTvSystemArea = Utils.findRequiredViewAsType(source, R.id.tv_system_area, "field 'mTvSystemArea'", TextView.class);
    target.mTvSystemTeacher = Utils.findRequiredViewAsType(source, R.id.tv_system_teacher, "field 'mTvSystemTeacher'", TextView.class);
    target.mTvSystemMoney = Utils.findRequiredViewAsType(source, R.id.tv_system_money, "field 'mTvSystemMoney'", TextView.class);
    target.mTvSystemBuyerNum = Utils.findRequiredViewAsType(source, R.id.tv_system_buyer_num, "field 'mTvSystemBuyerNum'", TextView.class);
    target.mTvMaster = Utils.findRequiredViewAsType(source, R.id.tv_master, "field 'mTvMaster'", TextView.class);
    target.mIvSystemTeacher = Utils.findRequiredViewAsType(source, R.id.iv_system_teacher, "field 'mIvSystemTeacher'", ImageView.class);
    // Both checkboxes are required, even though the adapter only shows cbSelectOrange when asked
    // to.
    target.cbSelectStatus = Utils.findRequiredViewAsType(source, R.id.cb_select_status, "field 'cbSelectStatus'", CheckBox.class);
    target.cbSelectOrange = Utils.findRequiredViewAsType(source, R.id.cb_select_orange, "field 'cbSelectOrange'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSystemDesc = null;
    target.mTvSystemTime = null;
    target.mTvSystemArea = null;
    target.mTvSystemTeacher = null;
    target.mTvSystemMoney = null;
    target.mTvSystemBuyerNum = null;
    target.mTvMaster = null;
    target.mIvSystemTeacher = null;
    target.cbSelectStatus = null;
    target.cbSelectOrange = null;

    // Dropping the target makes the guard above reject any later unbind and stops this object from
    // holding the holder.
    this.target = null;
  }
}
