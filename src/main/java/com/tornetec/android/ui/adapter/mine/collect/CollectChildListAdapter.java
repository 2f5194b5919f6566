/*
 * Shows each favourite's title in a text row. A tap goes to the registered item callback with the
 * position, the bean, the bean's type as the tag and the holder.
 */
package com.tornetec.android.ui.adapter.mine.collect;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MyFavoriteBean;

/**
 * The favourites of one day.
 */
public class CollectChildListAdapter extends SimpleRecAdapter<MyFavoriteBean.ResultsBeanX.ResultsBean, CollectChildListAdapter.StudyListHolder> {

    public CollectChildListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_text;
    }

    @Override
    public StudyListHolder newViewHolder(View itemView) {
        return new StudyListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final StudyListHolder holder, final int position) {
        final MyFavoriteBean.ResultsBeanX.ResultsBean item = data.get(position);
        holder.mView.setText(item.getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                // Unlike the other simple adapters, the tag carries item.getType(), so one
                // callback can branch on the type value without reading it from the bean.
                getRecItemClick().onItemClick(position, item, item.getType(), holder);
            }
        });
    }

    public static class StudyListHolder extends RecyclerView.ViewHolder {
        final TextView mView;

        StudyListHolder(View view) {
            super(view);
            // Needs tv_item_text in item_simple_text, or mView is null and setText fails.
            mView = view.findViewById(R.id.tv_item_text);
        }
    }
}
