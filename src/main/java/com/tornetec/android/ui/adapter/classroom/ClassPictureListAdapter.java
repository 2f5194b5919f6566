/*
 * Lists ResultsBean items as rows with a title text and an image that Glide loads from the item's
 * content value. getLayoutId names the row layout, and newViewHolder wraps each row view in a
 * holder whose fields Butter Knife fills. onBindViewHolder then writes the item at a position into
 * that holder. Row clicks go to a listener kept in this adapter and set through
 * setItemClickListener.
 */
package com.tornetec.android.ui.adapter.classroom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.EncouragementListBean;
import com.bumptech.glide.Glide;

public class ClassPictureListAdapter extends SimpleRecAdapter<EncouragementListBean.ResultsBean,
        ClassPictureListAdapter.CommentListHolder> {

    public ClassPictureListAdapter(Context context) {
        super(context);
    }

    @Override
    public CommentListHolder newViewHolder(View itemView) {
        return new CommentListHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(CommentListHolder holder, int position) {
        holder.tvClassroom.setText(data.get(position).getTitle());
        Glide.with(context).load(data.get(position).getContent()).into(holder.ivClassroom);
        // The listener field is read when the click happens, not at bind time, so a listener set
        // after rows are bound still receives clicks. The reported position is the one the row was
        // bound with.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener !=null) {
                mItemClickListener.onItemClick(position);
            }
        });
    }

    public static class CommentListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_classroom)
        ImageView ivClassroom;
        @BindView(R.id.tv_classroom)
        TextView tvClassroom;

        CommentListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_class_inspirational_language;
    }


    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

}
