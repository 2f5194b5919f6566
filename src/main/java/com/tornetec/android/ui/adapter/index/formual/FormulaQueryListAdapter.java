/*
 * Shows formula groups as a two-level list. Each outer row, from item_study_log, carries the
 * group's title and a nested RecyclerView that lists the group's sub-entries through a fresh
 * FormulaQueryChildListAdapter. On bind the outer adapter hands the row its Activity and its group
 * entry. The holder then builds the inner adapter and registers a callback, so a tap on any
 * sub-entry opens FormulaQueryDetailsActivity with that entry's id.
 */
package com.tornetec.android.ui.adapter.index.formual;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.FormulaListBean;
import com.tornetec.android.ui.activity.index.formula.FormulaQueryDetailsActivity;

public class FormulaQueryListAdapter extends SimpleRecAdapter<FormulaListBean.ResultsBean, FormulaQueryListAdapter.StudyLogHolder> {

    /**
     * The Activity of this adapter; each row holder is given it on bind, and child click
     * handlers read it only when clicked.
     */
    private Activity activity;

    public FormulaQueryListAdapter(Context context, Activity activity) {
        super(context);
        // Kept per adapter instance.
        this.activity = activity;
    }

    @Override
    public StudyLogHolder newViewHolder(View view) {
        return new StudyLogHolder(view);
    }

    @Override
    public void onBindViewHolder(StudyLogHolder holder, int position) {
        holder.activity = activity;
        holder.setListAdapter(context,data.get(position));
        holder.mTvLogDate.setText(data.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_study_log;
    }

    static class StudyLogHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_log_date)
        TextView mTvLogDate;
        @BindView(R.id.tv_log_num)
        TextView mTvLogNum;
        @BindView(R.id.rlv_log_list)
        RecyclerView mRlvLogList;
        /**
         * Replaced on every call to setListAdapter, so it always belongs to the group most
         * recently bound to this row.
         */
        FormulaQueryChildListAdapter formulaQueryChildListAdapter;
        Activity activity;

        /**
         * Rebuilt on each bind: a new inner adapter and LinearLayoutManager replace the layout
         * manager and callback the recycled row held before. The inner adapter is attached only
         * for a non-null group, while the click callback is registered in either case.
         */
        void setListAdapter(Context context, FormulaListBean.ResultsBean resultsBean) {
            formulaQueryChildListAdapter = new FormulaQueryChildListAdapter(context);
            LinearLayoutManager ms = new LinearLayoutManager(context);
            mRlvLogList.setLayoutManager(ms);
            if (resultsBean != null) {
                formulaQueryChildListAdapter.setData(resultsBean.getSub());
                mRlvLogList.setAdapter(formulaQueryChildListAdapter);
            }
            formulaQueryChildListAdapter.setRecItemClick(new RecyclerItemCallback<FormulaListBean.ResultsBean.SubBean, FormulaQueryChildListAdapter.StudyListHolder>() {
                @Override
                public void onItemClick(int position, FormulaListBean.ResultsBean.SubBean model, int tag, FormulaQueryChildListAdapter.StudyListHolder holder) {
                    // After the base callback runs, opens the details screen for the tapped
                    // sub-entry's id, passing 0 where FormulaQueryPageAdapter passes its
                    // subjectId.
                    super.onItemClick(position, model, tag, holder);
                    //开启详情
                    FormulaQueryDetailsActivity.toFormulaQueryDetailsActivity(activity,model.getId(),0);
                }
            });
        }

        StudyLogHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
