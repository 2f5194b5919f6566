/*
 * Fills and clears three fields of an ExampleImageFragment: the section title, the choice list and
 * the example image. The constructor finds each one in source by id and type, and unbind nulls
 * them and the target, so a second unbind throws.
 */
package com.tornetec.android.ui.fragment.index.reviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class ExampleImageFragment_ViewBinding<T extends ExampleImageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExampleImageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type.
    target.mTvSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'mTvSectionTitle'", TextView.class);
    target.mRlvExampleChoice = Utils.findRequiredViewAsType(source, R.id.rlv_example_choice, "field 'mRlvExampleChoice'", RecyclerView.class);
    target.mIvExampleImg = Utils.findRequiredViewAsType(source, R.id.iv_example_img, "field 'mIvExampleImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSectionTitle = null;
    target.mRlvExampleChoice = null;
    target.mIvExampleImg = null;

    // Cleared after the fields so the null check above detects any later call.
    this.target = null;
  }
}
