/*
 * Shows question search results, one SearchResultBean.QuestionBean per row in item_er_search. The
 * base adapter inflates the layout and creates an ErSearchHolder, whose views ButterKnife resolves
 * once. onBindViewHolder puts the subject name on the title as its single tag, loads the cover and
 * the author avatar through Glide and sets the text fields. It reports taps through the base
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

public class ErSearchAdapter extends SimpleRecAdapter<SearchResultBean.QuestionBean, ErSearchAdapter.ErSearchHolder> {
    public ErSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public ErSearchHolder newViewHolder(View view) {
        return new ErSearchHolder(view);
    }

    @Override
    public void onBindViewHolder(ErSearchHolder holder, int position) {
        // A new one-element list is built on each bind, so the only tag beside the title is this
        // entry's subject name.
        List<String> list = new ArrayList<>();
        list.add(data.get(position).getSubject_name());
        holder.ttvTitle.setTagBackgroup(R.drawable.bg_blue_4);
        holder.ttvTitle.setContentAndTag(data.get(position).getTitle(), list);
        // Glide fetches both images asynchronously and sets them on the ImageViews when they are
        // ready, so the text fields below are filled before the pictures appear.
        Glide.with(context).load(data.get(position).getAuthor_logo()).into(holder.ivTeacher);
        Glide.with(context).load(data.get(position).getImg()).into(holder.ivContent);
        holder.tvContent.setText(data.get(position).getSubtitle());
        holder.nameTeach.setText(data.get(position).getAuthor());
        holder.numPlay.setText(data.get(position).getView());
        holder.numComment.setText(data.get(position).getComments());

        // data.get(position) is read at tap time, using the position captured at bind time, so the
        // reported item is whatever sits at that index when the user taps. With no callback set,
        // the tap does nothing.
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
        return R.layout.item_er_search;
    }

    public static class ErSearchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_content)
        ImageView ivContent;
        @BindView(R.id.ttv_title)
        TagTextView ttvTitle;
        @BindView(R.id.iv_teacher)
        ImageView ivTeacher;
        @BindView(R.id.name_teach)
        TextView nameTeach;
        @BindView(R.id.num_play)
        TextView numPlay;
        @BindView(R.id.num_comment)
        TextView numComment;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ErSearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
