/*
 * Lists recharge amounts as rows with a checkbox and keeps a single choice across the list.
 * Binding copies each item's choice flag, content text and discount into its row. Tapping a row
 * rewrites the choice flag of every item so that only the tapped one is set. It then redraws the
 * whole list so each checkbox matches, and forwards the tap to the registered item listener.
 */
package com.tornetec.android.ui.adapter.mine.balance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.RechargeMoneyBean;

/**
 * Describe:余额充值界面 列表adapter
 */

public class BalanceMoneySelectAdapter extends SimpleRecAdapter<RechargeMoneyBean.ResultsBean, BalanceMoneySelectAdapter.BalanceMoneySelectHolder> {

    public BalanceMoneySelectAdapter(Context context) {
        super(context);
    }

    @Override
    public BalanceMoneySelectHolder newViewHolder(View itemView) {
        return new BalanceMoneySelectHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BalanceMoneySelectHolder holder, final int position) {
        RechargeMoneyBean.ResultsBean resultsBean = data.get(position);
        // A null item leaves the recycled row showing its previous values, but the row still gets
        // a click listener below.
        if (resultsBean != null) {
            if (resultsBean.isChoice()) {
                holder.mCbSelectCheck.setChecked(true);
            } else {
                holder.mCbSelectCheck.setChecked(false);
            }
            holder.mTvSelectLeftMsg.setText(resultsBean.getContent());
            holder.mTvSelectLeftTips.setText(resultsBean.getDiscount());
        }
        // The listener keeps the position it was bound with. With three items, a tap on position 1
        // sets the flags to false, true, false.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setChoice(true);
                    } else {
                        data.get(i).setChoice(false);
                    }
                }
                // Every row is redrawn because the row that was ticked before can be anywhere in
                // the list and must be unticked too.
                notifyDataSetChanged();
                // With no listener registered, the tap only changes the selection.
                if (getRecItemClick() != null) {
                    // Passes the tapped position, its item, tag 0 and the holder.
                    getRecItemClick().onItemClick(position, resultsBean, 0, holder);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_money_select;
    }

    public static class BalanceMoneySelectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_left_msg)
        TextView mTvSelectLeftMsg;
        @BindView(R.id.tv_select_left_tips)
        TextView mTvSelectLeftTips;
        @BindView(R.id.cb_select_check)
        CheckBox mCbSelectCheck;

        BalanceMoneySelectHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
