/*
 * Fills the nine view fields of an unlock-zone row holder from its inflated row view and clears
 * them on unbind. Each lookup throws when its id is absent, so the row layout must contain all
 * nine ids. The holder keeps these references until unbind nulls every field and the target, and a
 * second unbind throws.
 */
package com.tornetec.android.ui.adapter.index.unlock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class UnLockZoneAdapter$Holder_ViewBinding<T extends UnLockZoneAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public UnLockZoneAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSystemBuyerNum = Utils.findRequiredViewAsType(source, R.id.tv_system_buyer_num, "field 'tvSystemBuyerNum'", TextView.class);
    // This is the only lookup typed as RelativeLayout; the other eight are TextViews.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvMaster = Utils.findRequiredViewAsType(source, R.id.tv_master, "field 'tvMaster'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTime = null;
    target.tvArea = null;
    target.tvLock = null;
    target.tvProgress = null;
    target.tvMoney = null;
    target.tvSystemBuyerNum = null;
    target.rlContent = null;
    target.tvMaster = null;

    // Clearing the target lets the holder be collected and makes a repeat unbind fail the guard
    // above.
    this.target = null;
  }
}
