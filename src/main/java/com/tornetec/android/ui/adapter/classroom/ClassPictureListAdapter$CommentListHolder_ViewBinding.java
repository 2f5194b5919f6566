/*
 * Butter Knife view binding for the picture list row holder. The constructor finds the image and
 * title views by id in the row and stores them in the holder, and unbind sets them back to null.
 */
package com.tornetec.android.ui.adapter.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class ClassPictureListAdapter$CommentListHolder_ViewBinding<T extends ClassPictureListAdapter.CommentListHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ClassPictureListAdapter$CommentListHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.ivClassroom = Utils.findRequiredViewAsType(source, R.id.iv_classroom, "field 'ivClassroom'", ImageView.class);
        target.tvClassroom = Utils.findRequiredViewAsType(source, R.id.tv_classroom, "field 'tvClassroom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is cleared as the last step of unbind, so a second call fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivClassroom = null;
        target.tvClassroom = null;

        this.target = null;
    }
}
