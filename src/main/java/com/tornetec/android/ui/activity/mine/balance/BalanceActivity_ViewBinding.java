/*
 * Attaches the balance screen's views to a BalanceActivity: it looks up every annotated field by
 * id and sends taps on the submit button and the problems text to onViewClicked. The constructor
 * performs every lookup, and unbind clears each field and both listeners. The two clickable views
 * are also kept here, because unbind must reach them after the activity's fields are gone. A
 * binding can be unbound only once.
 */
package com.tornetec.android.ui.activity.mine.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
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

public class BalanceActivity_ViewBinding<T extends BalanceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.mBtBalanceSubmit so its listener can still be removed after the
   * activity field is nulled in unbind.
   */
  private View btBalanceSubmitClickView;

  private View tvBalanceProblemsClickView;

  @UiThread
  public BalanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws right here. Every field the activity uses is
    // therefore non-null once the constructor returns.
    target.mTvBalanceNum = Utils.findRequiredViewAsType(source, R.id.tv_balance_num, "field 'mTvBalanceNum'", TextView.class);
    target.mRlvBalanceMoneyList = Utils.findRequiredViewAsType(source, R.id.rlv_balance_money_list, "field 'mRlvBalanceMoneyList'", RecyclerView.class);
    target.mTvBalanceSelectMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_select_money, "field 'mTvBalanceSelectMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_balance_submit, "field 'mBtBalanceSubmit' and method 'onViewClicked'");
    target.mBtBalanceSubmit = Utils.castView(view, R.id.bt_balance_submit, "field 'mBtBalanceSubmit'", Button.class);
    // The lookup is done once with findRequiredView and then cast, so one View serves as the
    // activity field, the stored click view and the listener owner.
    btBalanceSubmitClickView = view;
    // The debouncing listener ignores a tap that comes before it has re-armed, so two fast taps on
    // submit open the order screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares onViewClicked with the submit button; the activity tells them apart with
    // view.getId().
    view = Utils.findRequiredView(source, R.id.tv_balance_problems, "field 'mTvBalanceProblems' and method 'onViewClicked'");
    target.mTvBalanceProblems = Utils.castView(view, R.id.tv_balance_problems, "field 'mTvBalanceProblems'", TextView.class);
    tvBalanceProblemsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar and layout views carry no listeners, so unbind only has to null them.
    target.ivToolbarBack = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRightMsg = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg'", TextView.class);
    target.tvToolbarRight2 = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right2, "field 'tvToolbarRight2'", TextView.class);
    target.ivToolbarsRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon'", ImageView.class);
    target.llToolbarRight = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_right, "field 'llToolbarRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvBalanceSubmitTips = Utils.findRequiredViewAsType(source, R.id.tv_balance_submit_tips, "field 'tvBalanceSubmitTips'", TextView.class);
    target.tvRechargeExplain = Utils.findRequiredViewAsType(source, R.id.tv_recharge_explain, "field 'tvRechargeExplain'", TextView.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and calling it again throws instead of failing on
    // the nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled, so code on the activity that runs after unbind
    // finds null rather than a released view.
    target.mTvBalanceNum = null;
    target.mRlvBalanceMoneyList = null;
    target.mTvBalanceSelectMoney = null;
    target.mBtBalanceSubmit = null;
    target.mTvBalanceProblems = null;
    target.ivToolbarBack = null;
    target.llToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRightMsg = null;
    target.tvToolbarRight2 = null;
    target.ivToolbarsRightIcon = null;
    target.llToolbarRight = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tvBalanceSubmitTips = null;
    target.tvRechargeExplain = null;
    target.llLine = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener.
    btBalanceSubmitClickView.setOnClickListener(null);
    btBalanceSubmitClickView = null;
    tvBalanceProblemsClickView.setOnClickListener(null);
    tvBalanceProblemsClickView = null;

    // Cleared last so that a second unbind call is caught by the guard above.
    this.target = null;
  }
}
