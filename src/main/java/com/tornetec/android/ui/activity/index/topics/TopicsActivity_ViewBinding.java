/*
 * Links TopicsActivity to its layout. It looks up five required views in the source view, stores
 * them in the activity's fields, and routes clicks on the three menu labels to onViewClicked. The
 * three menu views are kept so that unbind can detach their listeners and clear every assigned
 * field.
 */
package com.tornetec.android.ui.activity.index.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class TopicsActivity_ViewBinding<T extends TopicsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. Once it is null, a second unbind fails.
   */
  protected T target;

  private View mMenuOneView;

  private View mMenuTwoView;

  private View mMenuThreeView;

  @UiThread
  public TopicsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error that findRequiredView throws if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_topics_menu_one, "field 'mTvTopicsMenuOne' and method 'onViewClicked'");
    target.mTvTopicsMenuOne = Utils.castView(view, R.id.tv_topics_menu_one, "field 'mTvTopicsMenuOne'", TextView.class);
    mMenuOneView = view;
    // A debouncing listener ignores a second click that arrives too soon after the first, so a
    // quick double tap opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topics_menu_two, "field 'mTvTopicsMenuTwo' and method 'onViewClicked'");
    target.mTvTopicsMenuTwo = Utils.castView(view, R.id.tv_topics_menu_two, "field 'mTvTopicsMenuTwo'", TextView.class);
    mMenuTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topics_menu_three, "field 'mTvTopicsMenuThree' and method 'onViewClicked'");
    target.mTvTopicsMenuThree = Utils.castView(view, R.id.tv_topics_menu_three, "field 'mTvTopicsMenuThree'", TextView.class);
    mMenuThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the divider row are bound without click handlers.
    target.mXlvTopicsList = Utils.findRequiredViewAsType(source, R.id.xlv_topics_list, "field 'mXlvTopicsList'", XRecyclerContentLayout.class);
    target.mLlLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'mLlLine'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvTopicsMenuOne = null;
    target.mTvTopicsMenuTwo = null;
    target.mTvTopicsMenuThree = null;
    target.mXlvTopicsList = null;
    target.mLlLine = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the target.
    mMenuOneView.setOnClickListener(null);
    mMenuOneView = null;
    mMenuTwoView.setOnClickListener(null);
    mMenuTwoView = null;
    mMenuThreeView.setOnClickListener(null);
    mMenuThreeView = null;

    this.target = null;
  }
}
