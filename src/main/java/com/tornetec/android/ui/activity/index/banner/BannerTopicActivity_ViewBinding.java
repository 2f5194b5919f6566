/*
 * Attaches the ten views of a BannerTopicActivity's toolbar, app bar and list to the matching
 * fields, and detaches them in unbind. No listeners are set, so unbinding only nulls the fields
 * and the target reference. After that, a further unbind call throws.
 */
package com.tornetec.android.ui.activity.index.banner;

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
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class BannerTopicActivity_ViewBinding<T extends BannerTopicActivity> implements Unbinder {
  /**
   * Cleared by unbind, which treats a null value here as proof that it has already run.
   */
  protected T target;

  /**
   * Looks up each id under source and checks its class, throwing on a missing or mistyped view
   * with the quoted field name in the error. A layout lacking any of these ids therefore fails at
   * bind time, not later.
   */
  @UiThread
  public BannerTopicActivity_ViewBinding(T target, View source) {
    this.target = target;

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
  }

  /**
   * Nulls the same ten fields the constructor sets, so a field added to one list must also be
   * added to the other.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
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

    this.target = null;
  }
}
