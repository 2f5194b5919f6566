/*
 * Connects a TopPageHolder's six view fields to the views of its row and later disconnects them.
 * The constructor looks up each view in the source row by ID and by expected type. unbind sets
 * every field and the target back to null. unbind may run only once, because a second call finds
 * the target already null and throws IllegalStateException.
 */
package com.tornetec.android.ui.adapter.index.topTeacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class TopPageAdapter$TopPageHolder_ViewBinding<T extends TopPageAdapter.TopPageHolder> implements Unbinder {
  /**
   * The target is non-null while the bindings are live and null after unbind.
   */
  protected T target;

  @UiThread
  public TopPageAdapter$TopPageHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has a different type, rather than
    // leaving the field null.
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
