/*
 * Fills a menu row holder's two images, two labels and divider view from its inflated row view and
 * clears them on unbind. Each lookup throws if its id is missing from the layout. A second unbind
 * throws because the target is already null.
 */
package com.tornetec.android.ui.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class MineMenuAdapter$MineMenuHolder_ViewBinding<T extends MineMenuAdapter.MineMenuHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineMenuAdapter$MineMenuHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvMenuLeftPic = Utils.findRequiredViewAsType(source, R.id.iv_menu_left_pic, "field 'mIvMenuLeftPic'", ImageView.class);
    target.mTvMenuLeftMsg = Utils.findRequiredViewAsType(source, R.id.tv_menu_left_msg, "field 'mTvMenuLeftMsg'", TextView.class);
    target.mTvMenuRightMsg = Utils.findRequiredViewAsType(source, R.id.tv_menu_right_msg, "field 'mTvMenuRightMsg'", TextView.class);
    target.mIvMenuRightPic = Utils.findRequiredViewAsType(source, R.id.iv_menu_right_pic, "field 'mIvMenuRightPic'", ImageView.class);
    // The divider is fetched without a type cast since the holder field is a plain View.
    target.mLlLine = Utils.findRequiredView(source, R.id.view_menu_line, "field 'mLlLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvMenuLeftPic = null;
    target.mTvMenuLeftMsg = null;
    target.mTvMenuRightMsg = null;
    target.mIvMenuRightPic = null;
    target.mLlLine = null;

    // Nulling the target releases the holder and arms the already-cleared guard.
    this.target = null;
  }
}
