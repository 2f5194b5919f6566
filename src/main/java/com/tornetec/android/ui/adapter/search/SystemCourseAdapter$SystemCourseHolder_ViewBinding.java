/*
 * Connects the seven view fields of SystemCourseAdapter.SystemCourseHolder to the views of an
 * inflated row, and clears them again. Those fields are the tagged title, the time and stage
 * texts, the teacher avatar and name, the price and the purchase count. The holder's
 * ButterKnife.bind call runs this constructor, and unbind must follow at most once.
 */
package com.tornetec.android.ui.adapter.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.widget.TagTextView;

public class SystemCourseAdapter$SystemCourseHolder_ViewBinding<T extends SystemCourseAdapter.SystemCourseHolder>
    implements Unbinder {
  protected T target;

  /**
   * Each field is required: if the row lacks one of these ids, or the view has another type,
   * construction throws and names the field in its message. So every layout given to
   * SystemCourseHolder needs all seven.
   */
  @UiThread
  public SystemCourseAdapter$SystemCourseHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ttvTitle = Utils.findRequiredViewAsType(source, R.id.ttv_title, "field 'ttvTitle'", TagTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSuitable = Utils.findRequiredViewAsType(source, R.id.tv_suitable, "field 'tvSuitable'", TextView.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
    target.nameTeach = Utils.findRequiredViewAsType(source, R.id.name_teach, "field 'nameTeach'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.numBuy = Utils.findRequiredViewAsType(source, R.id.num_buy, "field 'numBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks bindings already released, so calling unbind again throws
    // IllegalStateException instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ttvTitle = null;
    target.tvTime = null;
    target.tvSuitable = null;
    target.ivTeacher = null;
    target.nameTeach = null;
    target.tvMoney = null;
    target.numBuy = null;

    this.target = null;
  }
}
