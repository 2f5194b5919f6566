// Generated code from Butter Knife. Do not modify!
package com.tornetec.android.ui.fragment.index.ko;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.droidlover.xrecyclerview.XRecyclerView;
import com.tornetec.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds KODetailLessonFragment's swipeRefreshLayout and recyclerView fields to their views by id,
 * and sets both to null on unbind.
 */
public class KODetailLessonFragment_ViewBinding<T extends KODetailLessonFragment> implements Unbinder {
  protected T target;

  @UiThread
  public KODetailLessonFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain both views.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Both fields are cleared before the target is dropped; after that, calling unbind again
    // throws.
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    this.target = null;
  }
}
