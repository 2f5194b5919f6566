/*
 * Lists a teacher's topics, one title per row in the simple text layout. A tapped row's position
 * and TopicBean are forwarded to the base adapter's item click listener.
 */
package com.tornetec.android.ui.adapter.teacher;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SubscribeDetailBean;

/**
 * The topics of a teacher.
 */
public class TopicListAdapter extends SimpleRecAdapter<SubscribeDetailBean.TopicBean, TopicListAdapter.CommentListHolder> {

    public TopicListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_text;
    }

    @Override
    public CommentListHolder newViewHolder(View itemView) {
        return new CommentListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CommentListHolder holder, final int position) {
        final SubscribeDetailBean.TopicBean item = data.get(position);
        holder.mView.setText(item.getTitle());
        // Set again on each bind, so a recycled row reports the topic it shows now.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, item, 0, holder);
            }
        });
    }

    /**
     * Holds the row's TextView, found once when the view is created so that binding only sets
     * text.
     */
    public static class CommentListHolder extends RecyclerView.ViewHolder {
        final TextView mView;

        CommentListHolder(View view) {
            super(view);
            mView = view.findViewById(R.id.tv_item_text);
        }
    }
}
