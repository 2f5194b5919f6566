/*
 * Binds the date and count text views and the nested list of a note-group row holder from the row
 * layout, and clears them on unbind. The constructor must run first, and unbind can run only once
 * per instance.
 */
package com.tornetec.android.ui.adapter.mine.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class NoteListAdapter$Holder_ViewBinding<T extends NoteListAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public NoteListAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvLogDate = Utils.findRequiredViewAsType(source, R.id.tv_log_date, "field 'mTvLogDate'", TextView.class);
    target.mTvLogNum = Utils.findRequiredViewAsType(source, R.id.tv_log_num, "field 'mTvLogNum'", TextView.class);
    target.mRlvLogList = Utils.findRequiredViewAsType(source, R.id.rlv_log_list, "field 'mRlvLogList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeat call, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the holder's hold on the row views, including the nested list.
    target.mTvLogDate = null;
    target.mTvLogNum = null;
    target.mRlvLogList = null;
  }
}
