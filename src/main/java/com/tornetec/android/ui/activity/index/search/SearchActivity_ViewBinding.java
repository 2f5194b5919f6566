/*
 * Binds the search screen's back icon, text field, publish and change buttons, and hot-keyword
 * list into the target activity. Four views have their clicks routed to onViewClicked(View): back,
 * publish, change and refresh. The refresh icon has no field on the target and is kept only here
 * for listener removal. unbind() nulls the five target fields, detaches all four listeners, and
 * throws on a second call.
 */
package com.tornetec.android.ui.activity.index.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Back icon view, kept so its listener can be removed in unbind().
   */
  private View view2131296577;

  /**
   * Publish button view, kept for listener removal.
   */
  private View view2131297139;

  /**
   * Change button view, kept for listener removal.
   */
  private View view2131297137;

  /**
   * Refresh icon view. This is the only reference to it, because the target has no field for it.
   */
  private View view2131296578;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'mIvSearchBack' and method 'onViewClicked'");
    target.mIvSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'mIvSearchBack'", ImageView.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text field is bound without a listener; its contents are read only when publish is
    // clicked.
    target.mEtSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'mEtSearchKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_publish, "field 'mTvSearchPublish' and method 'onViewClicked'");
    target.mTvSearchPublish = Utils.castView(view, R.id.tv_search_publish, "field 'mTvSearchPublish'", TextView.class);
    view2131297139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_change, "field 'mTvSearchChange' and method 'onViewClicked'");
    target.mTvSearchChange = Utils.castView(view, R.id.tv_search_change, "field 'mTvSearchChange'", TextView.class);
    view2131297137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlvSearchHot = Utils.findRequiredViewAsType(source, R.id.rlv_search_hot, "field 'mRlvSearchHot'", RecyclerView.class);
    // Looked up for its click alone, so the call carries only the method description and no cast
    // follows.
    view = Utils.findRequiredView(source, R.id.iv_search_refresh, "method 'onViewClicked'");
    view2131296578 = view;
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
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvSearchBack = null;
    target.mEtSearchKey = null;
    target.mTvSearchPublish = null;
    target.mTvSearchChange = null;
    target.mRlvSearchHot = null;

    // Each listener is cleared before its reference is dropped, so none of the four views keeps
    // the activity reachable.
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131297139.setOnClickListener(null);
    view2131297139 = null;
    view2131297137.setOnClickListener(null);
    view2131297137 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;

    this.target = null;
  }
}
