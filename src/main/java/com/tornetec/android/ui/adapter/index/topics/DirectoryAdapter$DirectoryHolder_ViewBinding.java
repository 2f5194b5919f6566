/*
 * Connects a DirectoryHolder's number and description TextViews to views in its row, and releases
 * them again. unbind may run only once, because it clears target and a second call throws.
 */
package com.tornetec.android.ui.adapter.index.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class DirectoryAdapter$DirectoryHolder_ViewBinding<T extends DirectoryAdapter.DirectoryHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DirectoryAdapter$DirectoryHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or names a view of another type.
    // The quoted field name labels that error.
    target.mTvDirectoryNumber = Utils.findRequiredViewAsType(source, R.id.tv_directory_number, "field 'mTvDirectoryNumber'", TextView.class);
    target.mTvDirectoryDesc = Utils.findRequiredViewAsType(source, R.id.tv_directory_desc, "field 'mTvDirectoryDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDirectoryNumber = null;
    target.mTvDirectoryDesc = null;

    this.target = null;
  }
}
