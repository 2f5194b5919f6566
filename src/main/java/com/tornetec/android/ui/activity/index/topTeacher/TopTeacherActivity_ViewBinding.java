/*
 * Connects TopTeacherActivity to its layout for ButterKnife. The constructor binds the back icon
 * with a DebouncingOnClickListener that calls target.onViewClicked() with no arguments, then binds
 * the two radio buttons, the group and the pager. unbind nulls all five fields, removes the
 * listener and drops target, and a second call throws IllegalStateException.
 */
package com.tornetec.android.ui.activity.index.topTeacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class TopTeacherActivity_ViewBinding<T extends TopTeacherActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back icon so that unbind can remove its click listener.
   */
  private View view2131296597;

  @UiThread
  public TopTeacherActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'mIvTopBack' and method 'onViewClicked'");
    target.mIvTopBack = Utils.castView(view, R.id.iv_top_back, "field 'mIvTopBack'", ImageView.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed because the activity's handler takes no parameters.
        target.onViewClicked();
      }
    });
    target.mRbTopClassification = Utils.findRequiredViewAsType(source, R.id.rb_top_classification, "field 'mRbTopClassification'", RadioButton.class);
    target.mRbTopPaper = Utils.findRequiredViewAsType(source, R.id.rb_top_paper, "field 'mRbTopPaper'", RadioButton.class);
    target.mRgTopMenu = Utils.findRequiredViewAsType(source, R.id.rg_top_menu, "field 'mRgTopMenu'", RadioGroup.class);
    target.mVpTopContainer = Utils.findRequiredViewAsType(source, R.id.vp_top_container, "field 'mVpTopContainer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvTopBack = null;
    target.mRbTopClassification = null;
    target.mRbTopPaper = null;
    target.mRgTopMenu = null;
    target.mVpTopContainer = null;

    // Removing the listener also drops the target it captured.
    view2131296597.setOnClickListener(null);
    view2131296597 = null;

    this.target = null;
  }
}
