/*
 * Binds the four text fields of a MyCommentListAdapter.MyCommentListHolder to the views with
 * matching ids in a comment row. Unbind clears them again. unbind first checks that the target is
 * still set, then nulls every field and finally the target itself. Because of that order, a second
 * unbind throws IllegalStateException instead of silently doing nothing.
 */
package com.tornetec.android.ui.adapter.mine.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class MyCommentListAdapter$MyCommentListHolder_ViewBinding<T extends MyCommentListAdapter.MyCommentListHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MyCommentListAdapter$MyCommentListHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Missing ids, or views of a type other than TextView, make the lookup throw with the
        // quoted field name in its message.
        target.mTvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'mTvCommentTitle'", TextView.class);
        target.mTvCommentSource = Utils.findRequiredViewAsType(source, R.id.tv_comment_source, "field 'mTvCommentSource'", TextView.class);
        target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
        target.mTvCommentLike = Utils.findRequiredViewAsType(source, R.id.tv_comment_like, "field 'mTvCommentLike'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvCommentTitle = null;
        target.mTvCommentSource = null;
        target.mTvCommentNum = null;
        target.mTvCommentLike = null;

        // With the target nulled, the held row views can be released together with the holder.
        this.target = null;
    }
}
