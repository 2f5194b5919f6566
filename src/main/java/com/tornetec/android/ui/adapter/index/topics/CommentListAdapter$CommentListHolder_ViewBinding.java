/*
 * Connects the seven view fields of a CommentListHolder to the views of its row and disconnects
 * them again. These are the avatar, name, VIP badge, level, text, reply count and like count. The
 * constructor looks up each view in the source row by ID and type. unbind sets every field and the
 * target to null, and a second unbind throws IllegalStateException.
 */
package com.tornetec.android.ui.adapter.index.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.widget.CircleImageView;

public class CommentListAdapter$CommentListHolder_ViewBinding<T extends CommentListAdapter.CommentListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommentListAdapter$CommentListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The avatar is expected to be the app's CircleImageView. A missing ID or a view of another
    // type makes the lookup throw.
    target.mIvCommentPic = Utils.findRequiredViewAsType(source, R.id.iv_comment_pic, "field 'mIvCommentPic'", CircleImageView.class);
    target.mTvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'mTvCommentName'", TextView.class);
    target.mIvCommentVip = Utils.findRequiredViewAsType(source, R.id.iv_comment_vip, "field 'mIvCommentVip'", ImageView.class);
    target.mTvCommentLevel = Utils.findRequiredViewAsType(source, R.id.tv_comment_level, "field 'mTvCommentLevel'", TextView.class);
    target.mTvCommentDesc = Utils.findRequiredViewAsType(source, R.id.tv_comment_desc, "field 'mTvCommentDesc'", TextView.class);
    target.mTvCommentCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_comment_num, "field 'mTvCommentCommentNum'", TextView.class);
    target.mTvCommentLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_like_num, "field 'mTvCommentLikeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvCommentPic = null;
    target.mTvCommentName = null;
    target.mIvCommentVip = null;
    target.mTvCommentLevel = null;
    target.mTvCommentDesc = null;
    target.mTvCommentCommentNum = null;
    target.mTvCommentLikeNum = null;

    this.target = null;
  }
}
