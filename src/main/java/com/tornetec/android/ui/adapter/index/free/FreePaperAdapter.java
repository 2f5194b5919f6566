/*
 * Shows free test papers in a RecyclerView. The base adapter inflates item_top_page, and
 * newViewHolder wraps each row in a TopPageHolder whose views ButterKnife binds. onBindViewHolder
 * fills the title and hooks the row click to the base adapter's item-click callback.
 */
package com.tornetec.android.ui.adapter.index.free;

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
import com.tornetec.android.bean.impl.FreePagerBean;

/**
 * 免费试卷列表
 */

public class FreePaperAdapter extends SimpleRecAdapter<FreePagerBean.ResultsBean, FreePaperAdapter.TopPageHolder> {

    public FreePaperAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_top_page;
    }

    @Override
    public TopPageHolder newViewHolder(View view) {
        return new TopPageHolder(view);
    }

    @Override
    public void onBindViewHolder(TopPageHolder holder, final int position) {
        // A null item leaves the recycled row showing whatever it last displayed, but the row
        // still gets a click listener that reports null.
        final FreePagerBean.ResultsBean datas = data.get(position);
        if (datas != null) {
            holder.mTvPageTitle.setText(datas.getTitle());
            // The new-badge is hidden for every non-null item.
            holder.ivNew.setVisibility(View.GONE);
        }
        // The listener keeps the position and item as they were at this bind, with tag 0. The
        // click callback is looked up only when the row is tapped, so a callback set later still
        // receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, datas, 0, holder);
                }
            }
        });
    }

    public static class TopPageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_page_title)
        TextView mTvPageTitle;
        @BindView(R.id.iv_page_lock_status)
        ImageView mIvPageLockStatus;
        @BindView(R.id.tv_page_difficulty)
        TextView mTvPageDifficulty;
        @BindView(R.id.ll_line)
        LinearLayout mLlLine;
        @BindView(R.id.iv_new)
        ImageView ivNew;
        @BindView(R.id.tv_free)
        TextView tvFree;

        TopPageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
