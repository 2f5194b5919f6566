/*
 * Connects a KO plan row holder to its six views by id: a tag-capable title view and five text
 * views for time, advice, join count, like count and price. The constructor fills the holder's
 * fields from the row view. unbind nulls them and forgets the holder, after which another unbind
 * throws.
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

public class KoListAdapter$KoListHolder_ViewBinding<T extends KoListAdapter.KoListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public KoListAdapter$KoListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The title must be a TagTextView in the layout, or this lookup throws; every other lookup
    // likewise throws when its id is missing.
    target.tvKoListTitle = Utils.findRequiredViewAsType(source, R.id.tv_ko_list_title, "field 'tvKoListTitle'", TagTextView.class);
    target.tvKoListTime = Utils.findRequiredViewAsType(source, R.id.tv_ko_list_time, "field 'tvKoListTime'", TextView.class);
    target.tvKoListAdvice = Utils.findRequiredViewAsType(source, R.id.tv_ko_list_advice, "field 'tvKoListAdvice'", TextView.class);
    target.tvKoListNum = Utils.findRequiredViewAsType(source, R.id.tv_ko_list_num, "field 'tvKoListNum'", TextView.class);
    target.tvKoLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_ko_like_num, "field 'tvKoLikeNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvKoListTitle = null;
    target.tvKoListTime = null;
    target.tvKoListAdvice = null;
    target.tvKoListNum = null;
    target.tvKoLikeNum = null;
    target.tvMoney = null;

    this.target = null;
  }
}
