/*
 * Butter Knife view binding for the text list row holder. It finds the number and text views by id
 * in the row and stores them in the holder, and unbind sets both back to null.
 */
package com.tornetec.android.ui.adapter.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class ClassTextListAdapter$CommentListHolder_ViewBinding<T extends ClassTextListAdapter.CommentListHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ClassTextListAdapter$CommentListHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvClassroom = Utils.findRequiredViewAsType(source, R.id.tv_classroom, "field 'tvClassroom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind nulls target as its last step, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvNum = null;
        target.tvClassroom = null;

        this.target = null;
    }
}
