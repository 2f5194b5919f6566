/*
 * Shows a list of UntilKnowledgeBean results where one row at a time is marked as chosen. Each row
 * shows the item name and a checked or unchecked icon taken from the bean's click flag. Tapping a
 * row reports its id to the registered listener, marks that row alone as chosen, and redraws the
 * list. newViewHolder wraps each row view in a holder whose fields ButterKnife binds.
 */
package com.tornetec.android.ui.adapter.index.reviews;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.UntilKnowledgeBean;

public class UnitPointAdapter extends SimpleRecAdapter<UntilKnowledgeBean.ResultsBean, UnitPointAdapter.UnitPointHolder> {

    private UnitPointAdapter.OnItemClickListeren onItemClickListeren;

    public UnitPointAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public UnitPointHolder newViewHolder(View itemView) {
        return new UnitPointHolder(itemView);
    }

    @Override
    public void onBindViewHolder(UnitPointHolder holder, final int position) {
        //当前节点的状态
        holder.mTvItemTitle.setText(data.get(position).getName());
        // The icon follows only the stored flag, so a rebind after notifyDataSetChanged is what
        // moves the mark.
        if (data.get(position).isClick()) {
            holder.mCbItemStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.is_check));
        } else {
            holder.mCbItemStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.is_un_check));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing, not even a change of selection.
                if (onItemClickListeren != null) {
                    // The id is sent before the flags are rewritten. With three rows and a tap on
                    // row 1, the loop below leaves the flags false, true, false.
                    onItemClickListeren.onItemClick(data.get(position).getId());
                    // 仅选中被点击的条目
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            data.get(i).setClick(true);
                        } else {
                            data.get(i).setClick(false);
                        }
                    }
                    // The whole list is refreshed because the flag may have changed on every row,
                    // not only the tapped one.
                    notifyDataSetChanged();
                }
            }
        });
    }

    public void setOnItemClickListeren(OnItemClickListeren onItemClickListeren) {
        this.onItemClickListeren = onItemClickListeren;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_unit_point;
    }

    public interface OnItemClickListeren {
        void onItemClick(int id);
    }

    /**
     * Both view fields stay null until ButterKnife.bind runs in the constructor.
     */
    static class UnitPointHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_title)
        TextView mTvItemTitle;
        @BindView(R.id.cb_item_status)
        ImageView mCbItemStatus;

        UnitPointHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
