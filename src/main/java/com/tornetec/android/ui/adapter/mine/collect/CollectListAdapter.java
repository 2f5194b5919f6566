/*
 * Shows favorites in groups. Each outer row shows a group's time and item count above a nested
 * vertical list of that group's items. Every bind of a row builds a new CollectChildListAdapter
 * for that row's inner RecyclerView. A click on an inner item opens one of four play screens,
 * chosen by the click tag. The screen is launched from the Activity given to the constructor and
 * receives the item's favorite id.
 */
package com.tornetec.android.ui.adapter.mine.collect;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MyFavoriteBean;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.ui.activity.play.KoPlayActivity;
import com.tornetec.android.ui.activity.play.SystemPlayActivity;
import com.tornetec.android.ui.activity.play.TopicPlayActivity;

public class CollectListAdapter extends SimpleRecAdapter<MyFavoriteBean.ResultsBeanX, CollectListAdapter.StudyLogHolder> {

    /**
     * Used to launch play screens from inner-item clicks, separate from the adapter's Context used
     * to build views.
     */
    Activity activity;

    public CollectListAdapter(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public StudyLogHolder newViewHolder(View view) {
        return new StudyLogHolder(view);
    }

    @Override
    public void onBindViewHolder(StudyLogHolder holder, final int position) {

        // The inner list is set up before the texts, and it gets a new adapter on each bind of a
        // recycled row.
        holder.setListAdapter(context, data.get(position));
        holder.mTvLogDate.setText(data.get(position).getTime());
        // The total is joined onto the suffix, so a total of 3 shows as "3条收藏".
        holder.mTvLogNum.setText(data.get(position).getTotal() + "条收藏");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_study_log;
    }

    class StudyLogHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_log_date)
        TextView mTvLogDate;
        @BindView(R.id.tv_log_num)
        TextView mTvLogNum;
        @BindView(R.id.rlv_log_list)
        RecyclerView mRlvLogList;

        /**
         * Installs a new vertical LinearLayoutManager and child adapter on the inner list. The
         * adapter is attached only for a non-null bean, but the click callback is registered in
         * both cases.
         */
        void setListAdapter(Context context, MyFavoriteBean.ResultsBeanX bean) {
            CollectChildListAdapter adapter = new CollectChildListAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            mRlvLogList.setLayoutManager(layoutManager);
            if (bean != null) {
                adapter.setData(bean.getResults());
                mRlvLogList.setAdapter(adapter);
            }
            adapter.setRecItemClick(new RecyclerItemCallback<MyFavoriteBean.ResultsBeanX.ResultsBean, CollectChildListAdapter.StudyListHolder>() {
                @Override
                public void onItemClick(int position, MyFavoriteBean.ResultsBeanX.ResultsBean model, int tag, CollectChildListAdapter.StudyListHolder holder) {
                    super.onItemClick(position, model, tag, holder);
                    // Tags 1, 2, 3 and 4 open ExamPlayActivity, TopicPlayActivity,
                    // SystemPlayActivity and KoPlayActivity. Any other tag does nothing.
                    switch (tag) {
                        case 1:
                            ExamPlayActivity.toExamPlayActivity(activity, model.getFavorId());
                            break;
                        case 2:
                            TopicPlayActivity.toTopicPlayActivity(activity, model.getFavorId());
                            break;
                        case 3:
                            SystemPlayActivity.toSystemPlayActivity(activity, model.getFavorId());
                            break;
                        case 4:
                            KoPlayActivity.toKoPlayActivity(activity, model.getFavorId());
                            break;
                    }
                }
            });
        }

        StudyLogHolder(View view) {
            super(view);
            // Fills the @BindView fields, which must happen before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
