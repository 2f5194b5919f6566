/*
 * Connects a TopicMenuHolder's title and count TextViews and its LinearLayout to views in its row,
 * and clears all three on unbind. Calling unbind a second time throws, since target has been set
 * to null.
 */
package com.tornetec.android.ui.adapter.index.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class TopicMenuAdapter$TopicMenuHolder_ViewBinding<T extends TopicMenuAdapter.TopicMenuHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopicMenuAdapter$TopicMenuHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'mTvSectionTitle'", TextView.class);
    target.mTvSectionNum = Utils.findRequiredViewAsType(source, R.id.tv_section_num, "field 'mTvSectionNum'", TextView.class);
    // Requires a LinearLayout with id ll_line in the same row layout, or binding fails here.
    target.mLlLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'mLlLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSectionTitle = null;
    target.mTvSectionNum = null;
    target.mLlLine = null;

    this.target = null;
  }
}
