/*
 * Shows the comments of a topic, one GlobalCommentBodyBean per row. Each row holds the author's
 * avatar, name, VIP badge and level, the comment text, the reply count, and the like count with a
 * liked or not-liked icon. Taps on the reply count and on the like count both go to the one
 * item-click listener. A tag from CourseCommentConf lets the caller tell opening replies, liking
 * and cancelling a like apart.
 */
package com.tornetec.android.ui.adapter.index.topics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.GlobalCommentBodyBean;
import com.tornetec.android.conf.ParameterConf.CourseCommentConf;
import com.tornetec.android.utils.ImageUtils;
import com.tornetec.android.widget.CircleImageView;

//话题-评论列表-适配器
public class CommentListAdapter extends SimpleRecAdapter<GlobalCommentBodyBean, CommentListAdapter.CommentListHolder> {

    public CommentListAdapter(Context context) {
        super(context);
    }

    @Override
    public CommentListHolder newViewHolder(View view) {
        return new CommentListHolder(view);
    }

    @Override
    public void onBindViewHolder(final CommentListHolder holder, final int position) {
        GlobalCommentBodyBean datas = data.get(position);

        if (datas != null) {
            holder.mTvCommentName.setText(datas.getUserName());
            // The VIP badge shows only when isVip is exactly 1.
            holder.mIvCommentVip.setVisibility(datas.getIsVip() == 1 ? View.VISIBLE : View.GONE);
            // User level 5, for example, shows "Lv5", and reply count 12 shows "回复12".
            holder.mTvCommentLevel.setText(String.format("Lv%s", String.valueOf(datas.getUserLevel())));
            holder.mTvCommentDesc.setText(datas.getContent());
            holder.mTvCommentCommentNum.setText(String.format("回复%s", String.valueOf(datas.getReplyNum())));

            // An isPraise of 1 picks ic_like_is, and any other value picks ic_like_un.
            if (datas.getIsPraise() == 1) {
                holder.setDrawabLeft(context, R.drawable.ic_like_is);
            } else {
                holder.setDrawabLeft(context, R.drawable.ic_like_un);
            }

            holder.mTvCommentLikeNum.setText(String.valueOf(datas.getPraise()));
            ImageUtils.LoadUserPic(holder.mIvCommentPic,datas.getUserHead());
            // The two click listeners are attached only if a listener is already set when the row
            // is bound. A listener registered later affects only rows bound after it.
            if (getRecItemClick() != null) {
                holder.mTvCommentCommentNum.setOnClickListener(view -> {
                    getRecItemClick().onItemClick(position, data.get(position), CourseCommentConf.TO_REPLY_LIST, holder);
                });
                holder.mTvCommentLikeNum.setOnClickListener(view -> {
                    // The handler reads data.get(position) at tap time, so it sees the bean now
                    // stored in that slot. It sends TO_CANCEL_THIS when that bean's isPraise is 1
                    // and TO_LIKE_THIS otherwise.
                    getRecItemClick().onItemClick(position, data.get(position), data.get(position).getIsPraise() == 1 ? CourseCommentConf.TO_CANCEL_THIS : CourseCommentConf.TO_LIKE_THIS, holder);
                });
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_comment;
    }

    public static class CommentListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_comment_pic)
        CircleImageView mIvCommentPic;
        @BindView(R.id.tv_comment_name)
        TextView mTvCommentName;
        @BindView(R.id.iv_comment_vip)
        ImageView mIvCommentVip;
        @BindView(R.id.tv_comment_level)
        TextView mTvCommentLevel;
        @BindView(R.id.tv_comment_desc)
        TextView mTvCommentDesc;
        @BindView(R.id.tv_comment_comment_num)
        TextView mTvCommentCommentNum;
        @BindView(R.id.tv_comment_like_num)
        TextView mTvCommentLikeNum;

        /**
         * This replaces any left icon on the like count and clears the top, right and bottom
         * icons.
         */
        void setDrawabLeft(Context context, int id) {
            Drawable drawable = context.getResources().getDrawable(id);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvCommentLikeNum.setCompoundDrawables(drawable, null, null, null);// 图片靠左
        }

        CommentListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
