/*
 * Connects a SignInActivity to its inflated view tree and later undoes that link. The constructor
 * looks up each annotated view id in source, casts it to the field's type and stores it on the
 * target. It throws an exception naming the field if a required view is absent or of another type.
 * The sign-in button and both calendar arrows also get click listeners that forward to
 * onViewClicked, and their views are kept here so unbind can detach them. unbind may run only
 * once, after which the activity's view fields are null.
 */
package com.tornetec.android.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.haibin.calendarview.CalendarView;

public class SignInActivity_ViewBinding<T extends SignInActivity> implements Unbinder {
  protected T target;

  /**
   * These are the views that received click listeners; they are held so unbind can remove those
   * listeners, and they are cleared there.
   */
  private View tvSignInView;

  private View ivCalendrLeftView;

  private View ivCalendrRightView;

  @UiThread
  public SignInActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivToolbarBack = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRightMsg = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg'", TextView.class);
    target.ivToolbarsRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon'", ImageView.class);
    target.llToolbarRight = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_right, "field 'llToolbarRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvVipBase = Utils.findRequiredViewAsType(source, R.id.tv_vip_base, "field 'tvVipBase'", TextView.class);
    target.tvVipAll = Utils.findRequiredViewAsType(source, R.id.tv_vip_all, "field 'tvVipAll'", TextView.class);
    target.tvVipSingle = Utils.findRequiredViewAsType(source, R.id.tv_vip_single, "field 'tvVipSingle'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    // Found once as a plain View so the same object serves both the field cast and the listener;
    // the description names both field and method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    tvSignInView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main
    // thread's next loop after a click, so a quick double tap sends one sign-in request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendr_left, "field 'ivCalendrLeft' and method 'onViewClicked'");
    target.ivCalendrLeft = Utils.castView(view, R.id.iv_calendr_left, "field 'ivCalendrLeft'", ImageView.class);
    ivCalendrLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendr_right, "field 'ivCalendrRight' and method 'onViewClicked'");
    target.ivCalendrRight = Utils.castView(view, R.id.iv_calendr_right, "field 'ivCalendrRight'", ImageView.class);
    ivCalendrRightView = view;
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
    // A second call finds target null and throws, which enforces the single-unbind rule.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivToolbarBack = null;
    target.llToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRightMsg = null;
    target.ivToolbarsRightIcon = null;
    target.llToolbarRight = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tvVipBase = null;
    target.tvVipAll = null;
    target.tvVipSingle = null;
    target.calendarView = null;
    target.tvData = null;
    target.tvSignIn = null;
    target.ivCalendrLeft = null;
    target.ivCalendrRight = null;

    // Removing the listeners stops the anonymous classes above, which hold target, from keeping
    // the activity reachable through these views.
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    ivCalendrLeftView.setOnClickListener(null);
    ivCalendrLeftView = null;
    ivCalendrRightView.setOnClickListener(null);
    ivCalendrRightView = null;

    this.target = null;
  }
}
