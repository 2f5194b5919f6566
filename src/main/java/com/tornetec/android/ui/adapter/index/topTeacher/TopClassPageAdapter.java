/*
 * Fills a two-level expandable list. Each group row shows an ExamFaterBean's title and its
 * progress over total, and each child row shows a SubBean's title, its progress over total and a
 * one-character difficulty badge. The base adapter asks getGroupView or getChildView for a new row
 * view, wraps it with createRealViewHolder, then calls the matching bind method. One holder type
 * serves both row kinds. A tap on a group's flag is passed to the registered
 * OnFaterFlagClickListerner with that group's id.
 */
package com.tornetec.android.ui.adapter.index.topTeacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.ExamFaterBean;
import com.tornetec.android.bean.impl.ExamListBean;

import drawthink.expandablerecyclerview.adapter.BaseRecyclerViewAdapter;
import drawthink.expandablerecyclerview.bean.RecyclerViewData;
import drawthink.expandablerecyclerview.holder.BaseViewHolder;

import java.util.List;

public class TopClassPageAdapter extends BaseRecyclerViewAdapter<ExamFaterBean, ExamListBean.ResultsBean.SubBean, TopClassPageAdapter.TopClassPageHolder> {

    private LayoutInflater mInflater;
    private Context ctx;
    private List datas;


    public TopClassPageAdapter(Context ctx, List<RecyclerViewData> datas) {
        super(ctx, datas);
        this.mInflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
        this.datas = datas;
    }

    @Override
    public View getGroupView(ViewGroup parent) {
        // The view is inflated with attachToRoot false, so the RecyclerView adds the row to the
        // parent itself.
        return mInflater.inflate(R.layout.item_classification_title, parent, false);
    }

    @Override
    public View getChildView(ViewGroup parent) {
        // The child row uses its own layout, and that layout holds the tvSmall views and
        // ll_class_container.
        return mInflater.inflate(R.layout.item_classification_item, parent, false);
    }

    @Override
    public TopClassPageHolder createRealViewHolder(Context mContext, View view, int viewType) {
        // This one method builds holders for both group and child views, and viewType is only
        // passed on to the base holder's constructor.
        return new TopClassPageHolder(mContext, view, viewType);
    }

    @Override
    public void onBindGroupHolder(TopClassPageHolder groupHolder, int groupPosition, int position, final ExamFaterBean groupData) {
        groupHolder.tvClassTitle.setText(groupData.getTitle());
        // The count reads progress over total, so progress 3 and total 10 show "3/10".
        groupHolder.tvClassNum.setText(groupData.getProgress() + "/" + groupData.getTotal());
        // The listener field is read when the flag is tapped, not when the row is bound, so a
        // listener set after binding still gets the tap. The final groupData ties each handler to
        // the group it was bound with.
        groupHolder.tvClassFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onFaterFlagClickListerner) {
                    onFaterFlagClickListerner.onFaterFlagClick(groupData.getId());
                }
            }
        });
    }

    @Override
    public void onBindChildpHolder(TopClassPageHolder childHolder, int groupPosition, int childPosition, int position, ExamListBean.ResultsBean.SubBean childData) {
        childHolder.tvSmallTitle.setText(childData.getTitle());
        // Child rows take their count from getProcess, while group rows use getProgress.
        childHolder.tvSmallNum.setText(childData.getProcess() + "/" + childData.getTotal());
        // Difficulty 1 maps to 易 on blue, 2 maps to 中 on yellow, and both 3 and 4 map to 难 on red.
        // Any other value sets neither the text nor the background.
        if (childData.getDifficulty() == 1) {
            childHolder.tvSmallFlag.setText("易");
            childHolder.tvSmallFlag.setBackgroundResource(R.drawable.bg_round_blue);
        } else if (childData.getDifficulty() == 2) {
            childHolder.tvSmallFlag.setText("中");
            childHolder.tvSmallFlag.setBackgroundResource(R.drawable.bg_round_yellow);
        } else if (childData.getDifficulty() == 3 || childData.getDifficulty() == 4) {
            childHolder.tvSmallFlag.setText("难");
            childHolder.tvSmallFlag.setBackgroundResource(R.drawable.bg_round_red);
        }
    }

    /**
     * Each holder looks up the views of both layouts. findViewById returns null for an ID the
     * row's layout lacks, so group binding touches only the tvClass views and child binding
     * touches only the tvSmall views.
     */
    public static class TopClassPageHolder extends BaseViewHolder {

        TextView tvClassTitle;
        TextView tvClassNum;
        TextView tvClassFlag;
        LinearLayout llLine;
        RelativeLayout rlClassTitle;
        TextView tvSmallFlag;
        TextView tvSmallTitle;
        TextView tvSmallNum;
        LinearLayout llClassContainer;

        public TopClassPageHolder(Context context, View itemView, int viewType) {
            super(context, itemView, viewType);
            tvClassTitle = itemView.findViewById(R.id.tv_class_title);
            tvClassNum = itemView.findViewById(R.id.tv_class_num);
            tvClassFlag = itemView.findViewById(R.id.tv_class_flag);
            llLine = itemView.findViewById(R.id.ll_line);
            rlClassTitle = itemView.findViewById(R.id.rl_class_title);
            tvSmallFlag = itemView.findViewById(R.id.tv_small_flag);
            tvSmallTitle = itemView.findViewById(R.id.tv_small_title);
            tvSmallNum = itemView.findViewById(R.id.tv_small_num);
            llClassContainer = itemView.findViewById(R.id.ll_class_container);
        }

        @Override
        public int getGroupViewResId() {
            return R.id.rl_class_title;
        }

        @Override
        public int getChildViewResId() {
            return R.id.ll_class_container;
        }
    }

    /**
     * 分组标记被点击时回调，传入分组的 id
     */
    public interface OnFaterFlagClickListerner {
        void onFaterFlagClick(int id);
    }

    /**
     * This field stays null until setOnFaterFlagClickListerner is called. The flag's click handler
     * checks for null, so taps before then do nothing.
     */
    private OnFaterFlagClickListerner onFaterFlagClickListerner;

    public void setOnFaterFlagClickListerner(OnFaterFlagClickListerner onFaterFlagClickListerner) {
        this.onFaterFlagClickListerner = onFaterFlagClickListerner;
    }

}
