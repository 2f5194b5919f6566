/*
 * Lists plan items from JumpProjectBean results, each row showing a subject tag before the title,
 * a time, advice text, a joiner count and a like count. Rows are filled only from non-null beans;
 * a null entry leaves the recycled row showing whatever it held before.
 */
package com.tornetec.android.ui.adapter.index.banner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.JumpProjectBean;
import com.tornetec.android.widget.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class BannerKoProjectAdapter extends SimpleRecAdapter<JumpProjectBean.ResultsBean, BannerKoProjectAdapter.KoListHolder> {

    public BannerKoProjectAdapter(Context context) {
        super(context);
    }

    @Override
    public KoListHolder newViewHolder(View itemView) {
        return new KoListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(KoListHolder holder, int position) {
        JumpProjectBean.ResultsBean bean = data.get(position);
        if (bean != null) {
            holder.addDrawLeft(context, bean.getTitle(), bean.getSubject_name());//最前面的标签
            holder.mTvKoListTime.setText(bean.getTime());//时间
            holder.mTvKoListAdvice.setText(bean.getAdvise());//描述
            // The purchase value is concatenated with a fixed suffix, so a count of 12 reads as 12
            // followed by that text.
            holder.mTvKoListNum.setText(bean.getPurchase() + "人加入该计划");
            // Appending an empty string turns the praise value into text; an int passed straight
            // to setText would be read as a string resource id.
            holder.tv_ko_like_num.setText(bean.getPraise() + "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ko_list;
    }

    static class KoListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ko_list_title)
        TagTextView mTvKoListTitle;
        @BindView(R.id.tv_ko_list_time)
        TextView mTvKoListTime;
        @BindView(R.id.tv_ko_list_advice)
        TextView mTvKoListAdvice;
        @BindView(R.id.tv_ko_list_num)
        TextView mTvKoListNum;
        @BindView(R.id.tv_ko_like_num)
        TextView tv_ko_like_num;

        /**
         * Wraps the single subject name in a one-item list for the tag view; a null name still
         * becomes one null entry.
         */
        void addDrawLeft(Context context, String text, String label) {
            List<String> labelList = new ArrayList<>();
            labelList.add(label);
            mTvKoListTitle.setContentAndTag(text, labelList);
        }

        KoListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
