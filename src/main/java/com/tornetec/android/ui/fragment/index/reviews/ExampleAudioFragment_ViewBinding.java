/*
 * Fills the five view fields of an ExampleAudioFragment from a root view and clears them again.
 * The constructor looks up each field by id, and unbind nulls the same five fields plus its own
 * target, so a second unbind throws.
 */
package com.tornetec.android.ui.fragment.index.reviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class ExampleAudioFragment_ViewBinding<T extends ExampleAudioFragment> implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null to detect that it has
   * already run.
   */
  protected T target;

  @UiThread
  public ExampleAudioFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from source or the view has a
    // different type.
    target.mTvSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'mTvSectionTitle'", TextView.class);
    target.mLvExampleAnswers = Utils.findRequiredViewAsType(source, R.id.lv_example_answers, "field 'mLvExampleAnswers'", RecyclerView.class);
    target.mPbExampleProgress = Utils.findRequiredViewAsType(source, R.id.pb_example_progress, "field 'mPbExampleProgress'", ProgressBar.class);
    target.mTvExampleCurr = Utils.findRequiredViewAsType(source, R.id.tv_example_curr, "field 'mTvExampleCurr'", TextView.class);
    target.mTvExampleTotal = Utils.findRequiredViewAsType(source, R.id.tv_example_total, "field 'mTvExampleTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSectionTitle = null;
    target.mLvExampleAnswers = null;
    target.mPbExampleProgress = null;
    target.mTvExampleCurr = null;
    target.mTvExampleTotal = null;

    // Cleared last, after the fields, so the null check above catches any later call.
    this.target = null;
  }
}
