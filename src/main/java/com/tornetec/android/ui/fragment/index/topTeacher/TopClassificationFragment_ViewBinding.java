/*
 * Binds TopClassificationFragment's three menu labels and its list container, and routes clicks on
 * the labels to onViewClicked. For each label, the constructor finds the view, checks it is a
 * TextView, stores it in the fragment and in a private field, then sets a click listener. unbind
 * clears the fragment's fields, detaches the three listeners through the stored views, and drops
 * the target. Calling unbind a second time throws.
 */
package com.tornetec.android.ui.fragment.index.topTeacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class TopClassificationFragment_ViewBinding<T extends TopClassificationFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields holds one clickable label so unbind can remove its listener after
   * the fragment's fields are cleared.
   */
  private View view2131297219;

  private View view2131297221;

  private View view2131297220;

  @UiThread
  public TopClassificationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView. The message text names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_top_menu_one, "field 'mTvTopMenuOne' and method 'onViewClicked'");
    target.mTvTopMenuOne = Utils.castView(view, R.id.tv_top_menu_one, "field 'mTvTopMenuOne'", TextView.class);
    view2131297219 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // finished being handled, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_menu_two, "field 'mTvTopMenuTwo' and method 'onViewClicked'");
    target.mTvTopMenuTwo = Utils.castView(view, R.id.tv_top_menu_two, "field 'mTvTopMenuTwo'", TextView.class);
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_menu_three, "field 'mTvTopMenuThree' and method 'onViewClicked'");
    target.mTvTopMenuThree = Utils.castView(view, R.id.tv_top_menu_three, "field 'mTvTopMenuThree'", TextView.class);
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list container has no click binding, so it gets no private view field.
    target.mXlvClassList = Utils.findRequiredViewAsType(source, R.id.xlv_class_list, "field 'mXlvClassList'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of dereferencing
    // the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTopMenuOne = null;
    target.mTvTopMenuTwo = null;
    target.mTvTopMenuThree = null;
    target.mXlvClassList = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // captured target.
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;

    this.target = null;
  }
}
