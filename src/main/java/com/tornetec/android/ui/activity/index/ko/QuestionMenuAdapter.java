/*
 * RecyclerView adapter, built on XDroidMvp's SimpleRecAdapter, that shows exam list entries as
 * section rows with a title and a progress count. The base class supplies the data list, the
 * layout hook and the item-click callback. newViewHolder wraps each inflated item_type_section
 * view in a TopicMenuHolder, whose fields ButterKnife fills, and onBindViewHolder writes the
 * entry's text and click handler into it.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.ExamListBean;

public class QuestionMenuAdapter extends SimpleRecAdapter<ExamListBean.ResultsBean, QuestionMenuAdapter.TopicMenuHolder> {
    public QuestionMenuAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public TopicMenuHolder newViewHolder(View view) {
        return new TopicMenuHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicMenuHolder holder, int position) {
        final ExamListBean.ResultsBean bean = data.get(position);
        // A null entry returns early, leaving whatever the recycled holder showed before.
        if (bean == null) {
            return;
        }else {
            holder.mTvSectionTitle.setText(bean.getTitle());
            // Progress is shown as process over total; for example, process 3 and total 10 give
            // "3/10".
            holder.mTvSectionNum.setText(String.format("%s/%s", String.valueOf(bean.getProcess()), String.valueOf(bean.getTotal())));
            holder.itemView.setOnClickListener(view -> {
                // The click reports the position captured at bind time, the entry and a fixed tag
                // of 0. With no listener registered, the tap does nothing.
                if (getRecItemClick() != null) getRecItemClick().onItemClick(position, bean, 0, holder);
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
            // Fills the three fields through QuestionMenuAdapter$TopicMenuHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
