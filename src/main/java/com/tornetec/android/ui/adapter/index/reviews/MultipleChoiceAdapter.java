/*
 * Shows each option's title, prefixed with a check mark when chosen, and flips the option's choice
 * flag on a tap. The flag lives on the bean itself, so the adapter's own data holds the current
 * picks.
 */
package com.tornetec.android.ui.adapter.index.reviews;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MultipleChoiceBean;

/**
 * The options of a question; a tap toggles the option, read back through getDataSource().
 */
public class MultipleChoiceAdapter extends SimpleRecAdapter<MultipleChoiceBean, MultipleChoiceAdapter.Holder> {

    public MultipleChoiceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_text;
    }

    @Override
    public Holder newViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final MultipleChoiceBean item = data.get(position);
        holder.mView.setText((item.isChoice() ? "✔ " : "") + item.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // The order is toggle, rebind, then call back, so the callback sees the new state. An
            // unchosen option "A" shown as "A" becomes chosen and rebinds as "✔ A".
            item.setChoice(!item.isChoice());
            notifyItemChanged(position);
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
