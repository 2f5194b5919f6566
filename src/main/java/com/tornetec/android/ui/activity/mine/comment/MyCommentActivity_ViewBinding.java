/*
 * Fills MyCommentActivity's two text buttons, its list layout and its dropdown anchor layout with
 * views found by id. Clicks on both text views go to onViewClicked, which tells them apart by view
 * id. unbind nulls the four fields and removes both listeners through the views saved here. It
 * then clears target, so a second call throws.
 */
package com.tornetec.android.ui.activity.mine.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class MyCommentActivity_ViewBinding<T extends MyCommentActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the next are saved so unbind can detach listeners after the target's fields
   * have been nulled.
   */
  private View tvCommentBackView;

  private View tvCommentTypeView;

  @UiThread
  public MyCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_comment_back, "field 'mTvCommentBack' and method 'onViewClicked'");
    target.mTvCommentBack = Utils.castView(view, R.id.tv_comment_back, "field 'mTvCommentBack'", TextView.class);
    tvCommentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If this id is absent from the layout, findRequiredView throws with the quoted field and
    // method names in its message.
    view = Utils.findRequiredView(source, R.id.tv_comment_type, "field 'mTvCommentType' and method 'onViewClicked'");
    target.mTvCommentType = Utils.castView(view, R.id.tv_comment_type, "field 'mTvCommentType'", TextView.class);
    tvCommentTypeView = view;
    // Both text views share onViewClicked, and the listener passes on the clicked view so the
    // handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.mRlvCommentList = Utils.findRequiredViewAsType(source, R.id.rlv_comment_list, "field 'mRlvCommentList'", XRecyclerContentLayout.class);
    target.culture = Utils.findRequiredViewAsType(source, R.id.culture, "field 'culture'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvCommentBack = null;
    target.mTvCommentType = null;
    target.mRlvCommentList = null;
    target.culture = null;

    tvCommentBackView.setOnClickListener(null);
    tvCommentBackView = null;
    tvCommentTypeView.setOnClickListener(null);
    tvCommentTypeView = null;

    this.target = null;
  }
}
