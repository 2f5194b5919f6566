/*
 * Binds FormulaQueryActivity's grid field and sends taps on the back button and the entrance view
 * to its onViewClicked, which tells them apart by view id. Each clickable view is kept in its own
 * field so unbind can detach its listener before clearing the references.
 */
package com.tornetec.android.ui.activity.index.formula;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class FormulaQueryActivity_ViewBinding<T extends FormulaQueryActivity> implements Unbinder {
  protected T target;

  private View view2131296593;

  private View view2131297134;

  @UiThread
  public FormulaQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rlvReviewsList = Utils.findRequiredViewAsType(source, R.id.rlv_reviews_list, "field 'rlvReviewsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    view2131296593 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive too quickly after the previous
    // one, so a fast double tap does not trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reviews_entrance, "method 'onViewClicked'");
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlvReviewsList = null;

    // The listeners are removed so the views no longer point back at the activity through the
    // anonymous listener objects.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;

    this.target = null;
  }
}
