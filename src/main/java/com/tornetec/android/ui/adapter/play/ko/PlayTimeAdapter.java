/*
 * Shows each schedule day's date as a chip and marks the chosen day with the background resource
 * passed to the constructor. Taps are forwarded to the base adapter's item click listener, and the
 * highlight follows isChoice each time a row is bound.
 */
package com.tornetec.android.ui.adapter.play.ko;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.tornetec.android.R;
import com.tornetec.android.bean.impl.KoScheduleBean;

/**
 * The days of a plan; the chosen day has the given background.
 */
public class PlayTimeAdapter extends SimpleRecAdapter<KoScheduleBean.ResultsBean, PlayTimeAdapter.Holder> {

    /**
     * Drawable resource used only for the day whose isChoice is true.
     */
    private final int mBgRes;

    public PlayTimeAdapter(Context context, int bgRes) {
        super(context);
        mBgRes = bgRes;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_chip;
    }

    @Override
    public Holder newViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final KoScheduleBean.ResultsBean item = data.get(position);
        holder.mView.setText(item.getDate());
        // Both branches set a background because rows are recycled. Without the gray default, a
        // reused chip would keep the highlight of the day it showed before.
        holder.mView.setBackgroundResource(item.isChoice() ? mBgRes : R.drawable.bg_gray_10);
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView mView;

        Holder(View view) {
            super(view);
            mView = view.findViewById(R.id.tv_item_text);
        }
    }
}
