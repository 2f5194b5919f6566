/*
 * Binds a payment-method row's icon, name, description and choice mark by resource id into the
 * holder's fields. Unbind clears all four fields and is valid only once per binding.
 */
package com.tornetec.android.ui.adapter.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class PayWayAdapter$CommentListHolder_ViewBinding<T extends PayWayAdapter.CommentListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PayWayAdapter$CommentListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing or the view has another
    // type.
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    target.tvPayDescription = Utils.findRequiredViewAsType(source, R.id.tv_pay_description, "field 'tvPayDescription'", TextView.class);
    target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPay = null;
    target.tvPayName = null;
    target.tvPayDescription = null;
    target.ivChoice = null;

    this.target = null;
  }
}
