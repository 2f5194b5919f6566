/*
 * Connects a QuestionHolder to the views of one question row: a nested RecyclerView, a title, a
 * checkbox image and a picture. The constructor finds and casts each view by id, and unbind()
 * clears those four fields and releases the holder, failing if called twice.
 */
package com.tornetec.android.ui.adapter.index.ko;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class QuestionAdapter$QuestionHolder_ViewBinding<T extends QuestionAdapter.QuestionHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionAdapter$QuestionHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field from the quoted text.
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cbSelectQuestion = Utils.findRequiredViewAsType(source, R.id.cb_select_question, "field 'cbSelectQuestion'", ImageView.class);
    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against releasing the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvQuestion = null;
    target.tvTitle = null;
    target.cbSelectQuestion = null;
    target.ivQuestion = null;

    this.target = null;
  }
}
