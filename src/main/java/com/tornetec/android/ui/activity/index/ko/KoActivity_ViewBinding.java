/*
 * Looks up every view of the KO screen in the given root and stores each one in a field of the
 * target activity. It also attaches click listeners to seven of those views, and all of them
 * forward to the target's onViewClicked(View). The constructor does every lookup at once. unbind
 * reverses that work: it nulls the target's fields, detaches the seven listeners and drops the
 * target. The private View fields hold the clickable views so their listeners can be removed
 * later, and unbind may run only once after construction.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;

public class KoActivity_ViewBinding<T extends KoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Keeps a clickable view from the constructor so unbind can clear its listener; each of the
   * seven private View fields pairs with one setOnClickListener call below.
   */
  private View view2131297049;

  private View view2131297042;

  private View view2131296348;

  private View view2131297048;

  private View view2131297044;

  private View view2131297041;

  private View view2131297043;

  /**
   * Runs on the UI thread. Each lookup throws if source lacks the id or the view is not of the
   * requested class, and the quoted text names the field (and method) in that error, so a layout
   * mismatch fails here instead of leaving a null field.
   */
  @UiThread
  public KoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvKoDate = Utils.findRequiredViewAsType(source, R.id.tv_ko_date, "field 'mTvKoDate'", TextView.class);
    target.mTvKoTodayCourse = Utils.findRequiredViewAsType(source, R.id.tv_ko_today_course, "field 'mTvKoTodayCourse'", TextView.class);
    target.mTvKoPlanIng = Utils.findRequiredViewAsType(source, R.id.tv_ko_plan_ing, "field 'mTvKoPlanIng'", TextView.class);
    target.mTvKoTodayCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_ko_today_course_num, "field 'mTvKoTodayCourseNum'", TextView.class);
    target.mTvKoPlanIngNum = Utils.findRequiredViewAsType(source, R.id.tv_ko_plan_ing_num, "field 'mTvKoPlanIngNum'", TextView.class);
    // Clickable views are fetched untyped first so the same view can be cast into the field and
    // also kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_ko_see_plan, "field 'mTvKoSeePlan' and method 'onViewClicked'");
    target.mTvKoSeePlan = Utils.castView(view, R.id.tv_ko_see_plan, "field 'mTvKoSeePlan'", TextView.class);
    view2131297049 = view;
    // The debouncing listener drops rapid repeat clicks. The target receives the clicked view and
    // has to tell the seven views apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ko_new_plan, "field 'mTvKoNewPlan' and method 'onViewClicked'");
    target.mTvKoNewPlan = Utils.castView(view, R.id.tv_ko_new_plan, "field 'mTvKoNewPlan'", TextView.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ko_start, "field 'mBtKoStart' and method 'onViewClicked'");
    target.mBtKoStart = Utils.castView(view, R.id.bt_ko_start, "field 'mBtKoStart'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field with no listener, so it has no matching private View field.
    target.mGuideline3 = Utils.findRequiredViewAsType(source, R.id.guideline3, "field 'mGuideline3'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.tv_ko_recommend_class, "field 'mTvKoRecommendClass' and method 'onViewClicked'");
    target.mTvKoRecommendClass = Utils.castView(view, R.id.tv_ko_recommend_class, "field 'mTvKoRecommendClass'", TextView.class);
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlvKoRecommendList = Utils.findRequiredViewAsType(source, R.id.rlv_ko_recommend_list, "field 'mRlvKoRecommendList'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ko_other_recommend_class, "field 'mTvKoOtherRecommendClass' and method 'onViewClicked'");
    target.mTvKoOtherRecommendClass = Utils.castView(view, R.id.tv_ko_other_recommend_class, "field 'mTvKoOtherRecommendClass'", TextView.class);
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlvKoOtherRecommendList = Utils.findRequiredViewAsType(source, R.id.rlv_ko_other_recommend_list, "field 'mRlvKoOtherRecommendList'", XRecyclerView.class);
    // The toolbar views are bound as plain fields with no click handling here.
    target.ivToolbarBack = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRightMsg = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg'", TextView.class);
    target.tvToolbarRight2 = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right2, "field 'tvToolbarRight2'", TextView.class);
    target.ivToolbarsRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon'", ImageView.class);
    target.llToolbarRight = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_right, "field 'llToolbarRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ko_my_more, "field 'tvKoMyMore' and method 'onViewClicked'");
    target.tvKoMyMore = Utils.castView(view, R.id.tv_ko_my_more, "field 'tvKoMyMore'", TextView.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ko_other_more, "field 'tvKoOtherMore' and method 'onViewClicked'");
    target.tvKoOtherMore = Utils.castView(view, R.id.tv_ko_other_more, "field 'tvKoOtherMore'", TextView.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target's fields first, then the listeners, then the target reference. Because of
   * that last step, a second call fails at the null check instead of touching views that are
   * already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvKoDate = null;
    target.mTvKoTodayCourse = null;
    target.mTvKoPlanIng = null;
    target.mTvKoTodayCourseNum = null;
    target.mTvKoPlanIngNum = null;
    target.mTvKoSeePlan = null;
    target.mTvKoNewPlan = null;
    target.mBtKoStart = null;
    target.mGuideline3 = null;
    target.mTvKoRecommendClass = null;
    target.mRlvKoRecommendList = null;
    target.mTvKoOtherRecommendClass = null;
    target.mRlvKoOtherRecommendList = null;
    target.ivToolbarBack = null;
    target.llToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRightMsg = null;
    target.tvToolbarRight2 = null;
    target.ivToolbarsRightIcon = null;
    target.llToolbarRight = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.tvKoMyMore = null;
    target.tvKoOtherMore = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;

    this.target = null;
  }
}
