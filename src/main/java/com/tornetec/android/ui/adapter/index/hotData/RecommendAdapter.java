/*
 * Lists plain strings with the item_recommend_list row layout; binding writes nothing, so each row
 * shows the layout as inflated, whatever its string.
 */
package com.tornetec.android.ui.adapter.index.hotData;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;

public class RecommendAdapter extends SimpleRecAdapter<String, RecommendAdapter.RecommendHolder> {

    public RecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public RecommendHolder newViewHolder(View view) {
        return new RecommendHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_list;
    }

    /**
     * Neither the data nor a click listener is touched here.
     */
    @Override
    public void onBindViewHolder(RecommendHolder holder, int position) {

    }

    /**
     * Holds no view references, only the row.
     */
    public static class RecommendHolder extends RecyclerView.ViewHolder {

        public RecommendHolder(View view) {
            super(view);
        }
    }
}
