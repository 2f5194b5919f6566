/*
 * Binds a LoginActivity to its layout. The constructor fills the two input fields and five
 * clickable text views from source. Each clickable view gets a debounced listener that calls the
 * activity's onViewClicked(View). unbind() clears those fields, removes the five listeners and
 * forgets the target; calling it twice throws.
 */
package com.tornetec.android.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Bound activity; it is null after unbind().
   */
  protected T target;

  /**
   * Kept so unbind() can still detach each listener after the target's own fields are cleared.
   */
  private View registerView;

  private View forgetView;

  private View loginView;

  private View wechatView;

  private View qqView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These lookups throw when the id is missing from source or the view has another type; the
    // quoted text names the field in that error.
    target.mEtLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'mEtLoginAccount'", EditText.class);
    target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", EditText.class);
    // Found and cast separately so the one View serves both as the field value and as the
    // listener's host.
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'mTvLoginRegister' and method 'onViewClicked'");
    target.mTvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'mTvLoginRegister'", TextView.class);
    registerView = view;
    // The debounced listener drops a repeat click that arrives before the previous one is handled,
    // so a double tap cannot open RegisterActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "field 'mTvLoginForget' and method 'onViewClicked'");
    target.mTvLoginForget = Utils.castView(view, R.id.tv_login_forget, "field 'mTvLoginForget'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_login, "field 'mTvLoginLogin' and method 'onViewClicked'");
    target.mTvLoginLogin = Utils.castView(view, R.id.tv_login_login, "field 'mTvLoginLogin'", TextView.class);
    loginView = view;
    // The same debounce keeps a double tap from posting two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_wechat, "field 'mTvLoginWechat' and method 'onViewClicked'");
    target.mTvLoginWechat = Utils.castView(view, R.id.tv_login_wechat, "field 'mTvLoginWechat'", TextView.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_qq, "field 'mTvLoginQq' and method 'onViewClicked'");
    target.mTvLoginQq = Utils.castView(view, R.id.tv_login_qq, "field 'mTvLoginQq'", TextView.class);
    qqView = view;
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
    // Guards a second call, since the private view fields below are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtLoginAccount = null;
    target.mEtLoginPassword = null;
    target.mTvLoginRegister = null;
    target.mTvLoginForget = null;
    target.mTvLoginLogin = null;
    target.mTvLoginWechat = null;
    target.mTvLoginQq = null;

    // Listeners are removed before the references are dropped; afterward nothing could reach them.
    registerView.setOnClickListener(null);
    registerView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    qqView.setOnClickListener(null);
    qqView = null;

    // Cleared last, so an exception above leaves the binding still marked as active.
    this.target = null;
  }
}
