/*
 * Connects SiteAnalysisActivity to its layout for ButterKnife. The constructor looks up each
 * required view in source by id, stores it in the matching field of target, and gives five
 * clickable views a DebouncingOnClickListener that forwards to target.onViewClicked(view). unbind
 * reverses this: it nulls every field, removes those five listeners and drops target. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.tornetec.android.ui.activity.index.topTeacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;

public class SiteAnalysisActivity_ViewBinding<T extends SiteAnalysisActivity> implements Unbinder {
  /**
   * Held from construction until unbind. A null value here marks the binding as already cleared.
   */
  protected T target;

  /**
   * Each private View field keeps one view that received a click listener, so that unbind can
   * detach it later.
   */
  private View view2131296593;

  private View view2131296629;

  private View view2131296639;

  private View view2131296628;

  private View view2131297168;

  @UiThread
  public SiteAnalysisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field in the quoted text if the id
    // is absent from the layout or the view is not of the given class.
    target.tvSiteTitle = Utils.findRequiredViewAsType(source, R.id.tv_site_title, "field 'tvSiteTitle'", TextView.class);
    target.tvSiteDesc = Utils.findRequiredViewAsType(source, R.id.tv_site_desc, "field 'tvSiteDesc'", TextView.class);
    target.tvSiteTimes = Utils.findRequiredViewAsType(source, R.id.tv_site_times, "field 'tvSiteTimes'", TextView.class);
    target.tvSiteSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_site_select_num, "field 'tvSiteSelectNum'", TextView.class);
    target.tvSiteSelectName = Utils.findRequiredViewAsType(source, R.id.tv_site_select_name, "field 'tvSiteSelectName'", TextView.class);
    target.tvSiteFillNum = Utils.findRequiredViewAsType(source, R.id.tv_site_fill_num, "field 'tvSiteFillNum'", TextView.class);
    target.tvSiteFillName = Utils.findRequiredViewAsType(source, R.id.tv_site_fill_name, "field 'tvSiteFillName'", TextView.class);
    target.tvSiteBigNum = Utils.findRequiredViewAsType(source, R.id.tv_site_big_num, "field 'tvSiteBigNum'", TextView.class);
    target.tvSiteBigName = Utils.findRequiredViewAsType(source, R.id.tv_site_big_name, "field 'tvSiteBigName'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.rlvSiteInspection = Utils.findRequiredViewAsType(source, R.id.rlv_site_inspection, "field 'rlvSiteInspection'", XRecyclerView.class);
    target.tvSiteEasyNum = Utils.findRequiredViewAsType(source, R.id.tv_site_easy_num, "field 'tvSiteEasyNum'", TextView.class);
    target.tvSiteEasyName = Utils.findRequiredViewAsType(source, R.id.tv_site_easy_name, "field 'tvSiteEasyName'", TextView.class);
    target.cbSiteEasy = Utils.findRequiredViewAsType(source, R.id.cb_site_easy, "field 'cbSiteEasy'", CheckBox.class);
    target.tvSiteMediumNum = Utils.findRequiredViewAsType(source, R.id.tv_site_medium_num, "field 'tvSiteMediumNum'", TextView.class);
    target.tvSiteMediumName = Utils.findRequiredViewAsType(source, R.id.tv_site_medium_name, "field 'tvSiteMediumName'", TextView.class);
    target.cbSiteMedium = Utils.findRequiredViewAsType(source, R.id.cb_site_medium, "field 'cbSiteMedium'", CheckBox.class);
    target.tvSiteProblemNum = Utils.findRequiredViewAsType(source, R.id.tv_site_problem_num, "field 'tvSiteProblemNum'", TextView.class);
    target.tvSiteProblemName = Utils.findRequiredViewAsType(source, R.id.tv_site_problem_name, "field 'tvSiteProblemName'", TextView.class);
    target.cbSiteProblem = Utils.findRequiredViewAsType(source, R.id.cb_site_problem, "field 'cbSiteProblem'", CheckBox.class);
    // Click targets are fetched with findRequiredView and cast in a separate step, so the same
    // View can both fill the field and be kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    view2131296593 = view;
    // A debouncing listener ignores a click that arrives while an earlier click is still pending,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so that the switch on getId in the activity picks the back
        // action.
        target.onViewClicked(p0);
      }
    });
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRightMsg = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg'", TextView.class);
    target.tvToolbarRight2 = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right2, "field 'tvToolbarRight2'", TextView.class);
    target.ivToolbarsRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon'", ImageView.class);
    target.llToolbarRight = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_right, "field 'llToolbarRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The easy row follows the same pattern: field, kept reference and forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_easy, "field 'llEasy' and method 'onViewClicked'");
    target.llEasy = Utils.castView(view, R.id.ll_easy, "field 'llEasy'", LinearLayout.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The medium row is bound the same way and reaches the ll_medium case of onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_medium, "field 'llMedium' and method 'onViewClicked'");
    target.llMedium = Utils.castView(view, R.id.ll_medium, "field 'llMedium'", LinearLayout.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The difficult row is bound the same way and reaches the ll_difficult case.
    view = Utils.findRequiredView(source, R.id.ll_difficult, "field 'llDifficult' and method 'onViewClicked'");
    target.llDifficult = Utils.castView(view, R.id.ll_difficult, "field 'llDifficult'", LinearLayout.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start button's clicks reach the branch that opens the practice screen with the knowledge
    // id.
    view = Utils.findRequiredView(source, R.id.tv_site_start, "field 'tvSiteStart' and method 'onViewClicked'");
    target.tvSiteStart = Utils.castView(view, R.id.tv_site_start, "field 'tvSiteStart'", TextView.class);
    view2131297168 = view;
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
    // This guard makes a repeated unbind fail loudly instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field leaves the activity holding no views after unbind.
    target.tvSiteTitle = null;
    target.tvSiteDesc = null;
    target.tvSiteTimes = null;
    target.tvSiteSelectNum = null;
    target.tvSiteSelectName = null;
    target.tvSiteFillNum = null;
    target.tvSiteFillName = null;
    target.tvSiteBigNum = null;
    target.tvSiteBigName = null;
    target.tvYear = null;
    target.rlvSiteInspection = null;
    target.tvSiteEasyNum = null;
    target.tvSiteEasyName = null;
    target.cbSiteEasy = null;
    target.tvSiteMediumNum = null;
    target.tvSiteMediumName = null;
    target.cbSiteMedium = null;
    target.tvSiteProblemNum = null;
    target.tvSiteProblemName = null;
    target.cbSiteProblem = null;
    target.ivToolbarBack = null;
    target.llToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRightMsg = null;
    target.tvToolbarRight2 = null;
    target.ivToolbarsRightIcon = null;
    target.llToolbarRight = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.llEasy = null;
    target.llMedium = null;
    target.llDifficult = null;
    target.tvSiteStart = null;

    // The anonymous listeners capture target, so removing them from the views also drops that
    // reference.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;

    // Clearing target is what trips the guard on any later unbind call.
    this.target = null;
  }
}
