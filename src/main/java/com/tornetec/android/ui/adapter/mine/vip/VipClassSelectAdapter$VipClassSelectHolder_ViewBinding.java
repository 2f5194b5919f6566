/*
 * Connects a VIP class choice row holder to its name and day text views. The constructor looks
 * each view up by id, failing if one is absent or of another type, and stores it in the holder.
 * unbind clears both fields and the target, so a second call throws.
 */
package com.tornetec.android.ui.adapter.mine.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class VipClassSelectAdapter$VipClassSelectHolder_ViewBinding<T extends VipClassSelectAdapter.VipClassSelectHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public VipClassSelectAdapter$VipClassSelectHolder_ViewBinding(T target, View view)
  {
    this.target = target;
    target.mTvClassName = Utils.findRequiredViewAsType(view, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mTvClassDay = Utils.findRequiredViewAsType(view, R.id.tv_class_day, "field 'mTvClassDay'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mTvClassName = null;
    target.mTvClassDay = null;
    this.target = null;
  }
}
