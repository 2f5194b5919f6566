// Generated code from Butter Knife. Do not modify!
package com.tornetec.android.ui.activity.index.formula;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tornetec.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects the views of the activity's layout to its fields and routes three of them to its
 * onViewClicked method. The constructor must run before the fields are used, and unbind reverses
 * it exactly once.
 */
public class FormulaQueryDetailsActivity_ViewBinding<T extends FormulaQueryDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the exact view it was set on, even after the
   * activity's field has been nulled.
   */
  private View viewIvToolbarBack;
  private View viewTvToolbarRight2;
  private View viewTvToolbarRightMsg;

  @UiThread
  public FormulaQueryDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // source view or the view is of another type, so a layout change fails at bind time rather
    // than later.
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivToolbarsRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon'", ImageView.class);
    target.llToolbarRight = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_right, "field 'llToolbarRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The ivResult field is typed as a RecyclerView, so the view with id iv_result must be a
    // RecyclerView.
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    viewIvToolbarBack = view;
    // The debouncing listener drops a second click that arrives before its queued re-enable runs,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which must tell the views apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right2, "field 'tvToolbarRight2' and method 'onViewClicked'");
    target.tvToolbarRight2 = Utils.castView(view, R.id.tv_toolbar_right2, "field 'tvToolbarRight2'", TextView.class);
    viewTvToolbarRight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg' and method 'onViewClicked'");
    target.tvToolbarRightMsg = Utils.castView(view, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg'", TextView.class);
    viewTvToolbarRightMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivToolbarBack = null;
    target.llToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRightMsg = null;
    target.tvToolbarRight2 = null;
    target.ivToolbarsRightIcon = null;
    target.llToolbarRight = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.ivResult = null;

    // Removing the listeners matters because each anonymous listener holds the activity, which
    // would otherwise stay reachable from the views.
    viewIvToolbarBack.setOnClickListener(null);
    viewIvToolbarBack = null;
    viewTvToolbarRight2.setOnClickListener(null);
    viewTvToolbarRight2 = null;
    viewTvToolbarRightMsg.setOnClickListener(null);
    viewTvToolbarRightMsg = null;

    this.target = null;
  }
}
