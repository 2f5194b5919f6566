/*
 * Shows a teacher's study ranking as a RecyclerView list of SubscribeDetailBean.StudyBean items.
 * Each row gets a zero-padded rank, the title, and view, like and comment counts in the holder's
 * TextViews. A tap on the whole row goes to the base SimpleRecAdapter's item-click callback,
 * together with the row's bean and holder.
 */
package com.tornetec.android.ui.adapter.teacher;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SubscribeDetailBean;

/**
 * 教师主页-学习榜单
 */

public class StudyListAdapter extends SimpleRecAdapter<SubscribeDetailBean.StudyBean, StudyListAdapter.CommentListHolder> {

    public StudyListAdapter(Context context) {
        super(context);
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
    public void onBindViewHolder(final CommentListHolder holder, final int position) {
        holder.tvCommentNum.setText(data.get(position).getComment());
        holder.tvLikeNum.setText(data.get(position).getPraise());
        holder.tvTitle.setText(data.get(position).getTitle());
        holder.tvVideoNum.setText(data.get(position).getView());
        // The rank is position plus one, zero-padded below ten: position 0 shows "01", position 8
        // shows "09", and position 9 shows "10". Later rows print the number unchanged.
        if (position < 9) {
            holder.tvNum.setText("0" + (position + 1));
        } else {
            holder.tvNum.setText((position + 1) + "");
        }
        // Each bind sets a new listener, replacing the one left on this recycled holder by its
        // previous row. The listener captures the position of this bind and passes 0 as the third
        // callback argument.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is looked up at tap time, so one set after binding still works.
                // Taps are ignored while it is null.
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, data.get(position), 0, holder);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teacher_subject;
    }

    /**
     * The fields stay package-visible and keep these names because the binding class assigns them
     * directly by name.
     */
    public static class CommentListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_video_num)
        TextView tvVideoNum;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        CommentListHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
