/*
 * Binds the six views of a download row holder to its fields and releases them. The constructor
 * finds each view by id in the row and assigns it to the holder. unbind clears every field and the
 * held target, so the views are no longer reachable through the holder.
 */
package com.tornetec.android.ui.adapter.mine.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.widget.RoundBgTextView;

public class DownloadAdapter$Holder_ViewBinding<T extends DownloadAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public DownloadAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTopicType = Utils.findRequiredViewAsType(source, R.id.tv_topic_type, "field 'tvTopicType'", TextView.class);
    target.tvSubjectType = Utils.findRequiredViewAsType(source, R.id.tv_subject_type, "field 'tvSubjectType'", RoundBgTextView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // A missing id or a view of another type makes the lookup throw an IllegalStateException that
    // names the quoted field.
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopicType = null;
    target.tvSubjectType = null;
    target.tvCourseTitle = null;
    target.tvDay = null;
    target.tvSize = null;
    target.ivDownload = null;

    this.target = null;
  }
}
