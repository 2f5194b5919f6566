/*
 * Connects the title, date and amount views of a top-up history row to its holder, and detaches
 * them again. Each lookup by id fails if the row lacks the view or it has another type. unbind
 * nulls the fields and the holder, so it may run only once.
 */
package com.tornetec.android.ui.adapter.mine.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class BalanceTopUpListAdapter$BalanceTopUpListHolder_ViewBinding<T extends BalanceTopUpListAdapter.BalanceTopUpListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BalanceTopUpListAdapter$BalanceTopUpListHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.mTvTopUpTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_up_title, "field 'mTvTopUpTitle'", TextView.class);
    target.mTvTopUpDate = Utils.findRequiredViewAsType(source, R.id.tv_top_up_date, "field 'mTvTopUpDate'", TextView.class);
    target.mTvTopUpMoney = Utils.findRequiredViewAsType(source, R.id.tv_top_up_money, "field 'mTvTopUpMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the holder already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTopUpTitle = null;
    target.mTvTopUpDate = null;
    target.mTvTopUpMoney = null;

    this.target = null;
  }
}
