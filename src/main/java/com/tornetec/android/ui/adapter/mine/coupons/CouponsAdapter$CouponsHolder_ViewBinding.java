/*
 * Binds the six view fields of a CouponsAdapter.CouponsHolder to the views with matching ids in a
 * coupon row: five text views and one share image. Unbind clears them again. The constructor
 * performs the lookups in order. unbind checks that the target is still set, nulls each field, and
 * then clears its own target, so calling it twice throws IllegalStateException.
 */
package com.tornetec.android.ui.adapter.mine.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class CouponsAdapter$CouponsHolder_ViewBinding<T extends CouponsAdapter.CouponsHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CouponsAdapter$CouponsHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvCouponsTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupons_title, "field 'mTvCouponsTitle'", TextView.class);
        target.mTvCouponsLimit = Utils.findRequiredViewAsType(source, R.id.tv_coupons_limit, "field 'mTvCouponsLimit'", TextView.class);
        target.mTvCouponsDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupons_desc, "field 'mTvCouponsDesc'", TextView.class);
        target.mTvCouponsMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupons_money, "field 'mTvCouponsMoney'", TextView.class);
        // The share view is the only one looked up as an ImageView. The lookup throws if that id
        // holds a view of another type.
        target.mIvCouponsShare = Utils.findRequiredViewAsType(source, R.id.iv_coupons_share, "field 'mIvCouponsShare'", ImageView.class);
        // This field is named tvSubDay in the holder, so the quoted name in the error message must
        // match it exactly.
        target.tvSubDay = Utils.findRequiredViewAsType(source, R.id.tv_sub_day, "field 'tvSubDay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvCouponsTitle = null;
        target.mTvCouponsLimit = null;
        target.mTvCouponsDesc = null;
        target.mTvCouponsMoney = null;
        target.mIvCouponsShare = null;
        target.tvSubDay = null;

        // After this the binding holds no holder, and a later unbind call fails the check above.
        this.target = null;
    }
}
