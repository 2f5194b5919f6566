/*
 * Binds a free-paper row holder to its views. The constructor finds six views by id inside the row
 * view and stores them in the holder's fields. unbind clears those fields and drops the holder.
 * The constructor must run first, and unbind works only once per instance.
 */
package com.tornetec.android.ui.adapter.index.free;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class FreePaperAdapter$TopPageHolder_ViewBinding<T extends FreePaperAdapter.TopPageHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FreePaperAdapter$TopPageHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so the row layout must contain all six ids.
    target.mTvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mTvPageTitle'", TextView.class);
    target.mIvPageLockStatus = Utils.findRequiredViewAsType(source, R.id.iv_page_lock_status, "field 'mIvPageLockStatus'", ImageView.class);
    target.mTvPageDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_page_difficulty, "field 'mTvPageDifficulty'", TextView.class);
    target.mLlLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'mLlLine'", LinearLayout.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind hits this check, because the last step below nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPageTitle = null;
    target.mIvPageLockStatus = null;
    target.mTvPageDifficulty = null;
    target.mLlLine = null;
    target.ivNew = null;
    target.tvFree = null;

    this.target = null;
  }
}
