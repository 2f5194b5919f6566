/*
 * Connects the seven view fields of TopicSearchAdapter.TopicSearchHolder to the views of an
 * inflated row and releases them afterwards. The field set and ids match the course holder's,
 * because both rows use the same layout. The holder's ButterKnife.bind call runs this constructor,
 * and unbind nulls every field and may run only once.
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

public class TopicSearchAdapter$TopicSearchHolder_ViewBinding<T extends TopicSearchAdapter.TopicSearchHolder>
    implements Unbinder {
  protected T target;

  /**
   * A missing id, or a view that is not of the declared type, throws during construction with the
   * quoted field name in the message. So the row must provide all seven views.
   */
  @UiThread
  public TopicSearchAdapter$TopicSearchHolder_ViewBinding(T target, View source) {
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
    // If target is already null the bindings were cleared earlier, and a second unbind throws
    // IllegalStateException.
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
