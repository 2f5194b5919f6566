/*
 * Fills and clears the three views of an ExampleEntitleFragment. The constructor finds each one in
 * source by id with a type check, and unbind nulls them and its target, so a second unbind throws.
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

public class ExampleEntitleFragment_ViewBinding<T extends ExampleEntitleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExampleEntitleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvTities = Utils.findRequiredViewAsType(source, R.id.rv_tities, "field 'rvTities'", RecyclerView.class);
    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rvTities = null;
    target.ivQuestion = null;

    // Nulling the target marks this binding as used up.
    this.target = null;
  }
}
