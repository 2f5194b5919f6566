/*
 * Lists the sub-entries of one formula group, showing each entry's title in a TagTextView row from
 * item_log_item and forwarding row taps to the item-click callback. FormulaQueryListAdapter builds
 * one of these for every group row it binds.
 */
package com.tornetec.android.ui.adapter.index.formual;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.FormulaListBean;
import com.tornetec.android.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class FormulaQueryChildListAdapter extends SimpleRecAdapter<FormulaListBean.ResultsBean.SubBean, FormulaQueryChildListAdapter.StudyListHolder> {
    public FormulaQueryChildListAdapter(Context context) {
        super(context);
    }

    @Override
    public StudyListHolder newViewHolder(View view) {
        return new StudyListHolder(view);
    }

    @Override
    public void onBindViewHolder(StudyListHolder holder, int position) {
        //设置标签
        List<String> strings = new ArrayList<>();
        // The tag list holds exactly one element, the same title that is passed as the content.
        strings.add(data.get(position).getTitle());
        holder.mTvLogItem.setContentAndTag(data.get(position).getTitle(), strings);
        holder.itemView.setOnClickListener(view -> {
            if (getRecItemClick() != null) {
                // The entry is read from data when the tap happens, using the position captured at
                // bind time, and is reported with tag 0.
                getRecItemClick().onItemClick(position, data.get(position), 0, holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_log_item;
    }

    static class StudyListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_log_item)
        TagTextView mTvLogItem;

        StudyListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
