/*
 * Shows VIP packages as selectable rows. Each row shows a title check box, a price and a fixed
 * duration text, plus a type text when the package has more than one size. Selection lives in the
 * entries' choice flags. Clicking a row sets the flag on that entry alone, redraws every row and
 * reports tag 1 to the item-click listener, while clicking the type text reports tag 2.
 */
package com.tornetec.android.ui.adapter.mine.vip;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.VipBean;
import com.tornetec.android.utils.StringUtil;

public class VipPackageAdapter extends SimpleRecAdapter<VipBean.ResultsBean, VipPackageAdapter.VipPackageHolder> {

    public VipPackageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vip_package;
    }

    @Override
    public VipPackageAdapter.VipPackageHolder newViewHolder(View view) {
        return new VipPackageHolder(view);
    }

    @Override
    public void onBindViewHolder(final VipPackageAdapter.VipPackageHolder holder, final int position) {
        final VipBean.ResultsBean resultsBean = data.get(position);
        if (resultsBean != null) {
            // The row at position 2 uses a fixed title and moves the pay type name into the type
            // text; other rows use the pay type name as the title and the content as the type
            // text.
            if (position==2){
                holder.mCbVipTitle.setText("单科VIP");
            }else {
                holder.mCbVipTitle.setText(resultsBean.getPay_typename());
            }
            // The price is prefixed with the ￥ sign, so a price of 30 shows as ￥30.
            holder.mTvVipMoney.setText("￥" + resultsBean.getPrice());
            holder.mTvVipResult.setText("1个月");
            // Both visibility branches are set because rows are recycled; a package with size 1
            // hides the type text, and one with size 2 shows it.
            if (resultsBean.getSize()>1){
                holder.mTvType.setVisibility(View.VISIBLE);
                if (position==2){
                    holder.mTvType.setText(resultsBean.getPay_typename());
                }else {
                    holder.mTvType.setText(resultsBean.getContent());
                }
            }else {
                holder.mTvType.setVisibility(View.GONE);
            }

            // The check state is set from the entry's flag on every bind, so a recycled row never
            // keeps the previous entry's check.
            if (resultsBean.isChoice()) {
                holder.mCbVipTitle.setChecked(true);
            } else {
                holder.mCbVipTitle.setChecked(false);
            }
        }
        holder.mTvVipAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringUtil.getNumForString(holder.mTvVipResult.getText().toString());
            }
        });


        holder.mTvVipReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        holder.mTvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, data.get(position), 2, holder);
                }
            }
        });

        //设置点击事件
        holder.itemView.setOnClickListener(view -> {
            // With three packages and a click on position 1, the flags become false, true, false,
            // leaving only the clicked entry chosen.
            for (int i = 0; i < data.size(); i++) {
                if (i == position) {
                    data.get(i).setChoice(true);
                } else {
                    data.get(i).setChoice(false);
                }
            }
            // A full redraw is needed because the previously chosen row, wherever it is, must be
            // rebound to clear its check.
            notifyDataSetChanged();
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, data.get(position), 1, holder);
            }
        });
    }

    public static class VipPackageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_vip_title)
        CheckBox mCbVipTitle;
        @BindView(R.id.tv_vip_money)
        TextView mTvVipMoney;
        @BindView(R.id.tv_vip_discount)
        TextView mTvVipDiscount;
        @BindView(R.id.tv_vip_reduce)
        TextView mTvVipReduce;
        @BindView(R.id.tv_vip_result)
        TextView mTvVipResult;
        @BindView(R.id.tv_vip_add)
        TextView mTvVipAdd;
        @BindView(R.id.tv_vip_type)
        TextView mTvType;

        VipPackageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
