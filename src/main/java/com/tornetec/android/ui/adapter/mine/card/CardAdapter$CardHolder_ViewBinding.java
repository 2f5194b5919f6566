/*
 * Connects the image, title, progress, description and colour strip views of a membership card row
 * to its holder, then detaches them. Each view is found by id in the row and must exist with the
 * expected type. unbind nulls all five fields and the stored holder, and refuses to run a second
 * time.
 */
package com.tornetec.android.ui.adapter.mine.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class CardAdapter$CardHolder_ViewBinding<T extends CardAdapter.CardHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CardAdapter$CardHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivCardImg = Utils.findRequiredViewAsType(source, R.id.iv_card_img, "field 'ivCardImg'", ImageView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.tvCardProgress = Utils.findRequiredViewAsType(source, R.id.tv_card_progress, "field 'tvCardProgress'", TextView.class);
    target.tvCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_card_desc, "field 'tvCardDesc'", TextView.class);
    // The colour strip is cast to LinearLayout, so the row's view with this id must be one.
    target.llColor = Utils.findRequiredViewAsType(source, R.id.ll_color, "field 'llColor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCardImg = null;
    target.tvCardTitle = null;
    target.tvCardProgress = null;
    target.tvCardDesc = null;
    target.llColor = null;

    this.target = null;
  }
}
