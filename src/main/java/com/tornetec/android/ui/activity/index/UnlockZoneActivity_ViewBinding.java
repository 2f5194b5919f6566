/*
 * Binds UnlockZoneActivity's list layout field and routes clicks on the toolbar back arrow to
 * onViewClicked through a debounced listener. unbind clears the field, removes that listener and
 * throws if called a second time.
 */
package com.tornetec.android.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class UnlockZoneActivity_ViewBinding<T extends UnlockZoneActivity> implements Unbinder {
  protected T target;

  private View ivToolbarBackView;

  @UiThread
  public UnlockZoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.xrlContent = Utils.findRequiredViewAsType(source, R.id.xrl_content, "field 'xrlContent'", XRecyclerContentLayout.class);
    // The back arrow has no field of its own, so its view is kept only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    ivToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrlContent = null;

    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;

    this.target = null;
  }
}
