/*
 * Binds the views of KODetailActivity's layout into the activity's fields and wires the click on
 * tv_start, then undoes all of it in unbind. The constructor looks up each view from source and
 * writes it straight into the target's fields, so those fields must be non-private and every id
 * must exist in the inflated layout. A missing or wrongly typed view fails here rather than at
 * first use. unbind may run only once, and afterwards the binding holds no reference to the
 * activity or its views.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.widget.CustomViewPager;
import com.tornetec.android.widget.TagTextView;
import com.haibin.calendarview.CalendarView;

/**
 * Generic over T so a subclass of KODetailActivity is bound by the same lookups.
 */
public class KODetailActivity_ViewBinding<T extends KODetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null afterwards marks the binding as
   * already released.
   */
  protected T target;

  /**
   * Holds the tv_start view so unbind can still detach its click listener after the target's field
   * has been nulled.
   */
  private View view2131297177;

  /**
   * Must run on the main thread once the layout is in place, because every lookup searches the
   * source view tree; each description string is used only in the exception message when that
   * lookup fails.
   */
  @UiThread
  public KODetailActivity_ViewBinding(final T target, View source) {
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
    target.tvKoListTime = Utils.findRequiredViewAsType(source, R.id.tv_ko_list_time, "field 'tvKoListTime'", TextView.class);
    target.tvKoListAdvice = Utils.findRequiredViewAsType(source, R.id.tv_ko_list_advice, "field 'tvKoListAdvice'", TextView.class);
    target.tvKoLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_ko_like_num, "field 'tvKoLikeNum'", TextView.class);
    target.tvKoListNum = Utils.findRequiredViewAsType(source, R.id.tv_ko_list_num, "field 'tvKoListNum'", TextView.class);
    target.tvKoPersent = Utils.findRequiredViewAsType(source, R.id.tv_ko_persent, "field 'tvKoPersent'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tlKodetail = Utils.findRequiredViewAsType(source, R.id.tl_kodetail, "field 'tlKodetail'", TabLayout.class);
    target.vpKodetail = Utils.findRequiredViewAsType(source, R.id.vp_kodetail, "field 'vpKodetail'", CustomViewPager.class);
    target.ivCalendrLeft = Utils.findRequiredViewAsType(source, R.id.iv_calendr_left, "field 'ivCalendrLeft'", ImageView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.ivCalendrRight = Utils.findRequiredViewAsType(source, R.id.iv_calendr_right, "field 'ivCalendrRight'", ImageView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTopicsTips = Utils.findRequiredViewAsType(source, R.id.tv_topics_tips, "field 'tvTopicsTips'", TextView.class);
    target.tvAdvisory = Utils.findRequiredViewAsType(source, R.id.tv_advisory, "field 'tvAdvisory'", TextView.class);
    // tv_start is both a field and a click source, so it is fetched untyped first, cast for the
    // field, and kept as the raw view for the listener.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view2131297177 = view;
    // The debouncing listener filters rapid repeat taps; the anonymous class captures target,
    // which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the target's no-argument onViewClicked, so that method must stay parameterless for
        // this call to compile.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TagTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing quietly, because the first call left target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the activity drop its view references; this list must match the
    // fields assigned in the constructor.
    target.ivToolbarBack = null;
    target.llToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRightMsg = null;
    target.tvToolbarRight2 = null;
    target.ivToolbarsRightIcon = null;
    target.llToolbarRight = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tvKoListTime = null;
    target.tvKoListAdvice = null;
    target.tvKoLikeNum = null;
    target.tvKoListNum = null;
    target.tvKoPersent = null;
    target.tvDesc = null;
    target.tlKodetail = null;
    target.vpKodetail = null;
    target.ivCalendrLeft = null;
    target.tvData = null;
    target.ivCalendrRight = null;
    target.calendarView = null;
    target.tvMoney = null;
    target.tvTopicsTips = null;
    target.tvAdvisory = null;
    target.tvStart = null;
    target.tvTitle = null;

    // Removing the listener breaks the view's path back to the activity through the captured
    // target.
    view2131297177.setOnClickListener(null);
    view2131297177 = null;

    this.target = null;
  }
}
