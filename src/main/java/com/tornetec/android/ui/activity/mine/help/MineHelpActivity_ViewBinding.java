/*
 * ButterKnife binder for MineHelpActivity: the constructor fills the two TextView fields and hooks
 * the toolbar back arrow to onViewClicked(), and unbind clears them, failing if it is called a
 * second time.
 */
package com.tornetec.android.ui.activity.mine.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class MineHelpActivity_ViewBinding<T extends MineHelpActivity> implements Unbinder {
  protected T target;

  private View toolbarBackView;

  @UiThread
  public MineHelpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    // The back arrow has no field on the activity, so this reference is the only handle unbind has
    // to remove its listener.
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.tvEmpty = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    this.target = null;
  }
}
