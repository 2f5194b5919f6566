/*
 * Connects TopPageFragment's view fields to the views inside a given layout and sends clicks on
 * the three menu labels to the fragment's onViewClicked. The constructor looks up each view,
 * assigns the typed field, and attaches a click listener; unbind undoes all of that in one pass.
 * The three stored View fields exist only so unbind can detach the listeners it attached.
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

/**
 * Holds the target fragment until unbind; a second unbind finds it null and throws.
 */
public class TopPageFragment_ViewBinding<T extends TopPageFragment> implements Unbinder {
  protected T target;

  private View view2131297219;

  private View view2131297221;

  private View view2131297220;

  @UiThread
  public TopPageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the message names the
    // field and method that need it.
    view = Utils.findRequiredView(source, R.id.tv_top_menu_one, "field 'mTvTopMenuOne' and method 'onViewClicked'");
    target.mTvTopMenuOne = Utils.castView(view, R.id.tv_top_menu_one, "field 'mTvTopMenuOne'", TextView.class);
    view2131297219 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the tapped view,
    // whose id the fragment switches on.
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
    // The list needs no click handler, so it is looked up and cast in a single call.
    target.mXlvPageList = Utils.findRequiredViewAsType(source, R.id.xlv_class_list, "field 'mXlvPageList'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target and stored views are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvTopMenuOne = null;
    target.mTvTopMenuTwo = null;
    target.mTvTopMenuThree = null;
    target.mXlvPageList = null;

    // Listeners are removed from the kept views so they no longer call into the fragment after
    // unbinding.
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;

    this.target = null;
  }
}
