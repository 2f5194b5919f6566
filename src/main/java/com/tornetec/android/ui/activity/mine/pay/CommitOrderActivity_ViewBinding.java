/*
 * Binds CommitOrderActivity's twenty views for ButterKnife. The constructor looks each one up by
 * id in source and casts it to its field's declared type. The coupons, submit and problems views
 * also get debounced listeners that all forward to onViewClicked(View). unbind nulls every field,
 * detaches those three listeners and clears target, so it can run only once.
 */
package com.tornetec.android.ui.activity.mine.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class CommitOrderActivity_ViewBinding<T extends CommitOrderActivity> implements Unbinder {
  protected T target;

  private View tvCouponsView;

  private View btSubmitView;

  private View tvProblemsView;

  @UiThread
  public CommitOrderActivity_ViewBinding(final T target, View source) {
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
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // cbBalance is bound from the id tv_balance, and the cast throws an IllegalStateException at
    // bind time if that view is not a CheckBox.
    target.cbBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'cbBalance'", CheckBox.class);
    // A view that is both a field and a click target is found once, cast into its field and kept
    // in a private field so that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.tv_coupons, "field 'tvCoupons' and method 'onViewClicked'");
    target.tvCoupons = Utils.castView(view, R.id.tv_coupons, "field 'tvCoupons'", TextView.class);
    tvCouponsView = view;
    // The activity switches on p0's id, so the three listeners can share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the RecyclerView itself is bound here; the activity's initData sets its layout manager,
    // divider and adapter.
    target.rvPayWay = Utils.findRequiredViewAsType(source, R.id.rv_pay_way, "field 'rvPayWay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_problems, "field 'tvProblems' and method 'onViewClicked'");
    target.tvProblems = Utils.castView(view, R.id.tv_problems, "field 'tvProblems'", TextView.class);
    tvProblemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    target.uvLine = Utils.findRequiredViewAsType(source, R.id.uv_line, "field 'uvLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit the view fields that were already
    // nulled.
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
    target.tvName = null;
    target.tvDescription = null;
    target.tvPrice = null;
    target.cbBalance = null;
    target.tvCoupons = null;
    target.rvPayWay = null;
    target.btSubmit = null;
    target.tvProblems = null;
    target.tvMoney = null;
    target.llBalance = null;
    target.uvLine = null;

    // Clearing the listeners removes, from the views, the target reference each anonymous listener
    // captured.
    tvCouponsView.setOnClickListener(null);
    tvCouponsView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    tvProblemsView.setOnClickListener(null);
    tvProblemsView = null;

    // Cleared last so that the guard above trips on any later call.
    this.target = null;
  }
}
