/*
 * Wires the views of one row of the plan list into a KoListHolder and later releases them.
 * ButterKnife.bind(this, view), called in the holder's constructor, finds this class by the
 * holder's binary name followed by "_ViewBinding". It then runs the constructor, which fills the
 * holder's eight package-private view fields from the row layout. The returned Unbinder's unbind()
 * sets those fields back to null and can only succeed once.
 */
package com.tornetec.android.ui.adapter.index.ko;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.widget.TagTextView;

public class MyKoListAdapter$KoListHolder_ViewBinding<T extends MyKoListAdapter.KoListHolder> implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind() so a second unbind() can be
   * detected.
   */
  protected T target;

  @UiThread
  public MyKoListAdapter$KoListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id in the row and casts it, and throws if the id is missing;
    // the quoted field text only goes into that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvKoListTitle = Utils.findRequiredViewAsType(source, R.id.tv_ko_list_title, "field 'tvKoListTitle'", TagTextView.class);
    target.tvKoListTime = Utils.findRequiredViewAsType(source, R.id.tv_ko_list_time, "field 'tvKoListTime'", TextView.class);
    target.tvKoListAdvice = Utils.findRequiredViewAsType(source, R.id.tv_ko_list_advice, "field 'tvKoListAdvice'", TextView.class);
    target.tvKoListNum = Utils.findRequiredViewAsType(source, R.id.tv_ko_list_num, "field 'tvKoListNum'", TextView.class);
    target.tvKoLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_ko_like_num, "field 'tvKoLikeNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here instead of silently writing nulls into a holder that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvKoListTitle = null;
    target.tvKoListTime = null;
    target.tvKoListAdvice = null;
    target.tvKoListNum = null;
    target.tvKoLikeNum = null;
    target.tvMoney = null;
    target.tvStart = null;

    // Dropping the reference lets the holder and its views be collected independently of this
    // object.
    this.target = null;
  }
}
