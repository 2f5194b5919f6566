/*
 * Lists a teacher's question items (SubscribeDetailBean.QuestionBean) in a RecyclerView. It uses
 * the same row layout and holder shape as the study ranking list. Binding fills the title plus
 * view, like and comment counts and a two-digit rank. A tap on the row is forwarded, with its
 * position, bean and holder, to the base SimpleRecAdapter's item-click callback when one is set.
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
 * 教师主页-视频题库Adapter
 */

public class SubjectListAdapter extends SimpleRecAdapter<SubscribeDetailBean.QuestionBean, SubjectListAdapter.CommentListHolder> {

    public SubjectListAdapter(Context context) {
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
        // Numbers below ten get a leading zero. Position 3 becomes "04", while position 12 becomes
        // "13" with no padding.
        if (position < 9) {
            holder.tvNum.setText("0" + (position + 1));
        } else {
            holder.tvNum.setText((position + 1) + "");
        }
        // The listener is replaced on every bind, because holders are reused across rows. The
        // position it captures is the one given to this bind, and the third callback argument is
        // always 0.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at tap time, so setting it later still takes effect. While
                // it is null, taps do nothing.
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, data.get(position), 0, holder);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        // This is the same layout as StudyListAdapter and SubjectRankListAdapter, so it must
        // contain every id bound in the holder below.
        return R.layout.item_teacher_subject;
    }

    /**
     * The binding class assigns these fields directly by name, which is why they are not private.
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
