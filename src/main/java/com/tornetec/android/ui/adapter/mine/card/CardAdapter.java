/*
 * Lists membership cards, and each row is tinted and illustrated from arrays supplied by the
 * caller. Binding takes the item at a position and reads the colour array and both image arrays at
 * that same position. Every array therefore needs at least as many entries as there are items.
 * Taps are passed to the registered item listener along with the row's position and item.
 */
package com.tornetec.android.ui.adapter.mine.card;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.CardBean;

/**
 * Describe:会员卡
 */

public class CardAdapter extends SimpleRecAdapter<CardBean.ResultsBean, CardAdapter.CardHolder> {
    /**
     * Colour resource ids, one per position. Each is used for both the title text and the strip
     * background.
     */
    private int[] colors;
    private int[] mipmap_on;
    private int[] mipmap_in;

    public CardAdapter(Context context, int[] colors, int[] mipmap_in, int[] mipmap_on) {
        super(context);
        this.colors = colors;
        this.mipmap_in = mipmap_in;
        // The constructor takes mipmap_in before mipmap_on, which is the reverse of the field
        // order, so callers must pass them in that order.
        this.mipmap_on=mipmap_on;
    }

    @Override
    public CardHolder newViewHolder(View itemView) {
        return new CardHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CardHolder holder, final int i) {
        final CardBean.ResultsBean resultsBean = data.get(i);
        holder.tvCardDesc.setText(resultsBean.getDesc());
        // Progress reads as progress over total, for example 3/10.
        holder.tvCardProgress.setText(resultsBean.getProgress() + "/" + resultsBean.getTotal());
        holder.tvCardTitle.setText(resultsBean.getName());
        holder.tvCardTitle.setTextColor(context.getResources().getColor(colors[i]));
        holder.llColor.setBackgroundColor(context.getResources().getColor(colors[i]));
        // An enable value of 0 picks the mipmap_on image, and any other value picks mipmap_in.
        if (resultsBean.getEnable() == 0) {
            //不可用
            holder.ivCardImg.setImageResource(mipmap_on[i]);
        } else {
            //可用
            holder.ivCardImg.setImageResource(mipmap_in[i]);
        }
        holder.itemView.setOnClickListener(view -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(i, resultsBean, 0, holder);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per item in the list, with no extra rows.
        return data.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card;
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_card_img)
        ImageView ivCardImg;
        @BindView(R.id.tv_card_title)
        TextView tvCardTitle;
        @BindView(R.id.tv_card_progress)
        TextView tvCardProgress;
        @BindView(R.id.tv_card_desc)
        TextView tvCardDesc;
        @BindView(R.id.ll_color)
        LinearLayout llColor;


        CardHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
