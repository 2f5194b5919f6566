/*
 * Implements ButterKnife's Unbinder for a UnitPointAdapter.UnitPointHolder: the constructor fills
 * its title TextView and status ImageView from the item view by id, and unbind clears them.
 */
package com.tornetec.android.ui.adapter.index.reviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class UnitPointAdapter$UnitPointHolder_ViewBinding<T extends UnitPointAdapter.UnitPointHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UnitPointAdapter$UnitPointHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or holds another view type, and puts
    // the quoted field name in that error.
    target.mTvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'mTvItemTitle'", TextView.class);
    target.mCbItemStatus = Utils.findRequiredViewAsType(source, R.id.cb_item_status, "field 'mCbItemStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvItemTitle = null;
    target.mCbItemStatus = null;

    this.target = null;
  }
}
