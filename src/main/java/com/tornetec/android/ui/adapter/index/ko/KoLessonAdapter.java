/*
 * Lists lesson titles given as plain strings, using the same item_lesson_choice row as the lesson
 * choice list. Each row gets its 1-based number and title, with the delete icon hidden and no
 * click handling attached.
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

public class KoLessonAdapter extends SimpleRecAdapter<String, KoLessonAdapter.QuestionHolder> {

    private OnDeleteClickListener onDeleteClickListener;

    public KoLessonAdapter(Context context) {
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
    public void onBindViewHolder(QuestionHolder holder, int position) {
        // The icon is hidden on every bind, so recycled rows never show it.
        holder.ivDelete.setVisibility(View.GONE);
        String title = data.get(position);
        // Numbering starts at one: position 0 shows "1" and position 4 shows "5". Joining with the
        // empty string passes text to setText instead of an int that would be read as a resource
        // id.
        holder.tvNum.setText("" + (position + 1));
        holder.tvTitle.setText(title);
    }

    /**
     * Holds the three row views, which ButterKnife binds when the holder is constructed.
     */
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

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }
}
