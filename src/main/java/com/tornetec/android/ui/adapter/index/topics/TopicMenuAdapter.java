/*
 * Shows a menu of topics, one row per TopicListBean entry, with a title and a known-over-total
 * count. A row click is passed to the item callback held by the base class. Null entries bind
 * nothing, so their recycled holders keep old text and listeners.
 */
package com.tornetec.android.ui.adapter.index.topics;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.TopicListBean;

public class TopicMenuAdapter extends SimpleRecAdapter<TopicListBean.ResultsBean, TopicMenuAdapter.TopicMenuHolder> {

    public TopicMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public TopicMenuHolder newViewHolder(View itemView) {
        return new TopicMenuHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TopicMenuHolder holder, int position) {
        TopicListBean.ResultsBean resultsBean = data.get(position);
        if (resultsBean != null) {
            holder.mTvSectionTitle.setText(resultsBean.getTitle());
            // Formats the known count over the total. For example, getKnowTotal 3 and getTotal 10
            // shows "3/10".
            holder.mTvSectionNum.setText(String.format("%s/%s",
                    String.valueOf(resultsBean.getKnowTotal()),
                    String.valueOf(resultsBean.getTotal())));
            // The listener captures the position from bind time and sends tag 0. If no callback is
            // registered when the row is clicked, nothing happens.
            holder.itemView.setOnClickListener(v -> {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, resultsBean, 0, holder);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_type_section;
    }

    public static class TopicMenuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_section_title)
        TextView mTvSectionTitle;
        @BindView(R.id.tv_section_num)
        TextView mTvSectionNum;
        @BindView(R.id.ll_line)
        LinearLayout mLlLine;

        TopicMenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
