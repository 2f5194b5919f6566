/*
 * Lists the user's coupons. Each row shows a title, a subtitle and an amount, plus an expiry line
 * and a remaining-day count when an end time is present. The day count comes from
 * DatesUtil.dateDiff with a yyyy-MM-dd pattern, keeping only the text before the first comma. Taps
 * go to the item-click callback, which is looked up when the tap happens: the share icon reports
 * tag 0 and the rest of the row reports tag 1.
 */
package com.tornetec.android.ui.adapter.mine.coupons;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MyCashBean;
import com.tornetec.android.utils.DatesUtil;

public class CouponsAdapter extends SimpleRecAdapter<MyCashBean.ResultsBean, CouponsAdapter.CouponsHolder> {

    public CouponsAdapter(Context context) {
        super(context);
    }

    @Override
    public CouponsHolder newViewHolder(View view) {
        return new CouponsHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponsHolder holder, final int position) {
        final MyCashBean.ResultsBean bean = data.get(position);
        // For a null bean the text views are left as they were, yet both listeners below are still
        // attached and pass null as the model.
        if (bean != null) {
            holder.mTvCouponsTitle.setText(bean.getTitle());
            holder.mTvCouponsLimit.setText(bean.getSubtitle());
            // Joining with "" hands setText a String, so the amount is never treated as a resource
            // id.
            holder.mTvCouponsMoney.setText(bean.getMoney() + "");
            if (!TextUtils.isEmpty(bean.getEnd_time())) {
                holder.mTvCouponsDesc.setText("有效期：" + bean.getEnd_time() + "（剩");
                // Keeps the first comma-separated field of the dateDiff result, so "5,3" would
                // give "5". A result without a comma is kept whole.
                String days = DatesUtil.dateDiff(bean.getEnd_time(), "yyyy-MM-dd").split(",")[0];
                holder.tvSubDay.setText(days);
            } else {
                // Both views are emptied so a recycled row does not keep a previous coupon's
                // expiry.
                holder.mTvCouponsDesc.setText("");
                holder.tvSubDay.setText("");
            }

        }
        // The callback is checked at click time, so one set after binding still receives the tap.
        // Tag 0 marks the share icon.
        holder.mIvCouponsShare.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 0, holder);
            }
        });

        // Tag 1 marks a tap on the row outside the share icon, which handles its own clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, 1, holder);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_coupons_list;
    }

    public static class CouponsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupons_title)
        TextView mTvCouponsTitle;
        @BindView(R.id.tv_coupons_limit)
        TextView mTvCouponsLimit;
        @BindView(R.id.tv_coupons_desc)
        TextView mTvCouponsDesc;
        @BindView(R.id.tv_coupons_money)
        TextView mTvCouponsMoney;
        @BindView(R.id.iv_coupons_share)
        ImageView mIvCouponsShare;
        @BindView(R.id.tv_sub_day)
        TextView tvSubDay;

        CouponsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
