/*
 * Builds an expandable list with String models, where group rows use the item_type_section layout
 * and child rows use item_index_system_review. One holder class serves both kinds, and its
 * constructor looks up tv_section_title and tv_system_desc in whichever view it receives. Binding
 * a group sets its title and makes a click put a right-arrow drawable on tvDesc. Binding a child
 * draws a small rounded label with a green border, reading "语文", at tvDesc's left.
 */
package com.tornetec.android.ui.adapter.index.topics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.tornetec.android.R;
import com.tornetec.android.widget.TextDrawable;

import drawthink.expandablerecyclerview.adapter.BaseRecyclerViewAdapter;
import drawthink.expandablerecyclerview.bean.RecyclerViewData;
import drawthink.expandablerecyclerview.holder.BaseViewHolder;

import java.util.List;

public class TopicsListAdapter extends BaseRecyclerViewAdapter<String, String, TopicsListAdapter.TopicsListHolder> {
    private LayoutInflater mInflater;
    private List<RecyclerViewData> datas;
    private Context ctx;

    public TopicsListAdapter(Context context, List<RecyclerViewData> dataList) {
        super(context, dataList);
        mInflater = LayoutInflater.from(context);
        this.ctx = context;
        this.datas = dataList;
    }

    @Override
    public View getGroupView(ViewGroup parent) {
        // With attachToRoot false, parent supplies only layout parameters, and the view is not
        // added to it here.
        return mInflater.inflate(R.layout.item_type_section, parent, false);
    }

    @Override
    public View getChildView(ViewGroup parent) {
        return mInflater.inflate(R.layout.item_index_system_review, parent, false);
    }

    @Override
    public TopicsListHolder createRealViewHolder(Context context, View view, int viewType) {
        return new TopicsListHolder(context, view, viewType);
    }

    @Override
    public void onBindGroupHolder(TopicsListHolder holder, int groupPosition, int position, String model) {
        holder.tvSectionTitle.setText(model);
        holder.itemView.setOnClickListener(v -> {
            // Each click sets ic_arrow_right on tvDesc's right side and clears its other compound
            // drawables.
            holder.switchDrawRight(ctx, R.drawable.ic_arrow_right);
        });
    }

    @Override
    public void onBindChildpHolder(TopicsListHolder holder, int groupPosition, int childPosition, int position, String model) {
        // Every child gets the same label, whatever its model or position.
        holder.addDrawLeftTips(ctx, "语文");
    }

    class TopicsListHolder extends BaseViewHolder {
        private CardView cvTitleContainer;
        private TextView tvMaster, tvDesc;
        private TextView tvSectionTitle;//系列标题
        private TextView tvSectionNum;

        TopicsListHolder(Context context, View itemView, int viewType) {
            super(context, itemView, viewType);
            tvSectionTitle = itemView.findViewById(R.id.tv_section_title);
            // tvSectionTitle is read by group binding, and tvDesc is read by both drawable
            // methods. The other declared fields are never assigned here.
            tvDesc = itemView.findViewById(R.id.tv_system_desc);
        }

        //右侧，默认箭头等文本
        void switchDrawRight(Context ctx, int drawableRight) {
            Drawable rightDraw = ctx.getResources().getDrawable(drawableRight);
            // The intrinsic-bounds variant sizes the arrow from the drawable itself, unlike
            // addDrawLeftTips, which sets bounds by hand.
            tvDesc.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDraw, null);
        }

        //左侧图标+文字
        void addDrawLeftTips(Context ctx, String str) {
            // Builds a white rounded rectangle with a 2 dp corner radius, a 1 dp x_green stroke
            // border and 11 dp x_green text.
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .withBorder(Kits.Dimens.dpToPxInt(ctx, 1), ctx.getResources().getColor(R.color.x_green), Paint.Style.STROKE)
                    .textColor(ctx.getResources().getColor(R.color.x_green))
                    .fontSize(Kits.Dimens.dpToPxInt(ctx, 11))
                    .endConfig()
                    .buildRoundRect(str, Color.WHITE, Kits.Dimens.dpToPxInt(ctx, 2));
            // setCompoundDrawables draws with the bounds already set, so they are fixed here at 28
            // by 14 dp. On a screen with density 3.0 that is 84 by 42 px.
            drawable.setBounds(0, 0, Kits.Dimens.dpToPxInt(ctx, 28), Kits.Dimens.dpToPxInt(ctx, 14));
            // Sets all four sides, so any arrow switchDrawRight placed on this view's right is
            // removed.
            tvDesc.setCompoundDrawables(drawable, null, null, null);
        }

        @Override
        public int getChildViewResId() {
            // Child views are identified to the base class by ll_item_container, while group views
            // report View.NO_ID.
            return R.id.ll_item_container;
        }

        @Override
        public int getGroupViewResId() {
            return View.NO_ID;
        }
    }
}
