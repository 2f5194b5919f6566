/*
 * Generated Butter Knife binder for ChoiceLessonActivity. The constructor looks up eleven views in
 * source by id, checks each one's type and writes it into the matching activity field. unbind
 * nulls those fields and then the stored target, so a binder can be unbound only once.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

/**
 * The type parameter lets the same binder fill the fields of a subclass of ChoiceLessonActivity.
 */
public class ChoiceLessonActivity_ViewBinding<T extends ChoiceLessonActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChoiceLessonActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.ivToolbarBack = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRightMsg = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg'", TextView.class);
    target.tvToolbarRight2 = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right2, "field 'tvToolbarRight2'", TextView.class);
    target.ivToolbarsRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon'", ImageView.class);
    target.llToolbarRight = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_right, "field 'llToolbarRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tlChoiceMenu = Utils.findRequiredViewAsType(source, R.id.tl_choice_menu, "field 'tlChoiceMenu'", TabLayout.class);
    target.vpChoice = Utils.findRequiredViewAsType(source, R.id.vp_choice, "field 'vpChoice'", ViewPager.class);
  }

  /**
   * Subclass binders that override unbind must call this one so these fields are cleared too.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call fails here.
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
    target.tlChoiceMenu = null;
    target.vpChoice = null;

    // Clearing target marks this binder as used up and drops its reference to the activity.
    this.target = null;
  }
}
