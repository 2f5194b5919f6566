/*
 * Shows a list of plain strings, one per row, in the item_play_topic layout. The base
 * SimpleRecAdapter inflates the layout named by getLayoutId and passes each view to newViewHolder.
 * onBindViewHolder then writes data[position] into the row, and the row count follows the size of
 * data.
 */
package com.tornetec.android.ui.adapter.play;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;

public class PlayTopicAdapter extends SimpleRecAdapter<String, PlayTopicAdapter.Holder> {
    public PlayTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public Holder newViewHolder(View view) {
        return new Holder(view);
    }

    /**
     * Holder keeps no view references, so each bind searches the row for tv_item_text before
     * setting the string at the same index of data.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_item_text)).setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_play_topic;
    }

    public class Holder extends RecyclerView.ViewHolder{
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
