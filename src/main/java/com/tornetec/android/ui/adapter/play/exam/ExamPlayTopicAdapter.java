/*
 * Backs an exam topic list with the same item_play_topic row layout as the plain topic list. The
 * base adapter inflates that layout and wraps it in Holder. The row count is a fixed five and
 * binding sets nothing, so each row shows the layout as inflated and the String data is never
 * read.
 */
package com.tornetec.android.ui.adapter.play.exam;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;

public class ExamPlayTopicAdapter extends SimpleRecAdapter<String, ExamPlayTopicAdapter.Holder>{
    public ExamPlayTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public Holder newViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 5;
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
