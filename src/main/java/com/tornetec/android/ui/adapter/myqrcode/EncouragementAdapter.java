/*
 * Shows a single-choice list of encouragement texts. Each row shows the bean's content and a
 * checked or unchecked box taken from its click flag. Tapping a row first reports it to the item
 * callback, then marks that row as the only clicked entry and redraws the whole list.
 */
package com.tornetec.android.ui.adapter.myqrcode;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.EncouragementTextBean;

public class EncouragementAdapter extends SimpleRecAdapter<EncouragementTextBean.ResultsBean, EncouragementAdapter.CommentListHolder> {

    public EncouragementAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_encouragement;
    }

    @Override
    public CommentListHolder newViewHolder(View view) {
        return new CommentListHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(CommentListHolder holder, int position) {
        EncouragementTextBean.ResultsBean bean = data.get(position);
        // A null entry leaves the row's text and icon as the recycled holder last had them, but it
        // still gets a click listener.
        if (bean != null) {
            holder.tvSelectMsg.setText(data.get(position).getContent());
            if (bean.isClick()) {
                holder.cbSelectStatus.setBackground(context.getResources().getDrawable(R.drawable.ic_checkbox_yes));
            } else {
                holder.cbSelectStatus.setBackground(context.getResources().getDrawable(R.drawable.ic_checkbox_no));
            }

        }
        // The listener captures the bind-time position and bean. When no item callback is set, a
        // tap does nothing at all, not even the selection change.
        holder.itemView.setOnClickListener(view -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 0, holder);
                // For example, with three items and a tap on position 1, the flags become false,
                // true, false. notifyDataSetChanged then rebinds every row so the icons match.
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setClick(true);
                    } else {
                        data.get(i).setClick(false);
                    }
                }
                notifyDataSetChanged();

            }
        });
    }

    public static class CommentListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_select_msg)
        TextView tvSelectMsg;
        @BindView(R.id.cb_select_status)
        ImageView cbSelectStatus;
        @BindView(R.id.ll_line)
        LinearLayout llLine;

        CommentListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
