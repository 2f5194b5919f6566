/*
 * Shows second-level topic groups, each a title above a nested list of GlobalStudyBean items drawn
 * by IndexSystemReviewAdapter with the bg_blue_4 drawable. Each bind builds a new inner adapter
 * carrying the current isShowMaster value. It also gives that adapter a callback that forwards
 * inner item clicks to the OnItemClickListener set through setOnItemClickListener.
 * updateShowMasterFlag changes the value and rebinds rows, so inner adapters are recreated with
 * it.
 */
package com.tornetec.android.ui.adapter.index.topics;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.GlobalStudyBean;
import com.tornetec.android.bean.impl.TopicSecondListBean;
import com.tornetec.android.ui.adapter.index.IndexSystemReviewAdapter;

import java.util.List;

public class TopicSecondListAdapter extends SimpleRecAdapter<TopicSecondListBean.ResultsBean, TopicSecondListAdapter.TopicSecondListHolder> {

    /**
     * Read only when an inner adapter is built, so a change shows only after rows are rebound.
     */
    private boolean isShowMaster = false;
    /**
     * Read at click time rather than captured at bind time, so a listener set after binding still
     * receives clicks. While it is null, inner clicks stop after the base callback.
     */
    private OnItemClickListener mOnItemClickListener;

    public TopicSecondListAdapter(Context context) {
        super(context);
    }

    @Override
    public TopicSecondListHolder newViewHolder(View itemView) {
        return new TopicSecondListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TopicSecondListHolder holder, int position) {
        TopicSecondListBean.ResultsBean resultsBean = data.get(position);
        if (resultsBean != null) {
            List<GlobalStudyBean> content = resultsBean.getContent();
            // A new inner adapter and layout manager are built on every bind, replacing whatever
            // the recycled holder's list had.
            setAdapter(context, holder.mRlvSecondList, content);
            holder.mTvSecondTitle.setText(resultsBean.getTitle());
        }
    }

    private void setAdapter(Context context, RecyclerView recyclerView, List<GlobalStudyBean> globalStudyBeans) {
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        IndexSystemReviewAdapter adapter =
                new IndexSystemReviewAdapter(context, isShowMaster, R.drawable.bg_blue_4);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setData(globalStudyBeans);
        adapter.setRecItemClick(new RecyclerItemCallback<GlobalStudyBean, IndexSystemReviewAdapter.IndexSystemReviewHolder>() {
            @Override
            public void onItemClick(int position, GlobalStudyBean model, int tag, IndexSystemReviewAdapter.IndexSystemReviewHolder holder) {
                // The base callback runs first. The forwarded call then gets the item's index
                // inside its own group and its model, not the outer row's position.
                super.onItemClick(position, model, tag, holder);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClickItem(position, model);
                }
            }
        });
    }

    public void updateShowMasterFlag(boolean isShowMaster) {
        this.isShowMaster = isShowMaster;
        // Rebinds every row, and each rebind creates a new inner adapter that reads the updated
        // flag.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * position is the item's index within its group's inner list.
         */
        void onClickItem(int position, GlobalStudyBean model);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_second_topic;
    }

    public static class TopicSecondListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_second_title)
        TextView mTvSecondTitle;
        @BindView(R.id.rlv_second_list)
        RecyclerView mRlvSecondList;

        public TopicSecondListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
