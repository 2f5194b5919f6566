/*
 * Lists study-log groups, one row per group. Each row shows the group's time and hosts a nested
 * vertical list whose rows StudyListAdapter fills from the group's entries. A click on a row goes
 * to the registered item-click listener with the group and tag 0.
 */
package com.tornetec.android.ui.adapter.mine.studylog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.StudyLogListBean;

public class StudyLogAdapter extends SimpleRecAdapter<StudyLogListBean.ResultsBeanX, StudyLogAdapter.StudyLogHolder> {

    public StudyLogAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_study_log;
    }

    @Override
    public StudyLogHolder newViewHolder(View view) {
        return new StudyLogHolder(view);
    }

    @Override
    public void onBindViewHolder(final StudyLogHolder holder, final int position) {
        holder.mTvLogDate.setText(data.get(position).getTime());
        // Each bind builds a new nested adapter, so a recycled row is refilled from this group
        // rather than keeping the previous group's entries.
        holder.setListAdapter(context, data.get(position));

        //设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered the click is ignored; the position reported is the
                // one captured when this row was last bound.
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, data.get(position), 0, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class StudyLogHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_log_date)
        TextView mTvLogDate;
        @BindView(R.id.tv_log_num)
        TextView mTvLogNum;
        @BindView(R.id.rlv_log_list)
        RecyclerView mRlvLogList;
        @BindView(R.id.ll_line)
        LinearLayout mLlLine;

        /**
         * A new layout manager is set on every call; when the group is null no adapter is
         * attached, so the nested list keeps whatever adapter it already had.
         */
        void setListAdapter(Context context, StudyLogListBean.ResultsBeanX resultsBeanX) {
            StudyListAdapter studyListAdapter = new StudyListAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            mRlvLogList.setLayoutManager(layoutManager);
            if (resultsBeanX != null) {
                studyListAdapter.setData(resultsBeanX.getResults());
                mRlvLogList.setAdapter(studyListAdapter);
            }
        }

        StudyLogHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
