/*
 * Fills a lesson choice row holder's number, title and delete-icon fields by looking each id up in
 * the row view. unbind clears them and the holder reference, and a repeated unbind throws because
 * that reference is then null.
 */
package com.tornetec.android.ui.adapter.index.ko;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class LessonChoiceAdapter$QuestionHolder_ViewBinding<T extends LessonChoiceAdapter.QuestionHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LessonChoiceAdapter$QuestionHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes its lookup throw, naming the field.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.tvTitle = null;
    target.ivDelete = null;

    this.target = null;
  }
}
