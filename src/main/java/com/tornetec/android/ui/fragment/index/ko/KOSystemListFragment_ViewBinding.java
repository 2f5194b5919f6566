/*
 * Binds KOSystemListFragment's tab bar and pager by id, failing with the field's name if either is
 * missing or has another type, and clears both fields once on unbind; a second unbind throws.
 */
package com.tornetec.android.ui.fragment.index.ko;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class KOSystemListFragment_ViewBinding<T extends KOSystemListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public KOSystemListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tlKoMenu = Utils.findRequiredViewAsType(source, R.id.tl_ko_menu, "field 'tlKoMenu'", TabLayout.class);
    target.vpKo = Utils.findRequiredViewAsType(source, R.id.vp_ko, "field 'vpKo'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call is caught by the check above.
    this.target = null;

    target.tlKoMenu = null;
    target.vpKo = null;
  }
}
