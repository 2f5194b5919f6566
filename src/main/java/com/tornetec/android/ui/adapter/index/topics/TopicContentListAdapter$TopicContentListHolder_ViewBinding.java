/*
 * Connects a TopicContentListHolder's title TextView and nested RecyclerView to views in its row,
 * and clears them on unbind. A repeated unbind throws because target is already null.
 */
package com.tornetec.android.ui.adapter.index.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class TopicContentListAdapter$TopicContentListHolder_ViewBinding<T extends TopicContentListAdapter.TopicContentListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopicContentListAdapter$TopicContentListHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvDirectoryProgramTitle = Utils.findRequiredViewAsType(source, R.id.tv_directory_program_title, "field 'mTvDirectoryProgramTitle'", TextView.class);
    // The inner list must be a RecyclerView with id xlv_directory_program_list.
    // TopicContentListAdapter gives this view its own layout manager and adapter on every bind.
    target.mXlvDirectoryProgramList = Utils.findRequiredViewAsType(source, R.id.xlv_directory_program_list, "field 'mXlvDirectoryProgramList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDirectoryProgramTitle = null;
    target.mXlvDirectoryProgramList = null;

    this.target = null;
  }
}
