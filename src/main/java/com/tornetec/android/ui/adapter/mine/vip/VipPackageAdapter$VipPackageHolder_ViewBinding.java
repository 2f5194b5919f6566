/*
 * Connects a VIP package row holder to its seven views: a title check box and six text views for
 * money, discount, reduce, result, add and type. The constructor looks each view up by id, failing
 * if one is absent or of another type, and stores it in the holder.
 */
package com.tornetec.android.ui.adapter.mine.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class VipPackageAdapter$VipPackageHolder_ViewBinding<T extends VipPackageAdapter.VipPackageHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public VipPackageAdapter$VipPackageHolder_ViewBinding(T target, View view)
  {
    this.target = target;
    target.mCbVipTitle = Utils.findRequiredViewAsType(view, R.id.cb_vip_title, "field 'mCbVipTitle'", CheckBox.class);
    target.mTvVipMoney = Utils.findRequiredViewAsType(view, R.id.tv_vip_money, "field 'mTvVipMoney'", TextView.class);
    target.mTvVipDiscount = Utils.findRequiredViewAsType(view, R.id.tv_vip_discount, "field 'mTvVipDiscount'", TextView.class);
    target.mTvVipReduce = Utils.findRequiredViewAsType(view, R.id.tv_vip_reduce, "field 'mTvVipReduce'", TextView.class);
    target.mTvVipResult = Utils.findRequiredViewAsType(view, R.id.tv_vip_result, "field 'mTvVipResult'", TextView.class);
    target.mTvVipAdd = Utils.findRequiredViewAsType(view, R.id.tv_vip_add, "field 'mTvVipAdd'", TextView.class);
    // The type text is bound from the id tv_vip_type, while its field is named mTvType.
    target.mTvType = Utils.findRequiredViewAsType(view, R.id.tv_vip_type, "field 'mTvType'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    // unbind clears all seven fields and then the target; because the target is null afterwards, a
    // second unbind throws instead of clearing twice.
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mCbVipTitle = null;
    target.mTvVipMoney = null;
    target.mTvVipDiscount = null;
    target.mTvVipReduce = null;
    target.mTvVipResult = null;
    target.mTvVipAdd = null;
    target.mTvType = null;
    this.target = null;
  }
}
