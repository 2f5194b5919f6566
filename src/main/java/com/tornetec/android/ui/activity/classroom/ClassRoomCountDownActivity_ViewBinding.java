/*
 * Connects ClassRoomCountDownActivity's fields to views found under a source view and routes
 * clicks on its two icons to onViewClicked. The constructor looks up each view by id and casts it
 * to the field's type. The two clickable views are also kept in private fields, so unbind can
 * remove their listeners later. unbind sets every bound field to null and then marks the binding
 * as cleared, so it can run only once.
 */
package com.tornetec.android.ui.activity.classroom;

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

/**
 * Generic over T, so the same binding works for the activity or any subclass of it.
 */
public class ClassRoomCountDownActivity_ViewBinding<T extends ClassRoomCountDownActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  protected T target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View view2131296593;

  /**
   * Holds the right icon so unbind can remove its click listener.
   */
  private View view2131296596;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is missing under source, so the
   * layout must contain every listed view.
   */
  @UiThread
  public ClassRoomCountDownActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    view2131296593 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // then passes the view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference to them is kept
    // here.
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRightMsg = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg'", TextView.class);
    target.tvToolbarRight2 = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right2, "field 'tvToolbarRight2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon' and method 'onViewClicked'");
    target.ivToolbarsRightIcon = Utils.castView(view, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon'", ImageView.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llToolbarRight = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_right, "field 'llToolbarRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvTimeYear = Utils.findRequiredViewAsType(source, R.id.tv_time_year, "field 'tvTimeYear'", TextView.class);
    target.tvNumDay = Utils.findRequiredViewAsType(source, R.id.tv_num_day, "field 'tvNumDay'", TextView.class);
    target.tvNumHour = Utils.findRequiredViewAsType(source, R.id.tv_num_hour, "field 'tvNumHour'", TextView.class);
    target.tvNumMinute = Utils.findRequiredViewAsType(source, R.id.tv_num_minute, "field 'tvNumMinute'", TextView.class);
    target.tvNumSecond = Utils.findRequiredViewAsType(source, R.id.tv_num_second, "field 'tvNumSecond'", TextView.class);
    target.tvTimeSubYear = Utils.findRequiredViewAsType(source, R.id.tv_time_sub_year, "field 'tvTimeSubYear'", TextView.class);
    target.tvNumNextDay = Utils.findRequiredViewAsType(source, R.id.tv_num_next_day, "field 'tvNumNextDay'", TextView.class);
    target.tvNumNextHour = Utils.findRequiredViewAsType(source, R.id.tv_num_next_hour, "field 'tvNumNextHour'", TextView.class);
    target.tvNumNextMinute = Utils.findRequiredViewAsType(source, R.id.tv_num_next_minute, "field 'tvNumNextMinute'", TextView.class);
    target.tvNumNextSecond = Utils.findRequiredViewAsType(source, R.id.tv_num_next_second, "field 'tvNumNextSecond'", TextView.class);
    target.tvTimeEncouragement = Utils.findRequiredViewAsType(source, R.id.tv_time_encouragement, "field 'tvTimeEncouragement'", TextView.class);
    target.llCountDown = Utils.findRequiredViewAsType(source, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call left target null.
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
    target.tvTimeYear = null;
    target.tvNumDay = null;
    target.tvNumHour = null;
    target.tvNumMinute = null;
    target.tvNumSecond = null;
    target.tvTimeSubYear = null;
    target.tvNumNextDay = null;
    target.tvNumNextHour = null;
    target.tvNumNextMinute = null;
    target.tvNumNextSecond = null;
    target.tvTimeEncouragement = null;
    target.llCountDown = null;

    // Clears the listeners so the views no longer hold the activity through the anonymous
    // listeners.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;

    // Setting target to null marks the binding as cleared for the check above.
    this.target = null;
  }
}
