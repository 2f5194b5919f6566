/*
 * Binds the seven views of one daily-recommended row to a DailyRecommendedAdapter.Holder: main
 * image, title, subtitle, teacher avatar and name, and two further text fields. The constructor
 * looks up and casts each view by id. unbind() sets all seven fields to null and releases the
 * holder, throwing if it already ran.
 */
package com.tornetec.android.ui.adapter.index.recommened;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class DailyRecommendedAdapter$Holder_ViewBinding<T extends DailyRecommendedAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public DailyRecommendedAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type; the quoted
    // text names the field in that error.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind() already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivTeacher = null;
    target.tvTeacher = null;
    target.tvTime = null;
    target.tvArea = null;

    // Releasing the holder reference is the last step, after its fields are cleared.
    this.target = null;
  }
}
