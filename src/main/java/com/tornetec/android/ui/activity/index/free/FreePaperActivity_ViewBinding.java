// Generated code from Butter Knife. Do not modify!
package com.tornetec.android.ui.activity.index.free;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import com.tornetec.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class FreePaperActivity_ViewBinding<T extends FreePaperActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FreePaperActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mXlvFreePage = Utils.findRequiredViewAsType(source, R.id.xlv_free_page, "field 'mXlvFreePage'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXlvFreePage = null;

    this.target = null;
  }
}
