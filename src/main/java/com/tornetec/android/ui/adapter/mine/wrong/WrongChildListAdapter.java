/*
 * Binds one MyWrongBean result per row, showing its title in the simple text layout. Both taps and
 * long taps on a row are forwarded to the item click listener set on the base adapter.
 */
package com.tornetec.android.ui.adapter.mine.wrong;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MyWrongBean;

/**
 * The wrong answers of one day; a long tap is reported too.
 */
public class WrongChildListAdapter extends SimpleRecAdapter<MyWrongBean.ResultsBeanX.ResultsBean, WrongChildListAdapter.StudyListHolder> {

    public WrongChildListAdapter(Context context) {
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
        // The item and position are captured when the row is bound, and taps report them. After
        // rows move, the list must be bound again for the reported index to stay correct.
        final MyWrongBean.ResultsBeanX.ResultsBean item = data.get(position);
        holder.mView.setText(item.getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });
        // This returns true even when no listener is set, so the long press is always consumed and
        // no ordinary click follows it.
        holder.itemView.setOnLongClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemLongClick(position, item, 0, holder);
            }
            return true;
        });
    }

    public static class StudyListHolder extends RecyclerView.ViewHolder {
        final TextView mView;

        StudyListHolder(View view) {
            super(view);
            mView = view.findViewById(R.id.tv_item_text);
        }
    }
}
