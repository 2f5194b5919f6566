/*
 * Connects CourseDescFragment's view fields to the views inside a given layout and sends taps on
 * the play icon to the fragment's onClick. The constructor finds and casts each required view, and
 * only the play icon gets a listener. unbind clears every field, detaches that listener and drops
 * the target, so it can run only once.
 */
package com.tornetec.android.ui.fragment.index.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

import io.vov.vitamio.widget.VideoView;

/**
 * Holds the target fragment until unbind; a second unbind finds it null and throws.
 */
public class CourseDescFragment_ViewBinding<T extends CourseDescFragment> implements Unbinder {
  protected T target;

  /**
   * The play-icon view is kept so unbind can remove its listener.
   */
  private View view2131296540;

  @UiThread
  public CourseDescFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or the view has another type, and the message names
    // the field.
    target.mMpCourseWindow = Utils.findRequiredViewAsType(source, R.id.mp_course_window, "field 'mMpCourseWindow'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_course_play, "field 'mIvCoursePlay' and method 'onClick'");
    target.mIvCoursePlay = Utils.castView(view, R.id.iv_course_play, "field 'mIvCoursePlay'", ImageView.class);
    view2131296540 = view;
    // Rapid repeat taps are suppressed, and the fragment's onClick takes no view because only one
    // view calls it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    target.mTvCourseDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_desc, "field 'mTvCourseDesc'", TextView.class);
    target.mIvCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'mIvCoursePic'", ImageView.class);
    target.tvTopicsDetailCourse = Utils.findRequiredViewAsType(source, R.id.tv_topics_detail_course, "field 'tvTopicsDetailCourse'", TextView.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields are already cleared by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mMpCourseWindow = null;
    target.mIvCoursePlay = null;
    target.mTvCourseTitle = null;
    target.mTvCourseDesc = null;
    target.mIvCoursePic = null;
    target.tvTopicsDetailCourse = null;
    target.flVideo = null;

    // Detaching the listener stops taps on a kept view from reaching the fragment after unbinding.
    view2131296540.setOnClickListener(null);
    view2131296540 = null;

    this.target = null;
  }
}
