/*
 * Connects a CollectionChildFragment to its inflated layout. The constructor finds the list
 * container and the two filter text views in the given root, stores them in the fragment's fields,
 * and sends clicks on both text views to the fragment's onViewClicked. The two clicked views are
 * also kept here so that unbind can detach their listeners later.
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

public class CollectionChildFragment_ViewBinding<T extends CollectionChildFragment> implements Unbinder {
  protected T target;

  private View view2131296955;

  private View view2131296956;

  @UiThread
  public CollectionChildFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the string names the field in that
    // error.
    target.mXlvCollectionItem = Utils.findRequiredViewAsType(source, R.id.xlv_collection_item, "field 'mXlvCollectionItem'", XRecyclerContentLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_collection_list, "field 'mTvCollectionList' and method 'onViewClicked'");
    target.mTvCollectionList = Utils.castView(view, R.id.tv_collection_list, "field 'mTvCollectionList'", TextView.class);
    view2131296955 = view;
    // The debouncing listener drops a second tap that comes before the first tap has been handled,
    // so a quick double tap opens one drop-down.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection_type, "field 'mTvCollectionType' and method 'onViewClicked'");
    target.mTvCollectionType = Utils.castView(view, R.id.tv_collection_type, "field 'mTvCollectionType'", TextView.class);
    view2131296956 = view;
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
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXlvCollectionItem = null;
    target.mTvCollectionList = null;
    target.mTvCollectionType = null;

    // Removing the listener stops the view from holding the fragment through the anonymous click
    // handler after unbinding.
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;

    this.target = null;
  }
}
