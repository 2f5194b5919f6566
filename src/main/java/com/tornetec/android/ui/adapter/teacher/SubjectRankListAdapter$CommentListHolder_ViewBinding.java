/*
 * Holds the ButterKnife view lookups for SubjectRankListAdapter.CommentListHolder. The constructor
 * resolves five TextViews by id from the row and assigns them to the holder. unbind sets each back
 * to null and drops the target. ButterKnife.bind in the holder constructor creates it, and unbind
 * can succeed only once.
 */
package com.tornetec.android.ui.adapter.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class SubjectRankListAdapter$CommentListHolder_ViewBinding<T extends SubjectRankListAdapter.CommentListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubjectRankListAdapter$CommentListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws with a message naming the field, such as 'tvNum', when the id is
    // missing or the view is not a TextView.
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
    // target being null marks the bindings as already cleared. A repeated call throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.tvVideoNum = null;
    target.tvLikeNum = null;
    target.tvCommentNum = null;
    target.tvTitle = null;

    this.target = null;
  }
}
