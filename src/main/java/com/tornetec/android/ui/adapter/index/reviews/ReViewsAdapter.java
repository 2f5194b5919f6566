/*
 * Shows subject names in chip rows. A tap goes to two independent listeners: first the adapter's
 * own one-method listener, which gets just the subject id, then the generic item callback, which
 * gets the position, the bean, tag 0 and the holder. Either, both or neither may be set.
 */
package com.tornetec.android.ui.adapter.index.reviews;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SubscribeTypeBean;

/**
 * The subjects of the reviews; a tap reports the subject's id.
 */
public class ReViewsAdapter extends SimpleRecAdapter<SubscribeTypeBean.ResultsBean, ReViewsAdapter.Holder> {

    private OnItemClickListeren mOnItemClickListeren;

    public ReViewsAdapter(Context context) {
        super(context);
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
        final SubscribeTypeBean.ResultsBean item = data.get(position);
        holder.mView.setText(item.getSubjectName());
        holder.itemView.setOnClickListener(v -> {
            // The id listener runs first, so if it throws, the generic callback is not reached.
            if (mOnItemClickListeren != null) {
                mOnItemClickListeren.onItemClick(item.getSubjectId());
            }
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });
    }

    /**
     * Only one id listener is kept; setting another replaces it, and passing null turns it off.
     */
    public void setOnItemClickListeren(OnItemClickListeren l) {
        mOnItemClickListeren = l;
    }

    public interface OnItemClickListeren {
        void onItemClick(int subjectId);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView mView;

        Holder(View view) {
            super(view);
            mView = view.findViewById(R.id.tv_item_text);
        }
    }
}
