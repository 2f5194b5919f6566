/*
 * Attaches the question and answer text views of a help row to the holder's fields and detaches
 * them on unbind, which throws if the bindings were already cleared.
 */
package com.tornetec.android.ui.adapter.mine.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class MineHelpAdapter$Holder_ViewBinding<T extends MineHelpAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public MineHelpAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Either lookup throws an IllegalStateException naming the quoted field when the id is missing
    // from the row.
    target.tvQ = Utils.findRequiredViewAsType(source, R.id.tv_Q, "field 'tvQ'", TextView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_A, "field 'tvA'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQ = null;
    target.tvA = null;

    this.target = null;
  }
}
