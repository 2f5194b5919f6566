/*
 * Binds CourseCommentDetailActivity's views and click handling under ButterKnife's Unbinder
 * contract. The constructor finds each required view in source by id and casts it into the
 * activity's field. It wires the send button and the toolbar back icon to onViewClicked through
 * debouncing listeners, and keeps those two views so unbind can detach their listeners later.
 * unbind clears the fields and listeners and drops the target, so it works once; a second call
 * throws.
 */
package com.tornetec.android.ui.activity.index.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class CourseCommentDetailActivity_ViewBinding<T extends CourseCommentDetailActivity> implements Unbinder {
  protected T target;

  private View view2131296965;

  private View view2131296593;

  @UiThread
  public CourseCommentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mXlvCommentList = Utils.findRequiredViewAsType(source, R.id.xlv_comment_list, "field 'mXlvCommentList'", XRecyclerContentLayout.class);
    target.mEtCommentMsg = Utils.findRequiredViewAsType(source, R.id.et_comment_msg, "field 'mEtCommentMsg'", EditText.class);
    // The send view is both a bound field and a click source, so it is found once, then cast into
    // the field separately.
    view = Utils.findRequiredView(source, R.id.tv_comment_send, "field 'mTvCommentSend' and method 'onViewClicked'");
    target.mTvCommentSend = Utils.castView(view, R.id.tv_comment_send, "field 'mTvCommentSend'", TextView.class);
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXlvCommentList = null;
    target.mEtCommentMsg = null;
    target.mTvCommentSend = null;

    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;

    this.target = null;
  }
}
