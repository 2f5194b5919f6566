/*
 * Shows subject ranking results (SubjectRankBean.ResultsBean) in a RecyclerView, reusing the
 * teacher subject row layout. Binding writes the title, views, likes and comments plus a two-digit
 * rank into the holder. A tap on the row passes position, bean and holder to the base
 * SimpleRecAdapter's item-click callback. Unlike the two SubscribeDetailBean lists, counts come
 * from getComments and getLike.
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
import com.tornetec.android.bean.impl.SubjectRankBean;

public class SubjectRankListAdapter extends SimpleRecAdapter<SubjectRankBean.ResultsBean, SubjectRankListAdapter.CommentListHolder> {

    public SubjectRankListAdapter(Context context) {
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
        // Comments and likes are read through getComments and getLike here, not the getComment and
        // getPraise used by the other lists.
        holder.tvCommentNum.setText(data.get(position).getComments());
        holder.tvLikeNum.setText(data.get(position).getLike());
        holder.tvTitle.setText(data.get(position).getTitle());
        holder.tvVideoNum.setText(data.get(position).getView());
        // The rank shown is position + 1, with a leading zero under ten. For example, position 0
        // gives "01" and position 10 gives "11".
        if (position < 9) {
            holder.tvNum.setText("0" + (position + 1));
        } else {
            holder.tvNum.setText((position + 1) + "");
        }
        // A fresh listener is attached each bind, overriding whatever a recycled holder carried.
        // It captures this bind's position and sends 0 as the third argument.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a missing callback just makes the tap a no-op.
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
     * Field names and package visibility must match the binding class, which assigns them
     * directly.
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
