/*
 * Generated Butter Knife binder for ChoiceQuestionActivity. The constructor writes each bound view
 * into its activity field. For the three filter headers and the commit button, it also installs
 * debounced click listeners: the headers call onViewClicked(View) and the button calls
 * onViewClicked(). unbind nulls every field, removes those four listeners and clears target, so a
 * second unbind throws.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class ChoiceQuestionActivity_ViewBinding<T extends ChoiceQuestionActivity> implements Unbinder {
  protected T target;

  /**
   * The four click views are kept here so unbind can remove their listeners even after the
   * activity's fields are nulled.
   */
  private View clickTopicsMenuOne;

  private View clickTopicsMenuTwo;

  private View clickTopicsMenuThree;

  private View clickQuestionCommit;

  @UiThread
  public ChoiceQuestionActivity_ViewBinding(final T target, View source) {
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
    // One local is reused for each view that is both a field and a click target.
    View view;
    // The view is looked up once and then cast, because it serves both the field and the click
    // method. The error text names both.
    view = Utils.findRequiredView(source, R.id.tv_topics_menu_one, "field 'tvTopicsMenuOne' and method 'onViewClicked'");
    target.tvTopicsMenuOne = Utils.castView(view, R.id.tv_topics_menu_one, "field 'tvTopicsMenuOne'", TextView.class);
    clickTopicsMenuOne = view;
    // DebouncingOnClickListener drops repeat clicks that come in before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the activity's switch tell the three headers apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topics_menu_two, "field 'tvTopicsMenuTwo' and method 'onViewClicked'");
    target.tvTopicsMenuTwo = Utils.castView(view, R.id.tv_topics_menu_two, "field 'tvTopicsMenuTwo'", TextView.class);
    clickTopicsMenuTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topics_menu_three, "field 'tvTopicsMenuThree' and method 'onViewClicked'");
    target.tvTopicsMenuThree = Utils.castView(view, R.id.tv_topics_menu_three, "field 'tvTopicsMenuThree'", TextView.class);
    clickTopicsMenuThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    target.xlvTopicsList = Utils.findRequiredViewAsType(source, R.id.xlv_topics_list, "field 'xlvTopicsList'", XRecyclerContentLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_question_commit, "field 'tvQuestionCommit' and method 'onViewClicked'");
    target.tvQuestionCommit = Utils.castView(view, R.id.tv_question_commit, "field 'tvQuestionCommit'", TextView.class);
    clickQuestionCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The commit button maps to the no-argument overload of onViewClicked.
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a repeat call fails here.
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
    target.tvTopicsMenuOne = null;
    target.tvTopicsMenuTwo = null;
    target.tvTopicsMenuThree = null;
    target.llLine = null;
    target.xlvTopicsList = null;
    target.tvQuestionCommit = null;

    // Removing each listener stops clicks from reaching the activity after unbinding.
    clickTopicsMenuOne.setOnClickListener(null);
    clickTopicsMenuOne = null;
    clickTopicsMenuTwo.setOnClickListener(null);
    clickTopicsMenuTwo = null;
    clickTopicsMenuThree.setOnClickListener(null);
    clickTopicsMenuThree = null;
    clickQuestionCommit.setOnClickListener(null);
    clickQuestionCommit = null;

    // Dropping target releases the activity and marks these bindings as cleared.
    this.target = null;
  }
}
