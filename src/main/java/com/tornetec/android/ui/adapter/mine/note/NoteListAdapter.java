/*
 * Lists note groups. Each row shows the group's time, a record count, and a nested list of its
 * notes drawn by a NoteChildListAdapter that belongs to the row holder. A long press on a nested
 * note opens a confirm dialog, and its positive button passes the note id to the delete listener.
 * A tap on a nested note's praise count passes the note id to the item listener. Both listener
 * fields live on this outer adapter and are read when the event fires, so they may be set before
 * or after binding.
 */
package com.tornetec.android.ui.adapter.mine.note;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MyNoteBean;

/**
 * 笔记列表加载适配器
 */
public class NoteListAdapter extends SimpleRecAdapter<MyNoteBean.ResultsBeanX, NoteListAdapter.Holder> {
    /**
     * Null until the setter runs; events are dropped while either listener is null.
     */
    private OnItemClickListener OnItemClickListener;
    private OnDeleteItemClickListener OnDeleteItemClickListener;

    public NoteListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_study_log;
    }

    @Override
    public Holder newViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // Fills the nested list before the header texts.
        holder.setListAdapter(context, data.get(position));
        holder.mTvLogDate.setText(data.get(position).getTime());
        // A total of 3 shows "3条记录".
        holder.mTvLogNum.setText(data.get(position).getTotal() + "条记录");//日志条数

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The class is not static because it uses the outer adapter's context and listener fields.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_log_date)
        TextView mTvLogDate;
        @BindView(R.id.tv_log_num)
        TextView mTvLogNum;
        @BindView(R.id.rlv_log_list)
        RecyclerView mRlvLogList;

        /**
         * Each holder has one child adapter, created with the outer context and reused whenever
         * the holder is bound to another group.
         */
        NoteChildListAdapter noteChildListAdapter = new NoteChildListAdapter(context);

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        void setListAdapter(Context context, MyNoteBean.ResultsBeanX resultsBeanX) {

            // A fresh layout manager is set on every bind.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            mRlvLogList.setLayoutManager(layoutManager);
            // A null group leaves the child adapter's data, and the nested list's adapter, as they
            // were.
            if(resultsBeanX!=null){
                noteChildListAdapter.setData(resultsBeanX.getResults());
                mRlvLogList.setAdapter(noteChildListAdapter);
            }
            // The callbacks are reassigned on every bind. They capture no group and only read the
            // outer listener fields when they fire.
            noteChildListAdapter.setRecItemClick(new RecyclerItemCallback<MyNoteBean.ResultsBeanX.ResultsBean, NoteChildListAdapter.Holder>() {
                @Override
                public void onItemLongClick(int position, MyNoteBean.ResultsBeanX.ResultsBean model, int tag, NoteChildListAdapter.Holder holder) {
                    super.onItemLongClick(position, model, tag, holder);
                    new AlertDialog.Builder(context)
                            .setTitle("删除下载")
                            .setMessage("您确定删除此文件？")
                            .setPositiveButton("确定", (dialog, which) -> {
                                if (OnDeleteItemClickListener != null) {
                                    // Only the note id is passed on; this adapter's data is not
                                    // changed here.
                                    OnDeleteItemClickListener.onItemClick(model.getNoteId());
                                }

                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
            });
            noteChildListAdapter.setItemListener((position, bean) -> {
                if (OnItemClickListener != null) {
                    OnItemClickListener.onItemClick(bean.getNoteId());
                }
            });

        }
    }

    /**
     * Receives the id of a note whose deletion the user confirmed in the dialog.
     */
    public interface OnDeleteItemClickListener {
        void onItemClick(int noteId);
    }

    public void setDeleteItemListener(OnDeleteItemClickListener OnDeleteItemClickListener) {
        this.OnDeleteItemClickListener = OnDeleteItemClickListener;
    }

    /**
     * Receives the id of a nested note whose praise count was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int noteId);
    }

    public void setItemListener(OnItemClickListener OnItemClickListener) {
        this.OnItemClickListener = OnItemClickListener;
    }

}
