/*
 * Shows each subject's name in a chip row and hands a tap to the registered item callback with the
 * position, the subject bean, tag 0 and the holder. Nothing happens on a tap when no callback is
 * set.
 */
package com.tornetec.android.ui.adapter.index.formual;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SubscribeTypeBean;

/**
 * The subjects to pick a formula list from.
 */
public class FormulaQueryAdapter extends SimpleRecAdapter<SubscribeTypeBean.ResultsBean, FormulaQueryAdapter.ReViewsHolder> {

    public FormulaQueryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_chip;
    }

    @Override
    public ReViewsHolder newViewHolder(View itemView) {
        return new ReViewsHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ReViewsHolder holder, final int position) {
        final SubscribeTypeBean.ResultsBean item = data.get(position);
        holder.mView.setText(item.getSubjectName());
        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a recycled row reports its current item.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });
    }

    public static class ReViewsHolder extends RecyclerView.ViewHolder {
        final TextView mView;

        ReViewsHolder(View view) {
            super(view);
            mView = view.findViewById(R.id.tv_item_text);
        }
    }
}
