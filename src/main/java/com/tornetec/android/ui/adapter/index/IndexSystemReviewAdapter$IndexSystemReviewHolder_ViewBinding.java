/*
 * Butter Knife view binding for the course row holder. The constructor finds ten views by id in
 * the row view and stores them in the holder's fields. unbind nulls the same ten fields and then
 * drops its reference to the holder.
 */
package com.tornetec.android.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.widget.TagTextView;

public class IndexSystemReviewAdapter$IndexSystemReviewHolder_ViewBinding<T extends IndexSystemReviewAdapter.IndexSystemReviewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public IndexSystemReviewAdapter$IndexSystemReviewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The description view is requested as TagTextView, so the layout must use that widget
        // under this id. The lookup fails for a missing view or for one of another type.
        target.mTvSystemDesc = Utils.findRequiredViewAsType(source, R.id.tv_system_desc, "field 'mTvSystemDesc'", TagTextView.class);
        target.mTvSystemTime = Utils.findRequiredViewAsType(source, R.id.tv_system_time, "field 'mTvSystemTime'", TextView.class);
        target.mTvSystemArea = Utils.findRequiredViewAsType(source, R.id.tv_system_area, "field 'mTvSystemArea'", TextView.class);
        target.mTvSystemTeacher = Utils.findRequiredViewAsType(source, R.id.tv_system_teacher, "field 'mTvSystemTeacher'", TextView.class);
        target.mTvSystemMoney = Utils.findRequiredViewAsType(source, R.id.tv_system_money, "field 'mTvSystemMoney'", TextView.class);
        target.mTvSystemBuyerNum = Utils.findRequiredViewAsType(source, R.id.tv_system_buyer_num, "field 'mTvSystemBuyerNum'", TextView.class);
        target.mTvMaster = Utils.findRequiredViewAsType(source, R.id.tv_master, "field 'mTvMaster'", TextView.class);
        target.mIvSystemTeacher = Utils.findRequiredViewAsType(source, R.id.iv_system_teacher, "field 'mIvSystemTeacher'", ImageView.class);
        // The selection box must be a CheckBox because the adapter reads and toggles its checked
        // state.
        target.cbSelectStatus = Utils.findRequiredViewAsType(source, R.id.cb_select_status, "field 'cbSelectStatus'", CheckBox.class);
        target.mTvPriceBefore = Utils.findRequiredViewAsType(source, R.id.tv_price_before, "field 'mTvPriceBefore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null as the last step below, so a second unbind call fails here with an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvSystemDesc = null;
        target.mTvSystemTime = null;
        target.mTvSystemArea = null;
        target.mTvSystemTeacher = null;
        target.mTvSystemMoney = null;
        target.mTvSystemBuyerNum = null;
        target.mTvMaster = null;
        target.mIvSystemTeacher = null;
        target.cbSelectStatus = null;
        target.mTvPriceBefore = null;

        this.target = null;
    }
}
