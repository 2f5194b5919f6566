/*
 * Pairs the item_search_result layout with a holder that has no view fields. Rows are inflated
 * from that layout, but onBindViewHolder writes nothing into them and the SearchResultBean data is
 * never read. The row count comes from the base adapter, since getItemCount is not overridden
 * here.
 */
package com.tornetec.android.ui.adapter.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SearchResultBean;

public class SearchSystemAdapter extends SimpleRecAdapter<SearchResultBean,SearchSystemAdapter.HotSearchHolder> {
    public SearchSystemAdapter(Context context) {
        super(context);
    }

    @Override
    public HotSearchHolder newViewHolder(View view) {
        return new HotSearchHolder(view);
    }

    @Override
    public void onBindViewHolder(HotSearchHolder holder, int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_result;
    }



    static class HotSearchHolder extends RecyclerView.ViewHolder  {
        HotSearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
