/*
 * Connects `PatriarchPayActivity`'s annotated fields to views found under a root view and routes
 * finish-button clicks to `onViewClicked`. The constructor looks up each view by id and casts it
 * to the field's type. ButterKnife's required lookups fail with an exception if an id is missing
 * or the view has the wrong type. `unbind` undoes this: it nulls every field, detaches the button
 * listener and drops the target, so the binding can be cleared only once.
 */
package com.tornetec.android.ui.activity.mine.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class PatriarchPayActivity_ViewBinding<T extends PatriarchPayActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that `unbind` can remove the click listener from the same finish button it was
   * attached to.
   */
  private View view2131296347;

  @UiThread
  public PatriarchPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivToolbarBack = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRightMsg = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg'", TextView.class);
    target.tvToolbarRight2 = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right2, "field 'tvToolbarRight2'", TextView.class);
    target.ivToolbarsRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon'", ImageView.class);
    target.llToolbarRight = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_right, "field 'llToolbarRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tlPay = Utils.findRequiredViewAsType(source, R.id.tl_pay, "field 'tlPay'", TabLayout.class);
    target.vpPay = Utils.findRequiredViewAsType(source, R.id.vp_pay, "field 'vpPay'", ViewPager.class);
    // Looked up as a plain View first because the same object is needed both as the typed
    // `btFinish` field and as the host of the click listener stored below.
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'btFinish' and method 'onViewClicked'");
    target.btFinish = Utils.castView(view, R.id.bt_finish, "field 'btFinish'", Button.class);
    view2131296347 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on finish does not issue
    // the pay request twice.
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
    // A second `unbind` call finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivToolbarBack = null;
    target.llToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRightMsg = null;
    target.tvToolbarRight2 = null;
    target.ivToolbarsRightIcon = null;
    target.llToolbarRight = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tlPay = null;
    target.vpPay = null;
    target.btFinish = null;

    // Detaching the listener stops the button from keeping a reference to the activity through the
    // anonymous class after unbinding.
    view2131296347.setOnClickListener(null);
    view2131296347 = null;

    this.target = null;
  }
}
