/*
 * Wires SubjectRankListFragment's three view fields to the views in its layout and routes taps on
 * both labels to onViewClicked. The constructor looks each view up by id in the source view and
 * assigns it to the fragment, failing with the quoted field name if a required view is missing or
 * has the wrong type. unbind undoes this once by clearing the fragment's fields and both click
 * listeners; a second call throws.
 */
package com.tornetec.android.ui.fragment.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class SubjectRankListFragment_ViewBinding<T extends SubjectRankListFragment> implements Unbinder {
  /**
   * Kept so unbind can clear the same fragment's fields, and set to null once the bindings are
   * cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View tvCollectionListView;

  private View tvCollectionTypeView;

  @UiThread
  public SubjectRankListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_collection_list, "field 'tvCollectionList' and method 'onViewClicked'");
    target.tvCollectionList = Utils.castView(view, R.id.tv_collection_list, "field 'tvCollectionList'", TextView.class);
    tvCollectionListView = view;
    // Butterknife's DebouncingOnClickListener ignores taps that arrive before its reset runs on
    // the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection_type, "field 'tvCollectionType' and method 'onViewClicked'");
    target.tvCollectionType = Utils.castView(view, R.id.tv_collection_type, "field 'tvCollectionType'", TextView.class);
    tvCollectionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xlvCollectionItem = Utils.findRequiredViewAsType(source, R.id.xlv_collection_item, "field 'xlvCollectionItem'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above and throws instead of
    // clearing twice.
    this.target = null;

    target.tvCollectionList = null;
    target.tvCollectionType = null;
    target.xlvCollectionItem = null;

    tvCollectionListView.setOnClickListener(null);
    tvCollectionListView = null;
    tvCollectionTypeView.setOnClickListener(null);
    tvCollectionTypeView = null;
  }
}
