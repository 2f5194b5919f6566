/*
 * Shows course search results, one SearchResultBean.StudyBean per row in item_search_result. The
 * base adapter inflates that layout and builds a SystemCourseHolder, whose views ButterKnife
 * resolves once at creation. onBindViewHolder fills the tagged title, the duration, the stage, the
 * author, the price and the purchase count, loading the avatar through Glide. Taps go to the base
 * adapter's item-click callback.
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

public class SystemCourseAdapter extends SimpleRecAdapter<SearchResultBean.StudyBean, SystemCourseAdapter.SystemCourseHolder> {
    public SystemCourseAdapter(Context context) {
        super(context);
    }

    @Override
    public SystemCourseHolder newViewHolder(View view) {
        return new SystemCourseHolder(view);
    }

    @Override
    public void onBindViewHolder(SystemCourseHolder holder, int position) {
        // The subject name becomes the only tag beside the title. It is drawn on an orange
        // background, which sets these rows apart from the blue-tagged topic results that share
        // the same layout.
        List<String> list = new ArrayList<>();
        list.add(data.get(position).getSubject_name());
        holder.ttvTitle.setTagBackgroup(R.drawable.bg_orange_4);
        holder.ttvTitle.setContentAndTag(data.get(position).getTitle(),list);
        // Values are joined as text: a time of 45 gives "45分钟" (minutes), a price of 99 gives
        // "¥99" and a purchase count of 12 gives "12人购买" (people bought). A null value would print
        // as "null".
        holder.tvTime.setText( data.get(position).getTime() +"分钟");
        holder.tvSuitable.setText(data.get(position).getStage());
        holder.nameTeach.setText(data.get(position).getAuthor());
        Glide.with(context).load(data.get(position).getAuthor_logo()).into(holder.ivTeacher);
        holder.tvMoney.setText("¥"+data.get(position).getPrice());
        holder.numBuy.setText(data.get(position).getPurchase()+"人购买");

        // The tap reads data at the position captured when the row was bound, so it reports
        // whatever entry holds that index at tap time. With no callback registered, nothing
        // happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick()!=null) {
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
     * The holder is static and binds its seven views once, in the constructor, so later binds only
     * set content.
     */
    public static class SystemCourseHolder extends RecyclerView.ViewHolder {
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

        SystemCourseHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
