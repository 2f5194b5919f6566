/*
 * Connects a TopicsDetailActivity to the views of its inflated layout. The constructor looks up
 * each view by id inside source and stores it in the matching field of target. It attaches
 * debounced click listeners to four of those views, and all four forward to the target's single
 * onViewClicked(View). unbind() reverses this: it clears the target's view fields, detaches the
 * four listeners and drops the target reference. The binding must be built once the layout exists,
 * and unbind() may run at most once; a second call throws.
 */
package com.tornetec.android.ui.activity.index.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class TopicsDetailActivity_ViewBinding<T extends TopicsDetailActivity> implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The four clickable views are kept in private fields only so unbind() can still reach them to
   * remove their listeners after the target's own fields have been cleared.
   */
  private View teacherView;

  private View advisoryView;

  private View startView;

  private View llTeacherView;

  @UiThread
  public TopicsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.mTvTopicsDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_topics_detail_title, "field 'mTvTopicsDetailTitle'", TextView.class);
    target.mTvTopicsDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_topics_detail_time, "field 'mTvTopicsDetailTime'", TextView.class);
    target.mTvTopicsDetailPerson = Utils.findRequiredViewAsType(source, R.id.tv_topics_detail_person, "field 'mTvTopicsDetailPerson'", TextView.class);
    // Clickable views are found and cast in two steps so the same View is both stored in the field
    // and given a listener; the description also names the method, so a missing view points at
    // both.
    view = Utils.findRequiredView(source, R.id.iv_topics_detail_teacher, "field 'mIvTopicsDetailTeacher' and method 'onViewClicked'");
    target.mIvTopicsDetailTeacher = Utils.castView(view, R.id.iv_topics_detail_teacher, "field 'mIvTopicsDetailTeacher'", ImageView.class);
    teacherView = view;
    // The debounced listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so the target must tell
        // them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mTvTopicsDetailTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_topics_detail_teacher_name, "field 'mTvTopicsDetailTeacherName'", TextView.class);
    target.mTvTopicsDetailCourse = Utils.findRequiredViewAsType(source, R.id.tv_topics_detail_course, "field 'mTvTopicsDetailCourse'", TextView.class);
    target.mTvTopicsDetailFans = Utils.findRequiredViewAsType(source, R.id.tv_topics_detail_fans, "field 'mTvTopicsDetailFans'", TextView.class);
    target.mTvTopicsDetailLike = Utils.findRequiredViewAsType(source, R.id.tv_topics_detail_like, "field 'mTvTopicsDetailLike'", TextView.class);
    target.mTlTopicsDetailMenu = Utils.findRequiredViewAsType(source, R.id.tl_topics_detail_menu, "field 'mTlTopicsDetailMenu'", TabLayout.class);
    target.mVpTopicsDetailContainer = Utils.findRequiredViewAsType(source, R.id.vp_topics_detail_container, "field 'mVpTopicsDetailContainer'", ViewPager.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", CoordinatorLayout.class);
    target.mTvTopicsMoney = Utils.findRequiredViewAsType(source, R.id.tv_topics_money, "field 'mTvTopicsMoney'", TextView.class);
    target.mTvTopicsTips = Utils.findRequiredViewAsType(source, R.id.tv_topics_tips, "field 'mTvTopicsTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_topics_advisory, "field 'mTvTopicsAdvisory' and method 'onViewClicked'");
    target.mTvTopicsAdvisory = Utils.castView(view, R.id.tv_topics_advisory, "field 'mTvTopicsAdvisory'", TextView.class);
    advisoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topics_start, "field 'mTvTopicsStart' and method 'onViewClicked'");
    target.mTvTopicsStart = Utils.castView(view, R.id.tv_topics_start, "field 'mTvTopicsStart'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher, "field 'llTeacher' and method 'onViewClicked'");
    target.llTeacher = Utils.castView(view, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    llTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound for field access only and get no listener.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the private view fields
    // that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be released with the layout even if the activity object
    // outlives it.
    target.mTvTopicsDetailTitle = null;
    target.mTvTopicsDetailTime = null;
    target.mTvTopicsDetailPerson = null;
    target.mIvTopicsDetailTeacher = null;
    target.mTvTopicsDetailTeacherName = null;
    target.mTvTopicsDetailCourse = null;
    target.mTvTopicsDetailFans = null;
    target.mTvTopicsDetailLike = null;
    target.mTlTopicsDetailMenu = null;
    target.mVpTopicsDetailContainer = null;
    target.mRootView = null;
    target.mTvTopicsMoney = null;
    target.mTvTopicsTips = null;
    target.mTvTopicsAdvisory = null;
    target.mTvTopicsStart = null;
    target.llTeacher = null;
    target.collapsingToolbar = null;
    target.llLine = null;
    target.appBarLayout = null;

    // Each listener is detached before its reference is nulled; once the reference is gone the
    // listener could no longer be removed.
    teacherView.setOnClickListener(null);
    teacherView = null;
    advisoryView.setOnClickListener(null);
    advisoryView = null;
    startView.setOnClickListener(null);
    startView = null;
    llTeacherView.setOnClickListener(null);
    llTeacherView = null;

    // Cleared last, so the guard above trips only after a complete unbind.
    this.target = null;
  }
}
