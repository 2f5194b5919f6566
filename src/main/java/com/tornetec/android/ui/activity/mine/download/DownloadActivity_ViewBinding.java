/*
 * Wires DownloadActivity's layout to its fields and click handler for ButterKnife. The constructor
 * looks up five required views in source and casts each into a target field. It attaches debounced
 * listeners to the three clickable TextViews, and all three call the same onViewClicked(View).
 * unbind reverses this and may run only once; the three private View fields exist so that it can
 * detach those listeners later.
 */
package com.tornetec.android.ui.activity.mine.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class DownloadActivity_ViewBinding<T extends DownloadActivity> implements Unbinder {
  protected T target;

  private View tvCourseBackView;

  private View tvCourseClassView;

  private View tvCourseTypeView;

  @UiThread
  public DownloadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // absent from source, so a layout that drops the view fails at bind time instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.tv_course_back, "field 'mTvCourseBack' and method 'onViewClicked'");
    target.mTvCourseBack = Utils.castView(view, R.id.tv_course_back, "field 'mTvCourseBack'", TextView.class);
    tvCourseBackView = view;
    // Each listener passes the clicked view on, so onViewClicked must tell the three sources apart
    // by view id; the debouncing base class drops further taps until its queued re-enable has run
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_class, "field 'mTvCourseClass' and method 'onViewClicked'");
    target.mTvCourseClass = Utils.castView(view, R.id.tv_course_class, "field 'mTvCourseClass'", TextView.class);
    tvCourseClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_type, "field 'mTvCourseType' and method 'onViewClicked'");
    target.mTvCourseType = Utils.castView(view, R.id.tv_course_type, "field 'mTvCourseType'", TextView.class);
    tvCourseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the memory label take no clicks, so they are bound by type and no view
    // reference is kept for unbind.
    target.mXlvCourseList = Utils.findRequiredViewAsType(source, R.id.xlv_course_list, "field 'mXlvCourseList'", XRecyclerContentLayout.class);
    target.tvMemory = Utils.findRequiredViewAsType(source, R.id.tv_memory, "field 'tvMemory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of dereferencing
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCourseBack = null;
    target.mTvCourseClass = null;
    target.mTvCourseType = null;
    target.mXlvCourseList = null;
    target.tvMemory = null;

    // Listeners are cleared because each anonymous listener captures target; left attached, they
    // would keep the activity reachable from its views.
    tvCourseBackView.setOnClickListener(null);
    tvCourseBackView = null;
    tvCourseClassView.setOnClickListener(null);
    tvCourseClassView = null;
    tvCourseTypeView.setOnClickListener(null);
    tvCourseTypeView = null;

    this.target = null;
  }
}
