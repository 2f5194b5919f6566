/*
 * Binds a NoteChildFragment to the same shared layout. The constructor fills the fragment's list
 * container and two text-view fields from the root view, and makes a click on either text view
 * call onViewClicked with that view. The clicked views are also held in this binding, and unbind
 * later clears every field and listener that the constructor set.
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

public class NoteChildFragment_ViewBinding<T extends NoteChildFragment> implements Unbinder {
  protected T target;

  private View view2131296955;

  private View view2131296956;

  @UiThread
  public NoteChildFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mXlvCollectionItem = Utils.findRequiredViewAsType(source, R.id.xlv_collection_item, "field 'mXlvCollectionItem'", XRecyclerContentLayout.class);
    View view;
    // One lookup serves both the field and the click binding, so a missing view fails with a
    // message naming both.
    view = Utils.findRequiredView(source, R.id.tv_collection_list, "field 'mTvCollectionList' and method 'onViewClicked'");
    target.mTvCollectionList = Utils.castView(view, R.id.tv_collection_list, "field 'mTvCollectionList'", TextView.class);
    view2131296955 = view;
    // Rapid repeated taps are collapsed into one call to onViewClicked.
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
    // Once target is null the bindings are gone, so calling unbind again is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXlvCollectionItem = null;
    target.mTvCollectionList = null;
    target.mTvCollectionType = null;

    // Clearing the listeners drops the handlers' reference to the fragment.
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;

    this.target = null;
  }
}
