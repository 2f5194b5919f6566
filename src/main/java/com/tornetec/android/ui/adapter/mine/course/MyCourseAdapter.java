/*
 * Shows a list of course entries in a RecyclerView, one row per entry. The base adapter holds the
 * data list, inflates the row layout and keeps the item click hook. The holder's views are filled
 * through ButterKnife. On each bind the row gets title, time, subject name and percent, a label
 * and background chosen from the entry type, and a tap handler that forwards to the registered
 * item click callback.
 */
package com.tornetec.android.ui.adapter.mine.course;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MySubjectBean;
import com.tornetec.android.widget.RoundBgTextView;

public class MyCourseAdapter extends SimpleRecAdapter<MySubjectBean.ResultsBean, MyCourseAdapter.MyCourseHolder> {

    public MyCourseAdapter(@NonNull Context context) {
        super(context);
    }


    @Override
    public MyCourseHolder newViewHolder(View itemView) {
        return new MyCourseHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final MyCourseHolder holder, final int position) {

        holder.tvTitle.setText(data.get(position).getTitle());
        // Appending an empty string hands setText a String, whatever type getTime returns.
        holder.tvDay.setText(data.get(position).getTime() + "");
        holder.tvSubjectType.setText(data.get(position).getSubjectName());
        holder.tvVideoNum.setText(data.get(position).getPercent());
        // Type 1 gets the 真题 label with the exam background; every other value, 0 included, gets
        // 专题 with the topic background.
        if (data.get(position).getType() == 1) {
            holder.tvTopicType.setText("真题");
            holder.tvTopicType.setBackgroundResource(R.drawable.ic_tv_exam_bg);
        } else {
            holder.tvTopicType.setText("专题");
            holder.tvTopicType.setBackgroundResource(R.drawable.ic_tv_topic_bg);
        }

        holder.itemView.setOnClickListener(v -> {
            // Position and holder are captured when the row is bound. With no handler registered
            // the tap does nothing, and the third argument is always 0.
            if (getRecItemClick() != null)
                getRecItemClick().onItemClick(position, data.get(position), 0, holder);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_course;
    }

    public static class MyCourseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_topic_type)
        TextView tvTopicType;
        @BindView(R.id.tv_subject_type)
        RoundBgTextView tvSubjectType;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_video_num)
        TextView tvVideoNum;

        MyCourseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
