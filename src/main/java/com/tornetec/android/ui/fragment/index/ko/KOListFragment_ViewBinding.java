// Generated code from Butter Knife. Do not modify!
package com.tornetec.android.ui.fragment.index.ko;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import com.tornetec.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds KOListFragment's xlvContentList to the XRecyclerContentLayout with id xlv_content_list,
 * and releases it on unbind.
 */
public class KOListFragment_ViewBinding<T extends KOListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public KOListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws during construction, naming the field, if that view is absent or of another class.
    target.xlvContentList = Utils.findRequiredViewAsType(source, R.id.xlv_content_list, "field 'xlvContentList'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run once per binding; the next call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xlvContentList = null;

    this.target = null;
  }
}
