/*
 * Shows each answer string in a chip row without change and forwards a tap to the registered item
 * callback, when one is set, with the position, the string, tag 0 and the holder.
 */
package com.tornetec.android.ui.adapter.index.reviews.example;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.tornetec.android.R;

/**
 * The answers of an example.
 */
public class ExampleAnswersAdapter extends SimpleRecAdapter<String, ExampleAnswersAdapter.Holder> {

    public ExampleAnswersAdapter(Context context) {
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
        final String item = data.get(position);
        holder.mView.setText(item);
        // The position comes from the bind, so the callback gets the index the row had when it was
        // last bound.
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
            // mView is null if item_simple_chip lacks tv_item_text.
            mView = view.findViewById(R.id.tv_item_text);
        }
    }
}
