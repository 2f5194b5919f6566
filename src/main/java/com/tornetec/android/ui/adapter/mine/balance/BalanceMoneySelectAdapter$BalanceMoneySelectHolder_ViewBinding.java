/*
 * Connects the three views of a recharge-amount row to its holder's fields, and later detaches
 * them. The constructor looks each view up by id inside the row and stores it on the holder.
 * unbind clears those fields and the stored holder, so it can run only once per binding.
 */
package com.tornetec.android.ui.adapter.mine.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class BalanceMoneySelectAdapter$BalanceMoneySelectHolder_ViewBinding<T extends BalanceMoneySelectAdapter.BalanceMoneySelectHolder> implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind is detected and
   * rejected.
   */
  protected T target;

  @UiThread
  public BalanceMoneySelectAdapter$BalanceMoneySelectHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.mTvSelectLeftMsg = Utils.findRequiredViewAsType(source, R.id.tv_select_left_msg, "field 'mTvSelectLeftMsg'", TextView.class);
    target.mTvSelectLeftTips = Utils.findRequiredViewAsType(source, R.id.tv_select_left_tips, "field 'mTvSelectLeftTips'", TextView.class);
    target.mCbSelectCheck = Utils.findRequiredViewAsType(source, R.id.cb_select_check, "field 'mCbSelectCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSelectLeftMsg = null;
    target.mTvSelectLeftTips = null;
    target.mCbSelectCheck = null;

    this.target = null;
  }
}
