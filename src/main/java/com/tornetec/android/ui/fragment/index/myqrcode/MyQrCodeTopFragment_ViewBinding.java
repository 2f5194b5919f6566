// Generated code from Butter Knife. Do not modify!
package com.tornetec.android.ui.fragment.index.myqrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tornetec.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyQrCodeTopFragment_ViewBinding<T extends MyQrCodeTopFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyQrCodeTopFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvContent = null;
    target.ivContent = null;

    this.target = null;
  }
}
