/*
 * Binds CouponsFragment's four view fields and routes clicks on the exchange button to its
 * no-argument onViewClicked. The button view is kept separately so unbind can detach its listener
 * after the fields are cleared. unbind throws if called a second time.
 */
package com.tornetec.android.ui.activity.mine.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class CouponsFragment_ViewBinding<T extends CouponsFragment> implements Unbinder {
  protected T target;

  private View exchangeButtonView;

  @UiThread
  public CouponsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEtCouponsInput = Utils.findRequiredViewAsType(source, R.id.et_coupons_input, "field 'mEtCouponsInput'", EditText.class);
    // Looked up as a plain View so the same instance can be cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.bt_coupons_exchange, "field 'mBtCouponsExchange' and method 'onViewClicked'");
    target.mBtCouponsExchange = Utils.castView(view, R.id.bt_coupons_exchange, "field 'mBtCouponsExchange'", Button.class);
    exchangeButtonView = view;
    // Debouncing keeps rapid repeat taps from sending several exchange requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mXlvCouponsList = Utils.findRequiredViewAsType(source, R.id.xlv_coupons_list, "field 'mXlvCouponsList'", XRecyclerContentLayout.class);
    target.tvNoCoupon = Utils.findRequiredViewAsType(source, R.id.tv_no_coupon, "field 'tvNoCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtCouponsInput = null;
    target.mBtCouponsExchange = null;
    target.mXlvCouponsList = null;
    target.tvNoCoupon = null;

    // Without this, a later tap could reach a fragment whose fields are already null.
    exchangeButtonView.setOnClickListener(null);
    exchangeButtonView = null;

    this.target = null;
  }
}
