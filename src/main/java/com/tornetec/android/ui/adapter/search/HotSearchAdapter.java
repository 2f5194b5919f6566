/*
 * Shows each hot keyword as a chip, and a tap is reported twice. First the optional
 * OnKeyClickListener gets the keyword's id and text, then the base adapter's item click listener
 * gets the position and bean.
 */
package com.tornetec.android.ui.adapter.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.tornetec.android.R;
import com.tornetec.android.bean.impl.KeywordBean;

/**
 * The hot keywords; a tap searches for the keyword.
 */
public class HotSearchAdapter extends SimpleRecAdapter<KeywordBean.ResultsBean, HotSearchAdapter.Holder> {

    /**
     * Optional; while null, taps reach only the item click listener.
     */
    private OnKeyClickListener mOnKeyClickListener;

    public HotSearchAdapter(Context context) {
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
        final KeywordBean.ResultsBean item = data.get(position);
        holder.mView.setText(item.getKeyword());
        holder.itemView.setOnClickListener(v -> {
            // The key listener runs before the item listener, so whatever it starts happens first.
            if (mOnKeyClickListener != null) {
                mOnKeyClickListener.onKeyClick(item.getId(), item.getKeyword());
            }
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });
    }

    /**
     * This can be called before or after binding, since the field is read when a tap happens.
     * Passing null turns the key callback off.
     */
    public void setOnKeyClickListener(OnKeyClickListener l) {
        mOnKeyClickListener = l;
    }

    /** keywordId is the keyword's id. */
    public interface OnKeyClickListener {
        void onKeyClick(int keywordId, String keyword);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView mView;

        Holder(View view) {
            super(view);
            mView = view.findViewById(R.id.tv_item_text);
        }
    }
}
