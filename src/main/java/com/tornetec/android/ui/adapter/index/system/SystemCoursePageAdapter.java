/*
 * Feeds an expandable list from the drawthink library in which each group is a String title and
 * each child is a StudyListBean result. Group rows inflate item_formula_title and show the title.
 * Child rows inflate item_index_system_review and show the same course fields as
 * SystemCourseAdapter, always with an orange subject tag and with no checkbox or click handling. A
 * single holder type serves both row kinds: its constructor looks up every id in the view it is
 * given, so ids that the view lacks leave their fields null. Each bind method touches only the
 * fields of its own row kind.
 */
package com.tornetec.android.ui.adapter.index.system;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.StudyListBean;
import com.tornetec.android.utils.ImageUtils;
import com.tornetec.android.widget.TextDrawable;

import drawthink.expandablerecyclerview.adapter.BaseRecyclerViewAdapter;
import drawthink.expandablerecyclerview.bean.RecyclerViewData;
import drawthink.expandablerecyclerview.holder.BaseViewHolder;

import java.util.List;

public class SystemCoursePageAdapter
        extends BaseRecyclerViewAdapter<String, StudyListBean.ResultsBean, SystemCoursePageAdapter.TopClassPageHolder> {

    private LayoutInflater mInflater;
    private List datas;
    private Context ctx;
    private int subjectId;

    /**
     * groups goes to the base class and the same reference is also kept as datas. The inflater
     * from ctx serves both row kinds.
     */
    public SystemCoursePageAdapter(Context ctx, List<RecyclerViewData> groups) {
        super(ctx, groups);
        mInflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
        this.datas = groups;
    }

    @Override
    public View getGroupView(ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the row is attached
        // elsewhere.
        return mInflater.inflate(R.layout.item_formula_title, parent, false);
    }

    @Override
    public View getChildView(ViewGroup parent) {
        return mInflater.inflate(R.layout.item_index_system_review, parent, false);
    }

    @Override
    public TopClassPageHolder createRealViewHolder(Context ctx, View realContentView, int viewType) {
        return new TopClassPageHolder(ctx, realContentView, viewType);
    }

    @Override
    public void onBindGroupHolder(TopClassPageHolder holder, int groupPosition, int position, String groupTitle) {
        // groupTitle is the String group item itself, shown as the header text.
        holder.tvFormulaTitle.setText(groupTitle);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindChildpHolder(TopClassPageHolder holder, int groupPosition, int childPosition, int position, StudyListBean.ResultsBean bean) {


        // A null child skips every field update.
        if (bean != null) {

            // The tag color is fixed to the orange_color resource here, unlike
            // SystemCourseAdapter, which takes colorId from its constructor.
            holder.addDrawLeft(ctx, bean.getSubject_name(), R.color.orange_color);
            holder.tvSystemDesc.setText(bean.getTitle());
            // The @SuppressLint on this method turns off lint's check that these format arguments
            // match their resource placeholders.
            holder.tvSystemTime.setText(String.format(ctx.getString(R.string.format_time), bean.getTime()));
            // A null or empty stage falls back to the fixed placeholder text.
            holder.tvSystemArea.setText(TextUtils.isEmpty(bean.getStage()) ? "暂无信息" : bean.getStage());
            holder.tvSystemTeacher.setText(bean.getAuthor());
            holder.tvSystemMoney.setText(String.format(ctx.getString(R.string.format_price), bean.getPrice()));
            holder.tvSystemBuyerNum.setText(String.format(ctx.getString(R.string.format_buyer_num), bean.getPurchase()));
            ImageUtils.LoadUserPic(holder.ivSystemTeacher, bean.getAuthor_logo());
        }
    }

    /**
     * Holder shared by group and child rows. It looks up its fields with findViewById, which
     * returns null for ids not in the given view, so only tvFormulaTitle is usable on a group row.
     */
    public static class TopClassPageHolder extends BaseViewHolder {

        TextView tvFormulaTitle;
        TextView tvSystemDesc;
        TextView tvSystemTime;
        TextView tvSystemArea;
        LinearLayout llLine;
        ImageView ivSystemTeacher;
        TextView tvSystemTeacher;
        TextView tvSystemMoney;
        TextView tvSystemBuyerNum;
        TextView tvMaster;
        LinearLayout llItemContainer;

        /**
         * 为连体添加图标
         */
        void addDrawLeft(Context ctx, String subjectName, int colorId) {
            // Builds a rounded tag filled with colorId, showing white 11dp text with a 2dp radius.
            // colorId must be a color resource id because it is resolved with getColor.
            TextDrawable mTextDrawable = TextDrawable.builder()
                    .beginConfig()
                    .withBorder(Kits.Dimens.dpToPxInt(ctx, 1), ctx.getResources().getColor(colorId), Paint.Style.FILL)
                    .textColor(ctx.getResources().getColor(R.color.white_color))
                    .fontSize(Kits.Dimens.dpToPxInt(ctx, 11))
                    .endConfig()
                    .buildRoundRect(subjectName, Color.WHITE, Kits.Dimens.dpToPxInt(ctx, 2));

            // Explicit bounds are needed because setCompoundDrawables does not measure the
            // drawable. 28 by 14 dp gives 42 by 21 px at density 1.5.
            mTextDrawable.setBounds(0, 0, Kits.Dimens.dpToPxInt(ctx, 28), Kits.Dimens.dpToPxInt(ctx, 14));
            tvSystemDesc.setCompoundDrawables(mTextDrawable, null, null, null);
        }

        /**
         * Each lookup runs against whichever layout this holder was created for.
         */
        public TopClassPageHolder(Context ctx, View itemView, int viewType) {
            super(ctx, itemView, viewType);
            this.tvFormulaTitle = itemView.findViewById(R.id.tv_formula_title);

            this.tvSystemDesc = itemView.findViewById(R.id.tv_system_desc);
            this.tvSystemTime = itemView.findViewById(R.id.tv_system_time);
            this.tvSystemArea = itemView.findViewById(R.id.tv_system_area);
            this.llLine = itemView.findViewById(R.id.ll_line);
            this.ivSystemTeacher = itemView.findViewById(R.id.iv_system_teacher);
            this.tvSystemTeacher = itemView.findViewById(R.id.tv_system_teacher);
            this.tvSystemMoney = itemView.findViewById(R.id.tv_system_money);
            this.tvSystemBuyerNum = itemView.findViewById(R.id.tv_system_buyer_num);
            this.tvMaster = itemView.findViewById(R.id.tv_master);
            this.llItemContainer = itemView.findViewById(R.id.ll_item_container);
        }


        /**
         * These ids are reported to the base holder for child and group rows. tv_formula_father is
         * never looked up by this class itself.
         */
        @Override
        public int getChildViewResId() {
            return R.id.ll_item_container;
        }

        @Override
        public int getGroupViewResId() {
            return R.id.tv_formula_father;
        }


    }


}
