/*
 * Shows GlobalHotDatas items as recommendation rows with a title, a subtitle and a picture that
 * Glide loads from the item's image value. Rows use the layout from getLayoutId and a holder
 * filled by Butter Knife. Clicks are reported through the item-click callback that getRecItemClick
 * returns from the base adapter.
 */
package com.tornetec.android.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.GlobalHotDatas;
import com.bumptech.glide.Glide;

public class IndexPointRecommendAdapter extends SimpleRecAdapter<GlobalHotDatas, IndexPointRecommendAdapter
        .IndexPointRecommendHolder> {

    public IndexPointRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public IndexPointRecommendHolder newViewHolder(View itemView) {
        return new IndexPointRecommendHolder(itemView);
    }

    @Override
    public void onBindViewHolder(IndexPointRecommendHolder holder, int position) {
        GlobalHotDatas indexPointRecommendBeen = data.get(position);
        // A null item skips all binding, so the row's views and click listener are left as they
        // were.
        if (indexPointRecommendBeen != null) {
            holder.mTvRecommendTitle.setText(indexPointRecommendBeen.getTitle());
            holder.mTvRecommendDesc.setText(indexPointRecommendBeen.getSubtitle());
            Glide.with(context).load(indexPointRecommendBeen.getImg()).into(holder.mIvRecommendPic);
            // The callback is fetched at click time, so one set after binding still applies. It
            // receives the bound position, the item, a fixed 0 and the holder.
            holder.itemView.setOnClickListener(v -> {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, indexPointRecommendBeen, 0,
                            holder);
                }
            });
        }

    }

    public static class IndexPointRecommendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_recommend_title)
        TextView mTvRecommendTitle;
        @BindView(R.id.tv_recommend_desc)
        TextView mTvRecommendDesc;
        @BindView(R.id.iv_recommend_pic)
        ImageView mIvRecommendPic;

        IndexPointRecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_point_recommend_list;
    }
}
