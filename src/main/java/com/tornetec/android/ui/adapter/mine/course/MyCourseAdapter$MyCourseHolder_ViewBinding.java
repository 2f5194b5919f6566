/*
 * Binds the five views of a course row holder to its fields and releases them again. The
 * constructor finds each view in the row by id and stores it on the holder. unbind nulls those
 * fields and the held target, so it can succeed once per binding.
 */
package com.tornetec.android.ui.adapter.mine.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.widget.RoundBgTextView;

public class MyCourseAdapter$MyCourseHolder_ViewBinding<T extends MyCourseAdapter.MyCourseHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyCourseAdapter$MyCourseHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // the row or the view has another type, so the row layout must contain all five.
    target.tvTopicType = Utils.findRequiredViewAsType(source, R.id.tv_topic_type, "field 'tvTopicType'", TextView.class);
    target.tvSubjectType = Utils.findRequiredViewAsType(source, R.id.tv_subject_type, "field 'tvSubjectType'", RoundBgTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopicType = null;
    target.tvSubjectType = null;
    target.tvTitle = null;
    target.tvDay = null;
    target.tvVideoNum = null;

    this.target = null;
  }
}
