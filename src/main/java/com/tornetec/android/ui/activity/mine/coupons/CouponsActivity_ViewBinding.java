/*
 * Wires CouponsActivity's bound views and its two click targets. The constructor finds each view
 * by id and stores it on the target. For the back icon and the description label it also keeps the
 * raw view and installs a listener that forwards the clicked view to onViewClicked. unbind
 * reverses all of this once: it clears the fields, removes both listeners and drops the target.
 */
package com.tornetec.android.ui.activity.mine.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class CouponsActivity_ViewBinding<T extends CouponsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener, because the target's own field is cleared before the
   * listeners are detached.
   */
  private View ivTopBackView;

  private View tvDescView;

  @UiThread
  public CouponsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same instance can both be cast into the field and receive
    // the listener. A missing id fails with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    ivTopBackView = view;
    // The debouncing listener swallows rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRbTopClassification = Utils.findRequiredViewAsType(source, R.id.rb_top_classification, "field 'mRbTopClassification'", RadioButton.class);
    target.mRbTopPaper = Utils.findRequiredViewAsType(source, R.id.rb_top_paper, "field 'mRbTopPaper'", RadioButton.class);
    target.mRgTopMenu = Utils.findRequiredViewAsType(source, R.id.rg_top_menu, "field 'mRgTopMenu'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onViewClicked'");
    target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    tvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVpTopContainer = Utils.findRequiredViewAsType(source, R.id.vp_top_container, "field 'mVpTopContainer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopBack = null;
    target.mRbTopClassification = null;
    target.mRbTopPaper = null;
    target.mRgTopMenu = null;
    target.tvDesc = null;
    target.mVpTopContainer = null;

    // Removing the listeners stops later clicks from calling into an activity whose view fields
    // are already cleared.
    ivTopBackView.setOnClickListener(null);
    ivTopBackView = null;
    tvDescView.setOnClickListener(null);
    tvDescView = null;

    this.target = null;
  }
}
