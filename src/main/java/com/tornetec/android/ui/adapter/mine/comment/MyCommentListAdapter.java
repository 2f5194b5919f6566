/*
 * Lists the user's comments. Each row shows the comment text, a source line made of a type prefix
 * plus the object name, the reply count and the praise count. When an item-click callback is set,
 * tapping the reply count reports TO_REPLY_LIST. Tapping the praise count reports TO_CANCEL_THIS
 * or TO_LIKE_THIS, depending on whether the item is already praised.
 */
package com.tornetec.android.ui.adapter.mine.comment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MyCommentsOneBean;
import com.tornetec.android.conf.ParameterConf.CourseCommentConf;

public class MyCommentListAdapter extends SimpleRecAdapter<MyCommentsOneBean.ResultsBean, MyCommentListAdapter.MyCommentListHolder> {

    public MyCommentListAdapter(Context context) {
        super(context);
    }

    @Override
    public MyCommentListHolder newViewHolder(View view) {
        return new MyCommentListHolder(view);
    }

    @Override
    public void onBindViewHolder(MyCommentListHolder holder, final int position) {
        MyCommentsOneBean.ResultsBean bean = data.get(position);
        // Joining onto "" passes a String to setText, so a numeric count is never read as a string
        // resource id.
        holder.mTvCommentLike.setText("" + bean.getPraise());
        holder.mTvCommentTitle.setText(bean.getContent());
        // For type 2 and object name "X" this shows "专题：X". An unknown type shows just "X".
        holder.mTvCommentSource.setText(holder.typeString(bean.getType()) + bean.getObjname());
        holder.mTvCommentNum.setText("" + bean.getReply_num());


        // Listeners are attached only if a callback exists when the row is bound. A row bound
        // earlier gets no listeners until it is bound again.
        if (getRecItemClick() != null) {
            holder.mTvCommentNum.setOnClickListener(v -> getRecItemClick().onItemClick(position, data.get(position), CourseCommentConf.TO_REPLY_LIST, holder));
            // isPraise is read from data when the click happens. A value of 1 sends the cancel
            // tag, and any other value sends the like tag.
            holder.mTvCommentLike.setOnClickListener(v -> getRecItemClick().onItemClick(position, data.get(position)
                    , data.get(position).getIsPraise() == 1 ? CourseCommentConf.TO_CANCEL_THIS : CourseCommentConf.TO_LIKE_THIS, holder));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment_list;
    }

    public static class MyCommentListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_comment_title)
        TextView mTvCommentTitle;
        @BindView(R.id.tv_comment_source)
        TextView mTvCommentSource;
        @BindView(R.id.tv_comment_num)
        TextView mTvCommentNum;
        @BindView(R.id.tv_comment_like)
        TextView mTvCommentLike;

        MyCommentListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Maps types 1 to 4 to labels ending in a full-width colon. Any other value gives an empty
         * string.
         */
        public String typeString(int type) {
            String s = "";
            if (type == 1) {
                s = "真题：";
            } else if (type == 2) {
                s = "专题：";
            } else if (type == 3) {
                s = "系统课：";
            } else if (type == 4) {
                s = "KO计划：";
            }
            return s;

        }
    }
}
