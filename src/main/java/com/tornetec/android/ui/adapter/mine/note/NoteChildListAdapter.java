/*
 * Shows one group's notes as rows with the note text, the question title after a "题目：" label, and
 * a praise count. Each row reads its bean from the base adapter's data list by position. A long
 * press goes to the item callback set on the base adapter; a tap on the praise count goes to the
 * listener given to setItemListener.
 */
package com.tornetec.android.ui.adapter.mine.note;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MyNoteBean;

/**
 * 笔记列表加载适配器
 */
public class NoteChildListAdapter extends SimpleRecAdapter<MyNoteBean.ResultsBeanX.ResultsBean, NoteChildListAdapter.Holder> {
    /**
     * The field has the same name as its interface type. It is null until setItemListener runs,
     * and taps on the count are ignored while it is null.
     */
    private OnItemClickListener OnItemClickListener;

    public NoteChildListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_note_item;
    }

    @Override
    public Holder newViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // An empty or null praise clears the like view, so no earlier note's count stays on it.
        if (!TextUtils.isEmpty(data.get(position).getPraise())) {
            holder.tvLikeNum.setText(data.get(position).getPraise());
        } else {
            holder.tvLikeNum.setText("");
        }
        holder.tvTitle.setText(data.get(position).getNote());
        // For a title "A" the label reads "题目：A".
        holder.tvSubjectName.setText("题目：" + data.get(position).getTitle());
        // The long-press listener is attached only if a callback is set when the row is bound.
        if (getRecItemClick() != null) {
            holder.itemView.setOnLongClickListener(view -> {
                // The tag is always 0, and the position is the one captured when the row was
                // bound.
                getRecItemClick().onItemLongClick(position,data.get(position),0,holder);
                return true;
            });
        }
        // The field is read at click time, so a listener set after binding still receives the tap.
        holder.tvLikeNum.setOnClickListener(view -> {
            if (OnItemClickListener != null) {
                OnItemClickListener.onItemClick(position, data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_subject_name)
        TextView tvSubjectName;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;

        Holder(View view) {
            super(view);
            // Fills the three @BindView fields from the row view; each id must exist in the
            // layout.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the tapped row's position and its note bean.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, MyNoteBean.ResultsBeanX.ResultsBean bean);
    }

    public void setItemListener(OnItemClickListener OnItemClickListener) {
        this.OnItemClickListener = OnItemClickListener;
    }

}
