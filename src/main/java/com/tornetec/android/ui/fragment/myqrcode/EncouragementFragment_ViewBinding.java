// Generated code from Butter Knife. Do not modify!
package com.tornetec.android.ui.fragment.myqrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import com.tornetec.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class EncouragementFragment_ViewBinding<T extends EncouragementFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EncouragementFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlvContent = null;

    this.target = null;
  }
}
