/*
 * Shows topic search results, one SearchResultBean.TopicBean per row in item_search_result, the
 * same layout the course results use. The base adapter inflates it and creates a
 * TopicSearchHolder, filled once by ButterKnife. onBindViewHolder sets the blue-tagged title, the
 * duration, the stage, the author, the price and the purchase count, and loads the avatar through
 * Glide. Taps go to the base adapter's item-click callback.
 */
package com.tornetec.android.ui.adapter.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SearchResultBean;
import com.tornetec.android.widget.TagTextView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TopicSearchAdapter extends SimpleRecAdapter<SearchResultBean.TopicBean, TopicSearchAdapter.TopicSearchHolder> {
    public TopicSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public TopicSearchAdapter.TopicSearchHolder newViewHolder(View view) {
        return new TopicSearchAdapter.TopicSearchHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicSearchAdapter.TopicSearchHolder holder, int position) {
        // A fresh single-item list carries the subject name as the only tag. Its blue background
        // is what tells these rows apart from the orange-tagged course rows.
        List<String> list = new ArrayList<>();
        list.add(data.get(position).getSubject_name());
        holder.ttvTitle.setTagBackgroup(R.drawable.bg_blue_4);
        holder.ttvTitle.setContentAndTag(data.get(position).getTitle(), list);
        // Fields are concatenated into display text: time 30 shows "30分钟" (minutes), price 20
        // shows "¥20" and purchase 5 shows "5人购买" (people bought). A null value would show as
        // "null".
        holder.tvTime.setText(data.get(position).getTime() + "分钟");
        holder.tvSuitable.setText(data.get(position).getStage());
        holder.nameTeach.setText(data.get(position).getAuthor());
        Glide.with(context).load(data.get(position).getAuthor_logo()).into(holder.ivTeacher);
        holder.tvMoney.setText("¥" + data.get(position).getPrice());
        holder.numBuy.setText(data.get(position).getPurchase() + "人购买");

        // The item reported on a tap is looked up in data only at tap time, at the bind-time
        // position. If no callback is registered, the tap is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, data.get(position), 0, holder);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_result;
    }

    /**
     * The holder is static, so it holds no adapter reference. Its seven views are bound once, when
     * it is constructed.
     */
    public static class TopicSearchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ttv_title)
        TagTextView ttvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_suitable)
        TextView tvSuitable;
        @BindView(R.id.iv_teacher)
        ImageView ivTeacher;
        @BindView(R.id.name_teach)
        TextView nameTeach;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.num_buy)
        TextView numBuy;

        TopicSearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
