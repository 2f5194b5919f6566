/*
 * Connects MyCourseActivity's annotated fields to views in its layout and sends clicks on the
 * three header labels to onViewClicked. The constructor looks up each view by id, casts it, and
 * keeps the clickable ones so that unbind can detach their listeners. unbind clears the target's
 * fields and its own references, and a second call throws.
 */
package com.tornetec.android.ui.activity.mine.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class MyCourseActivity_ViewBinding<T extends MyCourseActivity> implements Unbinder {
  protected T target;

  private View courseBackView;

  private View courseClassView;

  private View courseTypeView;

  @UiThread
  public MyCourseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is absent
    // from the layout, so a layout mismatch shows up at bind time.
    view = Utils.findRequiredView(source, R.id.tv_course_back, "field 'mTvCourseBack' and method 'onViewClicked'");
    target.mTvCourseBack = Utils.castView(view, R.id.tv_course_back, "field 'mTvCourseBack'", TextView.class);
    courseBackView = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_class, "field 'mTvCourseClass' and method 'onViewClicked'");
    target.mTvCourseClass = Utils.castView(view, R.id.tv_course_class, "field 'mTvCourseClass'", TextView.class);
    courseClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_type, "field 'mTvCourseType' and method 'onViewClicked'");
    target.mTvCourseType = Utils.castView(view, R.id.tv_course_type, "field 'mTvCourseType'", TextView.class);
    courseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list container takes no click, so it is found and cast in one call and no reference is
    // kept for unbind.
    target.mXlvCourseList = Utils.findRequiredViewAsType(source, R.id.xlv_course_list, "field 'mXlvCourseList'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check makes a second call fail instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCourseBack = null;
    target.mTvCourseClass = null;
    target.mTvCourseType = null;
    target.mXlvCourseList = null;

    courseBackView.setOnClickListener(null);
    courseBackView = null;
    courseClassView.setOnClickListener(null);
    courseClassView = null;
    courseTypeView.setOnClickListener(null);
    courseTypeView = null;

    this.target = null;
  }
}
