/*
 * Fills the image, text, red-point image and divider fields of a PwMenuAdapter holder from its row
 * view, and nulls them on unbind so the holder stops referencing those views.
 */
package com.tornetec.android.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class PwMenuAdapter$PwMenuHolder_ViewBinding<T extends PwMenuAdapter.PwMenuHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PwMenuAdapter$PwMenuHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvMenuPic = Utils.findRequiredViewAsType(source, R.id.iv_menu_pic, "field 'mIvMenuPic'", ImageView.class);
    target.mTvMenuMsg = Utils.findRequiredViewAsType(source, R.id.tv_menu_msg, "field 'mTvMenuMsg'", TextView.class);
    target.ivReadPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivReadPoint'", ImageView.class);
    // The divider is looked up as a plain View, so any view class with that id is accepted, unlike
    // the three typed lookups above, which fail on a mismatched class.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvMenuPic = null;
    target.mTvMenuMsg = null;
    target.ivReadPoint = null;
    target.mViewLine = null;

    this.target = null;
  }
}
