/*
 * Connects the seven view fields of ErSearchAdapter.ErSearchHolder to the views inside an inflated
 * row, and clears them again. Those fields are a cover image, a tagged title, the teacher avatar
 * and name, the play and comment counts and the subtitle text. The holder's ButterKnife.bind call
 * reaches this constructor, and unbind nulls every field and may be called only once.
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

public class ErSearchAdapter$ErSearchHolder_ViewBinding<T extends ErSearchAdapter.ErSearchHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: a missing id or a view of another type throws at construction,
   * naming the field in the message. So the item_er_search row passed in must carry all seven ids
   * with matching view types.
   */
  @UiThread
  public ErSearchAdapter$ErSearchHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.ttvTitle = Utils.findRequiredViewAsType(source, R.id.ttv_title, "field 'ttvTitle'", TagTextView.class);
    target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
    target.nameTeach = Utils.findRequiredViewAsType(source, R.id.name_teach, "field 'nameTeach'", TextView.class);
    target.numPlay = Utils.findRequiredViewAsType(source, R.id.num_play, "field 'numPlay'", TextView.class);
    target.numComment = Utils.findRequiredViewAsType(source, R.id.num_comment, "field 'numComment'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is null the bindings are gone, so a repeated unbind throws IllegalStateException
    // rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivContent = null;
    target.ttvTitle = null;
    target.ivTeacher = null;
    target.nameTeach = null;
    target.numPlay = null;
    target.numComment = null;
    target.tvContent = null;

    this.target = null;
  }
}
