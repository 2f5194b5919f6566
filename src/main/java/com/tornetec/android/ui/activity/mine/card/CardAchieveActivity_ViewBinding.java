// Generated code from Butter Knife. Do not modify!
package com.tornetec.android.ui.activity.mine.card;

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
 * Binds the activity's recycler container and clears it on unbind; the field xlvCardsList is read
 * from the id xlv_settings_list, so a layout change must follow the id, not the field name.
 */
public class CardAchieveActivity_ViewBinding<T extends CardAchieveActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CardAchieveActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if that id is missing or is not an XRecyclerContentLayout.
    target.xlvCardsList = Utils.findRequiredViewAsType(source, R.id.xlv_settings_list, "field 'xlvCardsList'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xlvCardsList = null;

    this.target = null;
  }
}
