/*
 * Connects the ranking activity to its views. The constructor resolves the back arrow, the two
 * radio buttons, the radio group and the pager from the source view into the activity's fields.
 * unbind resets them to null and detaches the click listener it kept in backView.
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

public class ClassRoomSuperScholarActivity_ViewBinding<T extends ClassRoomSuperScholarActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public ClassRoomSuperScholarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, so a missing view surfaces when
    // binding.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'mIvTopBack' and method 'onViewClicked'");
    target.mIvTopBack = Utils.castView(view, R.id.iv_top_back, "field 'mIvTopBack'", ImageView.class);
    backView = view;
    // Taps that arrive before the previous one is handled are ignored, so finish runs once per
    // burst.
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
    // Binding can be cleared only once; target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTopBack = null;
    target.mRbTopClassification = null;
    target.mRbTopPaper = null;
    target.mRgTopMenu = null;
    target.mVpTopContainer = null;

    // Clearing the listener releases its hold on the activity through target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
