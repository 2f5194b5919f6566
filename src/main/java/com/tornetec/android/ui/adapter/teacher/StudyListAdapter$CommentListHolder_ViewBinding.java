/*
 * Holds the ButterKnife view lookups for StudyListAdapter.CommentListHolder. The constructor finds
 * the five row TextViews in the row view and writes them straight into the holder's
 * package-visible fields. unbind clears those fields again. ButterKnife.bind in the holder
 * constructor creates this object.
 */
package com.tornetec.android.ui.adapter.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class StudyListAdapter$CommentListHolder_ViewBinding<T extends StudyListAdapter.CommentListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StudyListAdapter$CommentListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, stops binding with an
    // error that names the field quoted in the third argument.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, so a second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.tvVideoNum = null;
    target.tvLikeNum = null;
    target.tvCommentNum = null;
    target.tvTitle = null;

    this.target = null;
  }
}
