/*
 * Fills the four view fields of a MsgAdapter holder from its row view and nulls them again in
 * unbind, which may run only once because it clears target and checks it first.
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

public class MsgAdapter$MsgHolder_ViewBinding<T extends MsgAdapter.MsgHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MsgAdapter$MsgHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has another class, so the row layout must hold all four ids.
    target.mTvMsgDate = Utils.findRequiredViewAsType(source, R.id.tv_msg_date, "field 'mTvMsgDate'", TextView.class);
    target.mTvMsgDesc = Utils.findRequiredViewAsType(source, R.id.tv_msg_desc, "field 'mTvMsgDesc'", TextView.class);
    target.mTvMsgMore = Utils.findRequiredViewAsType(source, R.id.tv_msg_more, "field 'mTvMsgMore'", TextView.class);
    target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvMsgDate = null;
    target.mTvMsgDesc = null;
    target.mTvMsgMore = null;
    target.ivChoice = null;

    this.target = null;
  }
}
