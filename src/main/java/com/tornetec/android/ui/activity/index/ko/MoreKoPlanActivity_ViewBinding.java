/*
 * Fills MoreKoPlanActivity's seven view fields from the given root and wires the back icon's click
 * to onViewClicked(). unbind nulls those fields, removes that one listener and drops the target. A
 * second unbind throws because the target is already null.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.ui.base.widget.NoScrollViewPager;

public class MoreKoPlanActivity_ViewBinding<T extends MoreKoPlanActivity> implements Unbinder {
  /**
   * Set to null by unbind; the null check at the top of unbind uses it to reject a repeated call.
   */
  protected T target;

  /**
   * The back icon, kept so unbind can remove its click listener.
   */
  private View view2131296597;

  /**
   * Each lookup throws if source lacks the id or the view has the wrong class, and the quoted text
   * names the field in that error.
   */
  @UiThread
  public MoreKoPlanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
    target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    view2131296597 = view;
    // The listener is debounced and calls the no-argument handler, so the clicked view is not
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rbTopSystem = Utils.findRequiredViewAsType(source, R.id.rb_top_system, "field 'rbTopSystem'", RadioButton.class);
    target.rbTopClass = Utils.findRequiredViewAsType(source, R.id.rb_top_class, "field 'rbTopClass'", RadioButton.class);
    target.rgTopMenu = Utils.findRequiredViewAsType(source, R.id.rg_top_menu, "field 'rgTopMenu'", RadioGroup.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tlKoMenu = Utils.findRequiredViewAsType(source, R.id.tl_ko_menu, "field 'tlKoMenu'", TabLayout.class);
    target.vpKo = Utils.findRequiredViewAsType(source, R.id.vp_ko, "field 'vpKo'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivTopBack = null;
    target.rbTopSystem = null;
    target.rbTopClass = null;
    target.rgTopMenu = null;
    target.ivShare = null;
    target.tlKoMenu = null;
    target.vpKo = null;

    // Detaching the listener stops the icon from holding the activity through the anonymous class.
    view2131296597.setOnClickListener(null);
    view2131296597 = null;

    this.target = null;
  }
}
