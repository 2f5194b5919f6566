/*
 * Lists the intro entries of a topic playback, each row showing a two-digit sequence number, the
 * title and a studied or unstudied badge. The base adapter inflates item_topic_play_content and
 * passes each view to newViewHolder, where ButterKnife fills the Holder fields. onBindViewHolder
 * styles the row from its IntroBean and forwards taps, with the bean and position, to the
 * item-click callback registered on the base adapter.
 */
package com.tornetec.android.ui.adapter.play.topic;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.TopicPlayBean;

public class TopicPlayContentAdapter extends SimpleRecAdapter<TopicPlayBean.ContentBean.IntroBean, TopicPlayContentAdapter.Holder> {
    public TopicPlayContentAdapter(Context context) {
        super(context);
    }

    @Override
    public Holder newViewHolder(View view) {
        return new Holder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TopicPlayBean.ContentBean.IntroBean resultsBean = data.get(position);
        // A null entry leaves the number, title and badge untouched. The click listener below is
        // still attached, though, and would report null as the item.
        if(resultsBean!=null){
            // zero-pad the single-digit item numbers
            if (position<9){
                holder.tvNum.setText("0" + (position + 1));
            } else {
                holder.tvNum.setText("" +(position +1));
            }
           holder.tvTitle.setText(resultsBean.getTitle());
            // is_watch 0 gives the gray unstudied badge, and 1 gives the blue studied badge with
            // white text. Any other value leaves the badge's text, color and background as they
            // already were.
            if (resultsBean.getIs_watch()==0 ) {
                holder.tvIsStudy.setText(context.getString(R.string.text_unstudy));
                holder.tvIsStudy.setTextColor(ContextCompat.getColor(context, R.color.hint_color_search));
                holder.tvIsStudy.setBackgroundResource(R.drawable.bg_gray_study);
            } else if (resultsBean.getIs_watch()==1){
                holder.tvIsStudy.setText(context.getString(R.string.text_studyed));
                holder.tvIsStudy.setTextColor(ContextCompat.getColor(context, R.color.white_color));
                holder.tvIsStudy.setBackgroundResource(R.drawable.bg_blue_study);
            }
        }
        // The listener keeps the position and resultsBean captured at bind time. If no callback is
        // registered, the tap is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick()!=null) {
                    getRecItemClick().onItemClick(position, resultsBean, 0, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_topic_play_content;
    }

    public class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_isstudy)
        TextView tvIsStudy;
        @BindView(R.id.tv_content)
        TextView tvContent;
        /**
         * Binding in the constructor resolves the four views once when the holder is created, not
         * on every bind.
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
