/*
 * Binds TopicSecondActivity's three header labels and its course list under ButterKnife's Unbinder
 * contract. For each label, the constructor finds the required view by id, casts it into the
 * activity field and keeps it. It routes that label's clicks through a debouncing listener to
 * onClick, where the view id picks the action. The list is only looked up and cast. unbind nulls
 * the four fields, removes the three click listeners and drops the target, so calling it again
 * throws IllegalStateException.
 */
package com.tornetec.android.ui.activity.index.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class TopicSecondActivity_ViewBinding<T extends TopicSecondActivity> implements Unbinder {
  protected T target;

  private View view2131296977;

  private View view2131296978;

  private View view2131296984;

  @UiThread
  public TopicSecondActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_course_back, "field 'mTvCourseBack' and method 'onClick'");
    target.mTvCourseBack = Utils.castView(view, R.id.tv_course_back, "field 'mTvCourseBack'", TextView.class);
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_class, "field 'mTvCourseClass' and method 'onClick'");
    target.mTvCourseClass = Utils.castView(view, R.id.tv_course_class, "field 'mTvCourseClass'", TextView.class);
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_type, "field 'mTvCourseType' and method 'onClick'");
    target.mTvCourseType = Utils.castView(view, R.id.tv_course_type, "field 'mTvCourseType'", TextView.class);
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list has no click handler, so only its field is set.
    target.mXlvCourseList = Utils.findRequiredViewAsType(source, R.id.xlv_course_list, "field 'mXlvCourseList'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, and a second call is reported as an error
    // instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCourseBack = null;
    target.mTvCourseClass = null;
    target.mTvCourseType = null;
    target.mXlvCourseList = null;

    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;

    this.target = null;
  }
}
