/*
 * Connects a TopicSecondListHolder's title TextView and nested RecyclerView to views in its row,
 * and clears them on unbind. A second unbind throws because target is already null.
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

public class TopicSecondListAdapter$TopicSecondListHolder_ViewBinding<T extends TopicSecondListAdapter.TopicSecondListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopicSecondListAdapter$TopicSecondListHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'mTvSecondTitle'", TextView.class);
    // The inner list must be a RecyclerView with id rlv_second_list, which TopicSecondListAdapter
    // fills on every bind.
    target.mRlvSecondList = Utils.findRequiredViewAsType(source, R.id.rlv_second_list, "field 'mRlvSecondList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSecondTitle = null;
    target.mRlvSecondList = null;

    this.target = null;
  }
}
