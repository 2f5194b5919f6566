/*
 * Fills rows of a RecyclerView list of KOPlanBean.ResultsBean items, inflating item_my_ko_list
 * through SimpleRecAdapter and creating a KoListHolder for each row. onBindViewHolder copies one
 * bean's time range, title, duration, advice, purchase count and price into the holder's text
 * views. It also draws a small colored subject badge to the left of the title, and attaches a
 * click listener that forwards to the adapter's item-click callback. The badge color comes from
 * the colorId given at construction.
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

public class MyKoListAdapter extends SimpleRecAdapter<KOPlanBean.ResultsBean, MyKoListAdapter.KoListHolder> {
    /**
     * Color resource id passed to getResources().getColor() for the badge border; the one-argument
     * constructor leaves it at 0.
     */
    private int colorId;


    public MyKoListAdapter(Context context, int colorId) {
        super(context);
        this.colorId = colorId;
    }

    public MyKoListAdapter(Context context) {
        super(context);
    }

    @Override
    public KoListHolder newViewHolder(View view) {
        return new KoListHolder(view);
    }

    @Override
    public void onBindViewHolder(final KoListHolder holder, final int position) {

        // If the bean is null the views keep whatever a recycled holder showed before, because
        // nothing is reset.
        KOPlanBean.ResultsBean resultsBean = data.get(position);
        if (resultsBean != null) {
            // For example, start "08:00" and end "09:00" show as "08:00-09:00".
            holder.tvTime.setText(resultsBean.getStarttime()+"-"+resultsBean.getEndtime());
            holder.tvKoListTitle.setText(resultsBean.getTitle());
            holder.addDrawLeft(context, resultsBean.getSubject_name(), colorId);
            // Duration gets a minutes suffix, so getTime() 30 shows "30分钟".
            holder.tvKoListTime.setText(resultsBean.getTime() + "分钟");
            holder.tvKoListAdvice.setText(resultsBean.getAdvise());
            holder.tvKoListNum.setText(resultsBean.getPurchase() + "人加入该计划");
            holder.tvMoney.setText("￥" + resultsBean.getPrice());
            // Purchase count is shown twice: as a sentence in tvKoListNum and as a bare number
            // here, with + "" turning it into a String.
            holder.tvKoLikeNum.setText(resultsBean.getPurchase() + "");
        }

        // The listener captures the position and bean from this bind, and the callback is looked
        // up at click time, so clicks do nothing while no callback is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, resultsBean, 0, holder);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_ko_list;
    }


    public static class KoListHolder extends RecyclerView.ViewHolder {

        private int colorId;
        @BindView(R.id.tv_time)
        TextView tvTime;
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
        @BindView(R.id.tv_start)
        TextView tvStart;

        KoListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * Unused by onBindViewHolder; hands the text and a one-element tag list to the TagTextView
         * instead of drawing a badge.
         */
        void addDrawLeft(Context context, String text, String tag) {
            List<String> list = new ArrayList<>();
            list.add(tag);
            tvKoListTitle.setContentAndTag(text, list);
        }

        /**
         * Builds a rounded-rect badge showing text in white 12dp type, with a 1dp border in the
         * colorId color filled with Paint.Style.FILL and 2dp as the corner argument.
         */
        void addDrawLeft(Context context, String text, int color) {
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .withBorder(Kits.Dimens.dpToPxInt(context, 1), context.getResources().getColor(color), Paint.Style.FILL)
                    .textColor(context.getResources().getColor(R.color.white_color))
                    .fontSize(Kits.Dimens.dpToPxInt(context, 12))
                    .endConfig()
                    .buildRoundRect(text, Color.WHITE, Kits.Dimens.dpToPxInt(context, 2));
            // setCompoundDrawables draws with the drawable's existing bounds, so without this
            // 28x14dp size the badge would not show; this also fixes its size regardless of text
            // length.
            drawable.setBounds(0, 0, Kits.Dimens.dpToPxInt(context, 28), Kits.Dimens.dpToPxInt(context, 14));
            tvKoListTitle.setCompoundDrawables(drawable, null, null, null);
        }
    }


}
