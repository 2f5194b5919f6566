/*
 * Shows topic content sections, each a title above its own nested vertical list of TypedataBean
 * entries drawn by DirectoryAdapter. Every bind builds a fresh DirectoryAdapter and
 * LinearLayoutManager for the holder's inner RecyclerView. Because of this, a recycled row never
 * keeps the previous section's inner adapter.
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

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.TopicDetailBean;

import java.util.List;

public class TopicContentListAdapter extends SimpleRecAdapter<TopicDetailBean.ContentBean, TopicContentListAdapter.TopicContentListHolder> {

    public TopicContentListAdapter(Context context) {
        super(context);
    }

    @Override
    public TopicContentListHolder newViewHolder(View itemView) {
        return new TopicContentListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TopicContentListHolder holder, int position) {
        TopicDetailBean.ContentBean contentBean = data.get(position);
        if (contentBean != null) {
            // Null sections skip both steps, so a recycled holder keeps the title and inner list
            // it showed before.
            setListAdapter(position, contentBean.getTypedata(), holder.mXlvDirectoryProgramList);
            holder.mTvDirectoryProgramTitle.setText(contentBean.getName());
        }
    }

    private void setListAdapter(int position, List<TopicDetailBean.ContentBean.TypedataBean> typedataBeans, RecyclerView xlv) {
        // Only position 0 gets blue badges, and every later section gets yellow. For example,
        // sections at positions 0, 1 and 2 come out blue, yellow, yellow.
        DirectoryAdapter itemAdapter = new DirectoryAdapter(context, position == 0);
        xlv.setLayoutManager(new LinearLayoutManager(context));
        xlv.setAdapter(itemAdapter);
        // Data is handed over after the layout manager and adapter are attached to the view.
        itemAdapter.setData(typedataBeans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_topic_content_list;
    }

    public static class TopicContentListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_directory_program_title)
        TextView mTvDirectoryProgramTitle;
        @BindView(R.id.xlv_directory_program_list)
        RecyclerView mXlvDirectoryProgramList;

        TopicContentListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
