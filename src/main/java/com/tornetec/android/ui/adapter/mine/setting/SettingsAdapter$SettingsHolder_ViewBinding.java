/*
 * Binds the left and right text views and two divider views of a settings row holder from the row
 * layout, and nulls them on unbind. The constructor must run before unbind, and a second unbind
 * throws.
 */
package com.tornetec.android.ui.adapter.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class SettingsAdapter$SettingsHolder_ViewBinding<T extends SettingsAdapter.SettingsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SettingsAdapter$SettingsHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvSettingLeft = Utils.findRequiredViewAsType(source, R.id.tv_setting_left, "field 'mTvSettingLeft'", TextView.class);
    target.mTvSettingRight = Utils.findRequiredViewAsType(source, R.id.tv_setting_right, "field 'mTvSettingRight'", TextView.class);
    // The dividers are bound as plain Views with no type check, since only their visibility is
    // changed.
    target.Line1px = Utils.findRequiredView(source, R.id.line_1px, "field 'Line1px'");
    target.Line5dp = Utils.findRequiredView(source, R.id.line_5dp, "field 'Line5dp'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the four bound fields is cleared, so the holder no longer points at the row views.
    target.mTvSettingLeft = null;
    target.mTvSettingRight = null;
    target.Line1px = null;
    target.Line5dp = null;
  }
}
