/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view in the
 * source view, casts it into the fragment's fields, and attaches click listeners that forward to
 * onViewClicked. It keeps the four clickable views so that unbind can later detach their
 * listeners, null every field and drop the target. The constructor runs first and unbind at most
 * once after it.
 */
package com.tornetec.android.ui.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * These four fields keep the views that received click listeners, so unbind can remove them even
   * after the fragment's own fields have been nulled.
   */
  private View view2131296560;

  private View view2131296559;

  private View view2131296561;

  private View view2131296521;

  /**
   * Must run on the UI thread. A missing required view makes the lookup throw, so a layout without
   * one of these ids fails here rather than later with a null field.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_mine_pic, "field 'mIvMinePic' and method 'onViewClicked'");
    target.mIvMinePic = Utils.castView(view, R.id.iv_mine_pic, "field 'mIvMinePic'", ImageView.class);
    view2131296560 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'mTvMineName'", TextView.class);
    target.mTvMineId = Utils.findRequiredViewAsType(source, R.id.tv_mine_id, "field 'mTvMineId'", TextView.class);
    target.mTvMineScore = Utils.findRequiredViewAsType(source, R.id.tv_mine_score, "field 'mTvMineScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_honor, "field 'mIvMineHonor' and method 'onViewClicked'");
    target.mIvMineHonor = Utils.castView(view, R.id.iv_mine_honor, "field 'mIvMineHonor'", ImageView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_qr, "field 'mIvMineQr' and method 'onViewClicked'");
    target.mIvMineQr = Utils.castView(view, R.id.iv_mine_qr, "field 'mIvMineQr'", ImageView.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlvMineMenu = Utils.findRequiredViewAsType(source, R.id.rlv_mine_menu, "field 'mRlvMineMenu'", RecyclerView.class);
    // This view gets only a click listener and no fragment field, matching the @OnClick list in
    // MineFragment.
    view = Utils.findRequiredView(source, R.id.iv_center_more, "method 'onViewClicked'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of dereferencing nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mIvMinePic = null;
    target.mTvMineName = null;
    target.mTvMineId = null;
    target.mTvMineScore = null;
    target.mIvMineHonor = null;
    target.mIvMineQr = null;
    target.mRlvMineMenu = null;

    // Removing each listener releases the anonymous listener's reference to the fragment, so views
    // that outlive the binding no longer keep it alive.
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;

    this.target = null;
  }
}
