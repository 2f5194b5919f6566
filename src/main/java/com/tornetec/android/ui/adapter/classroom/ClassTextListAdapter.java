/*
 * Lists EncouragementTextBean results as numbered text rows, using the layout from getLayoutId and
 * a holder whose two text views Butter Knife fills. These rows have no click handling.
 */
package com.tornetec.android.ui.adapter.classroom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.EncouragementTextBean;

public class ClassTextListAdapter extends SimpleRecAdapter<EncouragementTextBean.ResultsBean,
        ClassTextListAdapter.CommentListHolder> {

    public ClassTextListAdapter(Context context) {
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
        // The int addition runs before the string concatenation, so numbering starts at 1:
        // position 0 shows "1" and position 9 shows "10".
        holder.tvNum.setText(position + 1 + "");
        // The row text is the item's content value.
        holder.tvClassroom.setText(data.get(position).getContent());
    }

    public static class CommentListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_classroom)
        TextView tvClassroom;

        CommentListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_class_inspirational_language_collection;
    }
}
