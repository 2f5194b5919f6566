/*
 * Binds the registration screen's views onto a RegisterActivity and routes taps on its two text
 * buttons to the activity's single onViewClicked handler. The constructor fills the target's
 * fields from the source view tree, and unbind reverses that. Both click views are kept in this
 * object so unbind can detach their listeners. unbind may run only once per binding, and only
 * after the constructor has finished.
 */
package com.tornetec.android.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; the activity's own field for the
   * same view is cleared separately.
   */
  private View registerCodeClickView;

  private View registerFinishClickView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has the wrong type,
    // so a layout change fails here at bind time and not later with a null field.
    target.mEtRegisterAccount = Utils.findRequiredViewAsType(source, R.id.et_register_account, "field 'mEtRegisterAccount'", EditText.class);
    target.mEtRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'mEtRegisterCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_code, "field 'mTvRegisterCode' and method 'onViewClicked'");
    target.mTvRegisterCode = Utils.castView(view, R.id.tv_register_code, "field 'mTvRegisterCode'", TextView.class);
    // The same View instance is stored twice: once cast onto the activity field, and once here for
    // listener removal.
    registerCodeClickView = view;
    // Repeat taps that arrive before the listener re-enables itself are dropped, so a quick double
    // tap sends one onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'mEtRegisterPassword'", EditText.class);
    target.mEtRegisterPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_register_password_confirm, "field 'mEtRegisterPasswordConfirm'", EditText.class);
    target.mCbRegisterAgreed = Utils.findRequiredViewAsType(source, R.id.cb_register_agreed, "field 'mCbRegisterAgreed'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_register_finish, "field 'mTvRegisterFinish' and method 'onViewClicked'");
    target.mTvRegisterFinish = Utils.castView(view, R.id.tv_register_finish, "field 'mTvRegisterFinish'", TextView.class);
    registerFinishClickView = view;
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
    // target doubles as the "still bound" flag, so a second unbind call fails instead of
    // dereferencing the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtRegisterAccount = null;
    target.mEtRegisterCode = null;
    target.mTvRegisterCode = null;
    target.mEtRegisterPassword = null;
    target.mEtRegisterPasswordConfirm = null;
    target.mCbRegisterAgreed = null;
    target.mTvRegisterFinish = null;

    // Clearing the listener drops the anonymous class's hold on target, so the view no longer
    // keeps the activity reachable.
    registerCodeClickView.setOnClickListener(null);
    registerCodeClickView = null;
    registerFinishClickView.setOnClickListener(null);
    registerFinishClickView = null;

    // Nulled last, after every field and listener is released, so the guard above sees a fully
    // cleared binding.
    this.target = null;
  }
}
