/*
 * Shows the account's top-up history as a read-only list. Each row fills a title, a time and an
 * amount from one record. Rows get no click handling here. The base adapter inflates rows from the
 * layout id returned below.
 */
package com.tornetec.android.ui.adapter.mine.balance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.VipPayBean;

/**
 * Describe: 余额界面充值流水 列表
 */

public class BalanceTopUpListAdapter extends SimpleRecAdapter<VipPayBean.ResultsBean, BalanceTopUpListAdapter.BalanceTopUpListHolder> {

    public BalanceTopUpListAdapter(Context context) {
        super(context);
    }

    @Override
    public BalanceTopUpListHolder newViewHolder(View itemView) {
        return new BalanceTopUpListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BalanceTopUpListHolder holder, int i) {
        VipPayBean.ResultsBean resultsBean = data.get(i);
        // A null record leaves the recycled row showing whatever it showed before.
        if (resultsBean != null) {
            holder.mTvTopUpTitle.setText(resultsBean.getDesc());
            holder.mTvTopUpDate.setText(resultsBean.getTime());
            // The amount is prefixed with the yuan sign, so a money value of 50 is shown as ￥50.
            holder.mTvTopUpMoney.setText("￥" + resultsBean.getMoney());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_top_up_list;
    }

    static class BalanceTopUpListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_top_up_title)
        TextView mTvTopUpTitle;
        @BindView(R.id.tv_top_up_date)
        TextView mTvTopUpDate;
        @BindView(R.id.tv_top_up_money)
        TextView mTvTopUpMoney;

        BalanceTopUpListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
