/*
 * Binds the amount text, QR image and payment description of PatriarchPayQrCodeFragment to its
 * fields, looking each one up in the source view. A missing or mistyped view makes the lookup
 * throw. unbind clears those three fields and the target.
 */
package com.tornetec.android.ui.fragment.mine.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class PatriarchPayQrCodeFragment_ViewBinding<T extends PatriarchPayQrCodeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PatriarchPayQrCodeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvPayDescription = Utils.findRequiredViewAsType(source, R.id.tv_pay_description, "field 'tvPayDescription'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks the bindings as already cleared, so a repeated unbind fails at once
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoney = null;
    target.ivQrcode = null;
    target.tvPayDescription = null;

    this.target = null;
  }
}
