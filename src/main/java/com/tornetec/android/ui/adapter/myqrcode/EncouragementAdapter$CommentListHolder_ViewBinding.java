/*
 * Looks up the message text, selection icon and line container of an encouragement row by resource
 * id into the holder's fields. Unbind nulls them so the holder no longer references the views.
 */
package com.tornetec.android.ui.adapter.myqrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class EncouragementAdapter$CommentListHolder_ViewBinding<T extends EncouragementAdapter.CommentListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EncouragementAdapter$CommentListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if source lacks the id or the view has another type.
    target.tvSelectMsg = Utils.findRequiredViewAsType(source, R.id.tv_select_msg, "field 'tvSelectMsg'", TextView.class);
    target.cbSelectStatus = Utils.findRequiredViewAsType(source, R.id.cb_select_status, "field 'cbSelectStatus'", ImageView.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSelectMsg = null;
    target.cbSelectStatus = null;
    target.llLine = null;

    this.target = null;
  }
}
