/*
 * Drives an expandable list whose groups are String headings and whose children are formula
 * sub-entries. Group rows inflate item_formula_title and show the heading. Child rows inflate
 * item_formula_child and show the entry's title; tapping that title opens
 * FormulaQueryDetailsActivity with the entry's id and the subjectId given at construction. A
 * single holder type, TopClassPageHolder, serves both kinds of row.
 */
package com.tornetec.android.ui.adapter.index.formual;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.FormulaListBean;
import com.tornetec.android.ui.activity.index.formula.FormulaQueryDetailsActivity;

import drawthink.expandablerecyclerview.adapter.BaseRecyclerViewAdapter;
import drawthink.expandablerecyclerview.bean.RecyclerViewData;
import drawthink.expandablerecyclerview.holder.BaseViewHolder;

import java.util.List;

public class FormulaQueryPageAdapter extends BaseRecyclerViewAdapter<String, FormulaListBean.ResultsBean.SubBean, FormulaQueryPageAdapter.TopClassPageHolder> {

    private List datas;
    private LayoutInflater mInflater;
    private Context ctx;
    private int subjectId;

    /**
     * The context is cast to Activity when a child title is tapped, so callers must pass an
     * Activity here.
     */
    public FormulaQueryPageAdapter(Context context, List<RecyclerViewData> datas, int subjectId) {
        super(context, datas);
        this.mInflater = LayoutInflater.from(context);
        this.ctx = context;
        this.datas = datas;
        this.subjectId = subjectId;
    }

    @Override
    public View getGroupView(ViewGroup parent) {
        return mInflater.inflate(R.layout.item_formula_title, parent, false);
    }

    @Override
    public View getChildView(ViewGroup parent) {
        return mInflater.inflate(R.layout.item_formula_child, parent, false);
    }

    @Override
    public TopClassPageHolder createRealViewHolder(Context context, View mrootView, int viewType) {
        return new TopClassPageHolder(context, mrootView, viewType);
    }

    @Override
    public void onBindGroupHolder(TopClassPageHolder holder, int groupPosition, int flatPosition,
                                  String groupData) {
        holder.tvFormulaTitle.setText(groupData);
    }

    @Override
    public void onBindChildpHolder(TopClassPageHolder holder, final int groupPosition, final int childPosition, int poolPosition,
                                   final FormulaListBean.ResultsBean.SubBean childData) {
        holder.tvLogItem.setText(childData.getTitle());
        holder.tvLogItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the child's id and this adapter's subjectId to the details screen; the
                // listener is replaced on each bind, so a recycled row opens the entry it now
                // shows.
                FormulaQueryDetailsActivity.toFormulaQueryDetailsActivity((Activity) ctx,childData.getId(),subjectId);
            }
        });
    }

    public static class TopClassPageHolder extends BaseViewHolder {
        TextView tvFormulaTitle;
        TextView tvLogItem;

        /**
         * Looks up both text views whatever the viewType; on a layout that lacks one of them
         * findViewById returns null, which is why group binding touches only tvFormulaTitle and
         * child binding only tvLogItem.
         */
        public TopClassPageHolder(Context context, View mRootView, int viewType) {
            super(context, mRootView, viewType);
            tvFormulaTitle = mRootView.findViewById(R.id.tv_formula_title);
            tvLogItem = mRootView.findViewById(R.id.tv_log_item);
        }

        @Override
        public int getChildViewResId() {
            return R.id.cl_formula_child;
        }

        @Override
        public int getGroupViewResId() {
            return R.id.tv_formula_father;
        }
    }
}
