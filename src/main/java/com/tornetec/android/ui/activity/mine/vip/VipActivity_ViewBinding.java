/*
 * Connects VipActivity's five view fields to the inflated layout and routes the submit button and
 * the common-problems link to onViewClicked; unbind undoes this. The five fields are looked up by
 * type. The two clickable views are kept only here, so their listeners can be removed later.
 * unbind may run only once per binding.
 */
package com.tornetec.android.ui.activity.mine.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class VipActivity_ViewBinding<T extends VipActivity> implements Unbinder {
  protected T target;

  private View view2131296353;

  private View view2131297257;

  @UiThread
  public VipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, so no
    // field is left null after binding.
    target.mTvVipBase = Utils.findRequiredViewAsType(source, R.id.tv_vip_base, "field 'mTvVipBase'", TextView.class);
    target.mTvVipAll = Utils.findRequiredViewAsType(source, R.id.tv_vip_all, "field 'mTvVipAll'", TextView.class);
    target.mTvVipSingle = Utils.findRequiredViewAsType(source, R.id.tv_vip_single, "field 'mTvVipSingle'", TextView.class);
    target.mLvVipList = Utils.findRequiredViewAsType(source, R.id.lv_vip_list, "field 'mLvVipList'", RecyclerView.class);
    target.mTvVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'mTvVipMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_vip_submit, "method 'onViewClicked'");
    view2131296353 = view;
    // Both clickable views share onViewClicked. The debouncing listener drops a repeated tap that
    // comes before the first one has been handled, so one press opens one order screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_problems, "method 'onViewClicked'");
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here rather than working on views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvVipBase = null;
    target.mTvVipAll = null;
    target.mTvVipSingle = null;
    target.mLvVipList = null;
    target.mTvVipMoney = null;

    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131297257.setOnClickListener(null);
    view2131297257 = null;

    this.target = null;
  }
}
