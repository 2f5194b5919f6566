/*
 * Looks up the three views of a QuestionMenuAdapter row holder by id and assigns them to the
 * holder's fields when the holder's constructor calls ButterKnife.bind. unbind nulls those fields
 * and throws if it is called a second time.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class QuestionMenuAdapter$TopicMenuHolder_ViewBinding<T extends QuestionMenuAdapter.TopicMenuHolder> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionMenuAdapter$TopicMenuHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field named in the
    // message.
    target.mTvSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'mTvSectionTitle'", TextView.class);
    target.mTvSectionNum = Utils.findRequiredViewAsType(source, R.id.tv_section_num, "field 'mTvSectionNum'", TextView.class);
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
