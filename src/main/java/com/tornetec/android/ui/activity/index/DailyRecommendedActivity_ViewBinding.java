/*
 * Connects DailyRecommendedActivity to its layout. The constructor looks up the list container and
 * the back button, stores the container in the activity, and routes back-button clicks to
 * onViewClicked. unbind undoes both.
 */
package com.tornetec.android.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class DailyRecommendedActivity_ViewBinding<T extends DailyRecommendedActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View view2131296593;

  @UiThread
  public DailyRecommendedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.xrlContent = Utils.findRequiredViewAsType(source, R.id.xrl_content, "field 'xrlContent'", XRecyclerContentLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    view2131296593 = view;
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
    // A second call to unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrlContent = null;

    view2131296593.setOnClickListener(null);
    view2131296593 = null;
  }
}
