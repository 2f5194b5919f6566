/*
 * Connects ChoiceTopicSystemActivity's annotated fields to views inside the given source view and
 * routes clicks on the two commit buttons to its onViewClicked. The constructor looks up each id
 * and fails if a required view is absent or has the wrong type. It keeps the two clickable views
 * so unbind can detach their listeners. unbind clears every field and listener and may be called
 * only once.
 */
package com.tornetec.android.ui.activity.index.ko;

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

public class ChoiceTopicSystemActivity_ViewBinding<T extends ChoiceTopicSystemActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the topic commit view only so unbind can remove its click listener.
   */
  private View view2131297225;

  /**
   * Holds the system commit view for the same reason.
   */
  private View view2131297192;

  @UiThread
  public ChoiceTopicSystemActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws instead of returning null when the id is missing, so a layout
    // lacking any of these views fails here rather than later.
    target.ivToolbarBack = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRightMsg = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg'", TextView.class);
    target.tvToolbarRight2 = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right2, "field 'tvToolbarRight2'", TextView.class);
    target.ivToolbarsRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon'", ImageView.class);
    target.llToolbarRight = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_right, "field 'llToolbarRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rvCotent = Utils.findRequiredViewAsType(source, R.id.rv_cotent, "field 'rvCotent'", RecyclerView.class);
    // Clickable views are first found as a plain View, then cast to TextView for the field, and
    // the View reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_topic_commit, "field 'tvTopicCommit' and method 'onViewClicked'");
    target.tvTopicCommit = Utils.castView(view, R.id.tv_topic_commit, "field 'tvTopicCommit'", TextView.class);
    view2131297225 = view;
    // The debouncing listener drops a tap that comes right after another, so a quick double tap on
    // commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_system_commit, "field 'tvSystemCommit' and method 'onViewClicked'");
    target.tvSystemCommit = Utils.castView(view, R.id.tv_system_commit, "field 'tvSystemCommit'", TextView.class);
    view2131297192 = view;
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
    // A second unbind finds target null and throws, so callers must unbind exactly once.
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
    target.rvCotent = null;
    target.tvTopicCommit = null;
    target.tvSystemCommit = null;

    // Listeners are removed before the references are dropped so the views no longer reach the
    // target through the click callback.
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
