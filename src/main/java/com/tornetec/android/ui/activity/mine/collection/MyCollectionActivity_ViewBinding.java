/*
 * Fills MyCollectionActivity's view fields with views found by id in the given source view, and
 * forwards clicks on the back image to onViewClicked. The constructor sets the fields and installs
 * the listener. unbind reverses both and then clears target, so a second unbind throws.
 */
package com.tornetec.android.ui.activity.mine.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class MyCollectionActivity_ViewBinding<T extends MyCollectionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view after the target's field has
   * been nulled.
   */
  private View ivCollectionBackView;

  @UiThread
  public MyCollectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the id is absent from the layout, so
    // layout ids and field names must stay in step.
    view = Utils.findRequiredView(source, R.id.iv_collection_back, "field 'mIvCollectionBack' and method 'onViewClicked'");
    target.mIvCollectionBack = Utils.castView(view, R.id.iv_collection_back, "field 'mIvCollectionBack'", ImageView.class);
    ivCollectionBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTlCollectionMenu = Utils.findRequiredViewAsType(source, R.id.tl_collection_menu, "field 'mTlCollectionMenu'", TabLayout.class);
    target.mVpCollectionContainer = Utils.findRequiredViewAsType(source, R.id.vp_collection_container, "field 'mVpCollectionContainer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mIvCollectionBack = null;
    target.mTlCollectionMenu = null;
    target.mVpCollectionContainer = null;

    ivCollectionBackView.setOnClickListener(null);
    ivCollectionBackView = null;

    this.target = null;
  }
}
