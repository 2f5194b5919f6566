/*
 * Binds the five views of a BannerKoProjectAdapter row, the title as a TagTextView and four text
 * views, into the holder, and releases them on unbind. unbind may run once; a second call throws
 * because target was already cleared.
 */
package com.tornetec.android.ui.adapter.index.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.widget.TagTextView;

public class BannerKoProjectAdapter$KoListHolder_ViewBinding<T extends BannerKoProjectAdapter.KoListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BannerKoProjectAdapter$KoListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The title must be a TagTextView in the layout; a plain TextView with this id fails the typed
    // lookup with IllegalStateException.
    target.mTvKoListTitle = Utils.findRequiredViewAsType(source, R.id.tv_ko_list_title, "field 'mTvKoListTitle'", TagTextView.class);
    target.mTvKoListTime = Utils.findRequiredViewAsType(source, R.id.tv_ko_list_time, "field 'mTvKoListTime'", TextView.class);
    target.mTvKoListAdvice = Utils.findRequiredViewAsType(source, R.id.tv_ko_list_advice, "field 'mTvKoListAdvice'", TextView.class);
    target.mTvKoListNum = Utils.findRequiredViewAsType(source, R.id.tv_ko_list_num, "field 'mTvKoListNum'", TextView.class);
    target.tv_ko_like_num = Utils.findRequiredViewAsType(source, R.id.tv_ko_like_num, "field 'tv_ko_like_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvKoListTitle = null;
    target.mTvKoListTime = null;
    target.mTvKoListAdvice = null;
    target.mTvKoListNum = null;
    target.tv_ko_like_num = null;

    // Clearing target last marks the binding as used up, which is exactly what the null check at
    // the top of unbind tests.
    this.target = null;
  }
}
