/*
 * Lists chosen lessons in a RecyclerView. Each row shows a 1-based number and the lesson title. A
 * row click goes to the base adapter's item-click callback, and a tap on the delete icon goes to
 * an OnDeleteClickListener set by the owner. Both callbacks are looked up at click time, so they
 * may be set after binding.
 */
package com.tornetec.android.ui.adapter.index.ko;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.LessonBean;

/**
 * 课程选择
 */

public class LessonChoiceAdapter extends SimpleRecAdapter<LessonBean, LessonChoiceAdapter.QuestionHolder> {

    private OnDeleteClickListener onDeleteClickListener;

    public LessonChoiceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lesson_choice;
    }

    @Override
    public QuestionHolder newViewHolder(View view) {
        return new QuestionHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionHolder holder, final int position) {

        final LessonBean resultsBean = data.get(position);
        // A null lesson leaves the recycled row's old number and title in place, while both clicks
        // are still wired with a null lesson.
        if (resultsBean != null) {
            holder.tvNum.setText("" + (position + 1));
            holder.tvTitle.setText(resultsBean.getTitle());

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, resultsBean, 0, holder);
                }
            }
        });
        // Icon visibility is not changed here, so it follows the layout. The listener receives the
        // lesson and its position from this bind: the third row shows "3" and reports position 2.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDeleteClick(resultsBean, position);
                }
            }
        });
    }

    public static class QuestionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        QuestionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(LessonBean lesson, int position);
    }

    /**
     * Replaces any earlier listener; null turns delete taps into no-ops.
     */
    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }
}
