/*
 * Binds the unit-test screen's list container and start button into the target activity and sends
 * start-button clicks to its no-argument onViewClicked(). unbind() clears both fields, detaches
 * the listener, and throws if it is called a second time.
 */
package com.tornetec.android.ui.activity.index.reviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class UnitTestActivity_ViewBinding<T extends UnitTestActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the start button's click listener.
   */
  private View view2131297245;

  @UiThread
  public UnitTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRlvUnitList = Utils.findRequiredViewAsType(source, R.id.rlv_unit_list, "field 'mRlvUnitList'", XRecyclerContentLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_unit_start, "field 'mTvUnitStart' and method 'onViewClicked'");
    target.mTvUnitStart = Utils.castView(view, R.id.tv_unit_start, "field 'mTvUnitStart'", TextView.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's handler takes no parameter, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlvUnitList = null;
    target.mTvUnitStart = null;

    view2131297245.setOnClickListener(null);
    view2131297245 = null;

    this.target = null;
  }
}
