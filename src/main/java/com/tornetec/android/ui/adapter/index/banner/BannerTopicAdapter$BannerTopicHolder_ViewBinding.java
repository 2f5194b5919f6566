/*
 * Attaches the eight views of a BannerTopicAdapter row, seven text views and the author image, to
 * the holder fields by id, and clears them in unbind. The constructor runs once per holder when
 * the holder binds itself; unbind then nulls each field and finally target, so a repeated unbind
 * throws IllegalStateException.
 */
package com.tornetec.android.ui.adapter.index.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class BannerTopicAdapter$BannerTopicHolder_ViewBinding<T extends BannerTopicAdapter.BannerTopicHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BannerTopicAdapter$BannerTopicHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each call casts the found view to the given class and throws, naming the quoted field, when
    // the id is missing, so item_index_system_review must contain all eight ids.
    target.mTvSystemDesc = Utils.findRequiredViewAsType(source, R.id.tv_system_desc, "field 'mTvSystemDesc'", TextView.class);
    target.mTvSystemTime = Utils.findRequiredViewAsType(source, R.id.tv_system_time, "field 'mTvSystemTime'", TextView.class);
    target.mTvSystemArea = Utils.findRequiredViewAsType(source, R.id.tv_system_area, "field 'mTvSystemArea'", TextView.class);
    target.mTvSystemTeacher = Utils.findRequiredViewAsType(source, R.id.tv_system_teacher, "field 'mTvSystemTeacher'", TextView.class);
    target.mTvSystemMoney = Utils.findRequiredViewAsType(source, R.id.tv_system_money, "field 'mTvSystemMoney'", TextView.class);
    target.mTvSystemBuyerNum = Utils.findRequiredViewAsType(source, R.id.tv_system_buyer_num, "field 'mTvSystemBuyerNum'", TextView.class);
    // mTvMaster is bound even when the adapter hides it, so its id must be present in every layout
    // this holder is used with.
    target.mTvMaster = Utils.findRequiredViewAsType(source, R.id.tv_master, "field 'mTvMaster'", TextView.class);
    target.mIvSystemTeacher = Utils.findRequiredViewAsType(source, R.id.iv_system_teacher, "field 'mIvSystemTeacher'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSystemDesc = null;
    target.mTvSystemTime = null;
    target.mTvSystemArea = null;
    target.mTvSystemTeacher = null;
    target.mTvSystemMoney = null;
    target.mTvSystemBuyerNum = null;
    target.mTvMaster = null;
    target.mIvSystemTeacher = null;

    this.target = null;
  }
}
