/*
 * Binds the collection list container and two text-view tabs of WrongChildFragment to the
 * fragment's fields, and sends clicks on both tabs to one onViewClicked handler. The constructor
 * looks up each view in the source view, casts it and stores it on the target. It also keeps the
 * two tab views so that unbind can detach their listeners later. unbind must run once, after the
 * constructor: it nulls the fragment's fields, drops the listeners and the target, and a second
 * call throws.
 */
package com.tornetec.android.ui.fragment.mine.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;

public class WrongChildFragment_ViewBinding<T extends WrongChildFragment> implements Unbinder {
  protected T target;

  private View unbindCollectionListView;

  private View unbindCollectionTypeView;

  @UiThread
  public WrongChildFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the view is missing or has the wrong type, the lookup throws, and the quoted field
    // description appears in its message.
    target.mXlvCollectionItem = Utils.findRequiredViewAsType(source, R.id.xlv_collection_item, "field 'mXlvCollectionItem'", XRecyclerContentLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_collection_list, "field 'mTvCollectionList' and method 'onViewClicked'");
    target.mTvCollectionList = Utils.castView(view, R.id.tv_collection_list, "field 'mTvCollectionList'", TextView.class);
    unbindCollectionListView = view;
    // Both tabs share onViewClicked, so the handler must tell them apart by the clicked view's id.
    // The debouncing listener swallows a quick repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection_type, "field 'mTvCollectionType' and method 'onViewClicked'");
    target.mTvCollectionType = Utils.castView(view, R.id.tv_collection_type, "field 'mTvCollectionType'", TextView.class);
    unbindCollectionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXlvCollectionItem = null;
    target.mTvCollectionList = null;
    target.mTvCollectionType = null;

    unbindCollectionListView.setOnClickListener(null);
    unbindCollectionListView = null;

    unbindCollectionTypeView.setOnClickListener(null);
    unbindCollectionTypeView = null;

    this.target = null;
  }
}
