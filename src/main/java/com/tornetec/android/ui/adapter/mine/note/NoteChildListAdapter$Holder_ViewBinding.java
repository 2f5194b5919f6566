/*
 * Binds the title, question-name and praise-count text views of a note row holder from the row
 * layout, and clears them on unbind. The constructor must run first; unbind works once per
 * instance.
 */
package com.tornetec.android.ui.adapter.mine.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class NoteChildListAdapter$Holder_ViewBinding<T extends NoteChildListAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public NoteChildListAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row views.
    target.tvTitle = null;
    target.tvSubjectName = null;
    target.tvLikeNum = null;
  }
}
