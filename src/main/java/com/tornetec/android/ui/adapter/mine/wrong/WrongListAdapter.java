/*
 * Lists wrong-answer groups. Each outer row shows a group's time and total count, and hosts an
 * inner RecyclerView whose WrongChildListAdapter shows the group's results. Tapping an inner item
 * opens ExamPlayActivity with its wrong id, using the stored activity. Long-pressing an inner item
 * asks for confirmation, then passes that id to the delete listener if one was set through
 * setDeleteItemListener.
 */
package com.tornetec.android.ui.adapter.mine.wrong;

import android.app.Activity;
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
import com.tornetec.android.bean.impl.MyWrongBean;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;

public class WrongListAdapter extends SimpleRecAdapter<MyWrongBean.ResultsBeanX, WrongListAdapter.StudyLogHolder> {
    /**
     * Used as the launch source for ExamPlayActivity when an inner item is tapped; it can differ
     * from the context passed to super.
     */
    Activity activity;

    /**
     * Null until setDeleteItemListener is called. The confirm handler reads this field at click
     * time, so a listener set after binding still takes effect.
     */
    private OnDeleteItemClickListener OnDeleteItemClickListener;

    public WrongListAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_study_log;
    }

    @Override
    public StudyLogHolder newViewHolder(View view) {
        return new StudyLogHolder(view);
    }


    @Override
    public void onBindViewHolder(StudyLogHolder holder, final int position) {
        // The child list is filled before the header texts. Entries must be non-null here, because
        // getTime and getTotal are called on them directly.
        holder.setListAdapter(context, data.get(position));
        holder.mTvLogDate.setText(data.get(position).getTime());
        // Shows the total followed by a fixed count suffix; for example, a total of 3 gives
        // "3条错题".
        holder.mTvLogNum.setText(data.get(position).getTotal() + "条错题");
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    class StudyLogHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_log_date)
        TextView mTvLogDate;
        @BindView(R.id.tv_log_num)
        TextView mTvLogNum;
        @BindView(R.id.rlv_log_list)
        RecyclerView mRlvLogList;
        /**
         * Each holder has one child adapter, created with the outer adapter's context. Recycled
         * holders keep it and only receive new data on each bind.
         */
        WrongChildListAdapter wrongChildListAdapter = new WrongChildListAdapter(context);

        StudyLogHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }

        /**
         * A new layout manager is set on every bind. When group is null, the child adapter is not
         * attached, but the click callback is still replaced.
         */
        void setListAdapter(Context context, MyWrongBean.ResultsBeanX group) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            mRlvLogList.setLayoutManager(layoutManager);
            if (group != null) {
                wrongChildListAdapter.setData(group.getResults());
                mRlvLogList.setAdapter(wrongChildListAdapter);
            }
            wrongChildListAdapter.setRecItemClick(new RecyclerItemCallback<MyWrongBean.ResultsBeanX.ResultsBean, WrongChildListAdapter.StudyListHolder>() {
                @Override
                public void onItemClick(int position, MyWrongBean.ResultsBeanX.ResultsBean model, int tag, WrongChildListAdapter.StudyListHolder holder) {
                    super.onItemClick(position, model, tag, holder);
                    ExamPlayActivity.toExamPlayActivity(activity, model.getWrongId());
                }

                @Override
                public void onItemLongClick(int position, MyWrongBean.ResultsBeanX.ResultsBean model, int tag, WrongChildListAdapter.StudyListHolder holder) {
                    super.onItemLongClick(position, model, tag, holder);
                    // Opens a confirmation dialog. Only the positive button forwards the item's
                    // wrong id; the negative button just dismisses.
                    new AlertDialog.Builder(context).setTitle("删除下载")
                            .setMessage("您确定删除此文件？")
                            .setPositiveButton("确定", (dialog, which) -> {
                                if (OnDeleteItemClickListener != null) {
                                    OnDeleteItemClickListener.onItemClick(model.getWrongId());
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
            });

        }
    }

    /**
     * Replaces any earlier listener; passing null turns delete callbacks off.
     */
    public void setDeleteItemListener(OnDeleteItemClickListener OnDeleteItemClickListener) {
        this.OnDeleteItemClickListener = OnDeleteItemClickListener;
    }

    public interface OnDeleteItemClickListener {
        void onItemClick(int id);
    }
}
