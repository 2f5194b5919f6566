/*
 * Binds a BannerIsbuttonActivity's image and button views and sends taps on the button to its
 * onViewClicked. The button view is also kept in its own field, so unbind can remove the listener
 * after the target's fields are nulled.
 */
package com.tornetec.android.ui.activity.index.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class BannerIsbuttonActivity_ViewBinding<T extends BannerIsbuttonActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.tvBotton because unbind clears that field before it removes the
   * listener.
   */
  private View tvBottonView;

  @UiThread
  public BannerIsbuttonActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_botton, "field 'tvBotton' and method 'onViewClicked'");
    target.tvBotton = Utils.castView(view, R.id.tv_botton, "field 'tvBotton'", TextView.class);
    tvBottonView = view;
    // DebouncingOnClickListener ignores taps that follow another one too closely, so rapid
    // repeated taps are not each passed on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivContent = null;
    target.tvBotton = null;

    // Removing the listener stops later taps from reaching an unbound activity.
    tvBottonView.setOnClickListener(null);
    tvBottonView = null;

    this.target = null;
  }
}
