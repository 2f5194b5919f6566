/*
 * Shows KO plans in a RecyclerView. Each row has the plan title with its subject name drawn as a
 * colored rounded tag on its left, plus the duration in minutes, the advice text, the join count
 * and the price. A row click goes to the base adapter's item-click callback. The tag color comes
 * from colorId, fixed when the adapter is built.
 */
package com.tornetec.android.ui.adapter.index.ko;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.Kits;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.KOPlanBean;
import com.tornetec.android.widget.TagTextView;
import com.tornetec.android.widget.TextDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * KO计划列表适配器
 */

public class KoListAdapter extends SimpleRecAdapter<KOPlanBean.ResultsBean, KoListAdapter.KoListHolder> {

    /**
     * Color resource id passed to getColor for the tag border; the one-argument constructor leaves
     * it 0.
     */
    private int colorId;//tag颜色

    public KoListAdapter(Context context) {
        super(context);
    }

    public KoListAdapter(Context context, int colorId) {
        super(context);
        this.colorId = colorId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ko_list;
    }

    @Override
    public KoListHolder newViewHolder(View view) {
        return new KoListHolder(view);
    }

    @Override
    public void onBindViewHolder(KoListHolder holder, int position) {

        final KOPlanBean.ResultsBean resultsBean = data.get(position);
        if (resultsBean != null) {
            holder.tvKoListTitle.setText(resultsBean.getTitle());
            holder.addDrawLeft(context, resultsBean.getSubject_name(), colorId);
            // A time of 45 reads "45分钟". The purchase count fills both the join text (12 gives
            // "12人加入该计划") and the bare like count.
            holder.tvKoListTime.setText(resultsBean.getTime() + "分钟");
            holder.tvKoListAdvice.setText(resultsBean.getAdvise());
            holder.tvKoListNum.setText(resultsBean.getPurchase() + "人加入该计划");
            holder.tvMoney.setText("￥" + resultsBean.getPrice());
            holder.tvKoLikeNum.setText("" + resultsBean.getPurchase());
        }

        // The click passes the position and plan from this bind, null if the item was null, with
        // tag 0.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, resultsBean, 0, holder);
                }
            }
        });
    }

    public static class KoListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ko_list_title)
        TagTextView tvKoListTitle;
        @BindView(R.id.tv_ko_list_time)
        TextView tvKoListTime;
        @BindView(R.id.tv_ko_list_advice)
        TextView tvKoListAdvice;
        @BindView(R.id.tv_ko_list_num)
        TextView tvKoListNum;
        @BindView(R.id.tv_ko_like_num)
        TextView tvKoLikeNum;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        /**
         * Passes the tag as a one-element list to TagTextView together with the title text; the
         * context is not read.
         */
        void addDrawLeft(Context context, String str, String tag) {
            List<String> tagList = new ArrayList<>();
            tagList.add(tag);
            tvKoListTitle.setContentAndTag(str, tagList);
        }

        /**
         * Builds a TextDrawable around the tag text with a 1dp border filled in colorId's color,
         * white 12dp text and 2dp corners.
         */
        void addDrawLeft(Context context, String tag, int colorId) {
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .withBorder(Kits.Dimens.dpToPxInt(context, 1), context.getResources().getColor(colorId), Paint.Style.FILL)
                    .textColor(context.getResources().getColor(R.color.white_color))
                    .fontSize(Kits.Dimens.dpToPxInt(context, 12))
                    .endConfig()
                    .buildRoundRect(tag, Color.WHITE, Kits.Dimens.dpToPxInt(context, 2));
            // setCompoundDrawables draws with the drawable's own bounds, so without this 28 by 14
            // dp box the tag would have no size.
            drawable.setBounds(0, 0, Kits.Dimens.dpToPxInt(context, 28), Kits.Dimens.dpToPxInt(context, 14));
            tvKoListTitle.setCompoundDrawables(drawable, null, null, null);
        }

        KoListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
