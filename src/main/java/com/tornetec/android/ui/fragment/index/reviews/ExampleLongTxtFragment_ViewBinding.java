/*
 * Connects the views of ExampleLongTxtFragment's layout to its annotated fields. The constructor
 * looks up each view by id in the source view and stores it in the matching field. Butter Knife's
 * required-view lookup throws if an id is missing or has the wrong type. unbind clears every field
 * and the stored target.
 */
package com.tornetec.android.ui.fragment.index.reviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class ExampleLongTxtFragment_ViewBinding<T extends ExampleLongTxtFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards.
   */
  protected T target;

  @UiThread
  public ExampleLongTxtFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names its field in the text, so a failed lookup's error says which binding
    // broke.
    target.mTvExampleSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_example_second_title, "field 'mTvExampleSecondTitle'", TextView.class);
    target.mTvExampleThirdTitle = Utils.findRequiredViewAsType(source, R.id.tv_example_third_title, "field 'mTvExampleThirdTitle'", TextView.class);
    target.mTvExampleBigQuestion = Utils.findRequiredViewAsType(source, R.id.tv_example_big_question, "field 'mTvExampleBigQuestion'", TextView.class);
    target.mTvExampleDesc = Utils.findRequiredViewAsType(source, R.id.tv_example_desc, "field 'mTvExampleDesc'", TextView.class);
    target.mRlvExampleChoice = Utils.findRequiredViewAsType(source, R.id.rlv_example_choice, "field 'mRlvExampleChoice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes unbind one-shot: target is nulled at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvExampleSecondTitle = null;
    target.mTvExampleThirdTitle = null;
    target.mTvExampleBigQuestion = null;
    target.mTvExampleDesc = null;
    target.mRlvExampleChoice = null;

    this.target = null;
  }
}
