/*
 * Shows GlobalStudyBean items as course rows with a title carrying one subject tag, time, stage,
 * author name and picture, price, a struck-through original price, purchase count, a master label
 * and an optional selection check box. The constructors fix the tag color and whether the check
 * box is shown for every row. Selection is driven by two listeners on each row: the touch listener
 * toggles the box on finger-up, then the click listener copies the box state into the item and
 * reports the click through getRecItemClick. The item's checked flag is read back on every bind,
 * so a selection follows its item when rows are recycled.
 */
package com.tornetec.android.ui.adapter.index;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.GlobalStudyBean;
import com.tornetec.android.utils.ImageUtils;
import com.tornetec.android.widget.TagTextView;
import com.tornetec.android.widget.TextDrawable;

import java.util.ArrayList;
import java.util.List;

public class IndexSystemReviewAdapter extends SimpleRecAdapter<GlobalStudyBean, IndexSystemReviewAdapter
        .IndexSystemReviewHolder> {

    /**
     * Color resource for the title's tag background. It stays 0 when the context-only constructor
     * is used.
     */
    private int colorId;

    private boolean isShowMaster = false;

    /**
     * Fixed at construction. When true, every bind makes the check box visible; when false, bind
     * leaves the visibility the row layout gave it.
     */
    private boolean isShowCheckBox;


    public IndexSystemReviewAdapter(Context context) {
        super(context);
    }

    public IndexSystemReviewAdapter(Context context,int colorId) {
        super(context);
        this.colorId =colorId;
    }

    /**
     * Takes the color first and the flag second. The constructor below has the reverse order and
     * sets a different flag, so (ctx, color, true) and (ctx, true, color) are not the same.
     */
    public IndexSystemReviewAdapter(Context context,int colorId,boolean isShowCheckBox) {
        super(context);
        this.colorId =colorId;
        this.isShowCheckBox =isShowCheckBox;
    }

    public IndexSystemReviewAdapter(Context context, boolean isShowMaster,int colorId) {
        super(context);
        this.isShowMaster = isShowMaster;
        this.colorId =colorId;
    }

    @Override
    public IndexSystemReviewHolder newViewHolder(View itemView) {
        return new IndexSystemReviewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(IndexSystemReviewHolder holder, int position) {
        GlobalStudyBean globalStudyBean = data.get(position);
        if (isShowCheckBox){
            holder.cbSelectStatus.setVisibility(View.VISIBLE);
        }
        if (globalStudyBean != null) {
           // The tag list always holds exactly one entry, the item's subject name.
           List<String> listSubject =new ArrayList<>();
            listSubject.add(data.get(position).getSubjectName());
            holder.mTvSystemDesc.setTagBackgroup(colorId);
            holder.mTvSystemDesc.setContentAndTag(data.get(position).getTitle(),listSubject);
            // Only an isknow value of exactly 1 shows the master label; 0, 2 or any other value
            // hides it.
            holder.mTvMaster.setVisibility(globalStudyBean.getIsknow() == 1 ? View.VISIBLE : View.GONE);
            // Restoring the box from the item on every bind keeps a recycled row from showing the
            // previous item's selection. The click handler below writes the flag that this line
            // reads.
            holder.cbSelectStatus.setChecked(globalStudyBean.isChecked());
            holder.mTvSystemTime.setText(String.format(getString(R.string.format_time),
                    globalStudyBean.getTime()));
           XLog.e("the tv_system_area is"+globalStudyBean.getStage());
            // TextUtils.isEmpty treats null and "" alike, so either one shows the fixed
            // placeholder text instead of a blank area.
            holder.mTvSystemArea.setText(TextUtils.isEmpty(globalStudyBean.getStage())?"暂无信息" :globalStudyBean.getStage());
            holder.mTvSystemTeacher.setText(globalStudyBean.getAuthor());
            holder.mTvSystemMoney.setText(String.format(getString(R.string.format_price),
                    globalStudyBean.getPrice()));
            holder.mTvSystemBuyerNum.setText(String.format(getString(R.string.format_buyer_num),
                    globalStudyBean.getPurchase()));
            // Without an original price the old-price view is hidden. With one, for example "99",
            // it shows "￥99" drawn with a strike-through.
            if (TextUtils.isEmpty(globalStudyBean.getOrgPrice())){
                holder.mTvPriceBefore.setVisibility(View.GONE);
            }else {
                holder.mTvPriceBefore.setVisibility(View.VISIBLE);
                holder.mTvPriceBefore.setText("￥"+globalStudyBean.getOrgPrice());
                holder.mTvPriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }

            ImageUtils.LoadUserPic(holder.mIvSystemTeacher, globalStudyBean.getAuthorLogo());
            holder.itemView.setOnClickListener(v -> {
                if (getRecItemClick() != null) {
                    // The touch listener below has already toggled the check box on ACTION_UP,
                    // so the state read here is the new one.
                    if (holder.cbSelectStatus.isChecked()) {
                        // Storing the state on the item is what lets the next bind restore it.
                        globalStudyBean.setChecked(true);
                    } else {
                        globalStudyBean.setChecked(false);
                    }
                    getRecItemClick().onItemClick(position, globalStudyBean, 0,
                            holder);
                }
            });
            // Toggles the check box on finger up. Returning false lets the row still receive its
            // click.
            holder.itemView.setOnTouchListener((v, event) -> {
                // Only ACTION_UP toggles the box, so presses, moves and a cancelled gesture leave
                // it unchanged.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    holder.cbSelectStatus.performClick();
                }
                return false;
            });
        }
    }

    public static class IndexSystemReviewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_system_desc)
        TagTextView mTvSystemDesc;
        @BindView(R.id.tv_system_time)
        TextView mTvSystemTime;
        @BindView(R.id.tv_system_area)
        TextView mTvSystemArea;
        @BindView(R.id.tv_system_teacher)
        TextView mTvSystemTeacher;
        @BindView(R.id.tv_system_money)
        TextView mTvSystemMoney;
        @BindView(R.id.tv_system_buyer_num)
        TextView mTvSystemBuyerNum;
        @BindView(R.id.tv_master)
        TextView mTvMaster;
        @BindView(R.id.iv_system_teacher)
        ImageView mIvSystemTeacher;
        @BindView(R.id.cb_select_status)
        CheckBox cbSelectStatus;
        @BindView(R.id.tv_price_before)
        TextView mTvPriceBefore;

        void addDrawLeft(Context context, String text,int colorId) {
            TextDrawable drawable1 = TextDrawable.builder()
                    .beginConfig()
                    .withBorder(Kits.Dimens.dpToPxInt(context, 1),
                            context.getResources().getColor(colorId),
                            Paint.Style.FILL)
                    .textColor(context.getResources().getColor(R.color.white_color))
                    .fontSize(Kits.Dimens.dpToPxInt(context, 11))
                    .endConfig()
                    .buildRoundRect(text, Color.WHITE, Kits.Dimens.dpToPxInt(context, 2));
            drawable1.setBounds(0, 0, Kits.Dimens.dpToPxInt(context, 28), Kits.Dimens
                    .dpToPxInt(context, 14));
            mTvSystemDesc.setCompoundDrawables(drawable1, null, null, null);
        }

        IndexSystemReviewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_index_system_review;
    }
}
