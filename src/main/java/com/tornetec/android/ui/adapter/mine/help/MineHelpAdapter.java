/*
 * Lists help center entries in a RecyclerView, each shown as a question and answer pair. The base
 * adapter holds the data and inflates the help item layout. The holder's text views are filled
 * through ButterKnife and set from each entry on bind. No click handling is attached to the rows.
 */
package com.tornetec.android.ui.adapter.mine.help;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.HelpCenterBean;

public class MineHelpAdapter extends SimpleRecAdapter<HelpCenterBean, MineHelpAdapter.Holder> {

    public MineHelpAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public Holder newViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HelpCenterBean bean = data.get(position);
        // A null entry is skipped and the row's views are left unchanged.
        if (bean != null){
            // The content is shown after the 答： prefix and the title after 问：.
            holder.tvA.setText("答："+bean.getContent());
            holder.tvQ.setText("问："+bean.getTitle());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_help_center;
    }


    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Q)
        TextView tvQ;
        @BindView(R.id.tv_A)
        TextView tvA;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
