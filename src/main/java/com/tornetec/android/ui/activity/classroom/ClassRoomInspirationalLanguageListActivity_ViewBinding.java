/*
 * Connects the language-list activity to its views. The constructor finds the back arrow, both
 * radio buttons, the radio group and the pager in the given source view and stores them in the
 * activity's fields. unbind clears those fields again. The back arrow is also held in backView so
 * that unbind can remove its click listener.
 */
package com.tornetec.android.ui.activity.classroom;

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

public class ClassRoomInspirationalLanguageListActivity_ViewBinding<T extends ClassRoomInspirationalLanguageListActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public ClassRoomInspirationalLanguageListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing from the source
    // view, so a layout without this view fails here and not later.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'mIvTopBack' and method 'onViewClicked'");
    target.mIvTopBack = Utils.castView(view, R.id.iv_top_back, "field 'mIvTopBack'", ImageView.class);
    backView = view;
    // Debouncing drops repeat taps that arrive before the first one is handled, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRbTopClassification = Utils.findRequiredViewAsType(source, R.id.rb_top_classification, "field 'mRbTopClassification'", RadioButton.class);
    target.mRbTopPaper = Utils.findRequiredViewAsType(source, R.id.rb_top_paper, "field 'mRbTopPaper'", RadioButton.class);
    target.mRgTopMenu = Utils.findRequiredViewAsType(source, R.id.rg_top_menu, "field 'mRgTopMenu'", RadioGroup.class);
    target.mVpTopContainer = Utils.findRequiredViewAsType(source, R.id.vp_top_container, "field 'mVpTopContainer'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopBack = null;
    target.mRbTopClassification = null;
    target.mRbTopPaper = null;
    target.mRgTopMenu = null;
    target.mVpTopContainer = null;

    // Removing the listener drops its reference to the activity held through target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
