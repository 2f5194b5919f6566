/*
 * Binds the list container and the no-content label of TeacherDetailsTopicFragment by id, throwing
 * if either is missing or of another type, and unbind sets both fields back to null.
 */
package com.tornetec.android.ui.fragment.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class TeacherDetailsTopicFragment_ViewBinding<T extends TeacherDetailsTopicFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TeacherDetailsTopicFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mXlvCommentList = Utils.findRequiredViewAsType(source, R.id.xlv_comment_list, "field 'mXlvCommentList'", XRecyclerContentLayout.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXlvCommentList = null;
    target.tvNoContent = null;

    this.target = null;
  }
}
