/*
 * Shows a list of recommended items for a subject id and type passed in the launch intent, and
 * opens the exam player when an item is tapped. initData reads the extras, sets up a vertical list
 * with pull-to-refresh off, and asks the presenter to fetch the items. The presenter answers
 * through postJumpSubject, which fills the adapter and attaches it to the list.
 * toDailyRecommendedActivity is the entry point that supplies the "id", "type" and "title" extras
 * this screen reads.
 */
package com.tornetec.android.ui.activity.index;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.JumpSubjectBean;
import com.tornetec.android.presenter.index.index.DailyRecommendedPresenter;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.ui.adapter.index.recommened.DailyRecommendedAdapter;
import com.tornetec.android.ui.base.BaseActivity;

public class DailyRecommendedActivity extends BaseActivity<DailyRecommendedPresenter> {

    @BindView(R.id.xrl_content)
    XRecyclerContentLayout xrlContent;

    private DailyRecommendedAdapter dailyRecommendedAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_recommend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getIntent().getStringExtra("title"));
        dailyRecommendedAdapter = new DailyRecommendedAdapter(context);
        xrlContent.getRecyclerView().setRefreshEnabled(false);
        xrlContent.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // A missing "type" extra arrives as -1. The id is passed as it is and is null if the
        // screen was started without it.
        getP().postJumpSubject(getIntent().getStringExtra("id"), getIntent().getIntExtra("type", -1));
        // The callback can be set before any data arrives because the adapter already exists. It
        // is only attached to the list later, in postJumpSubject.
        dailyRecommendedAdapter.setRecItemClick(new RecyclerItemCallback<JumpSubjectBean.ResultsBean, DailyRecommendedAdapter.Holder>() {
            @Override
            public void onItemClick(int position, JumpSubjectBean.ResultsBean model, int tag, DailyRecommendedAdapter.Holder holder) {
                super.onItemClick(position, model, tag, holder);
                // The item id is a string, so Integer.valueOf throws NumberFormatException if it
                // is not a whole number.
                ExamPlayActivity.toExamPlayActivity(context, Integer.valueOf(model.getId()));
            }
        });
    }

    @Override
    public DailyRecommendedPresenter newP() {
        return new DailyRecommendedPresenter();
    }

    public static void toDailyRecommendedActivity(Activity activity, String id, int type, String title){
        Router.newIntent(activity)
                .to(DailyRecommendedActivity.class)
                .putString("id", id)
                .putInt("type", type)
                .putString("title", title)
                .launch();
    }

    @OnClick(R.id.iv_toolbar_back)
    public void onViewClicked() {
        finish();
    }

    public void postJumpSubject(JumpSubjectBean jumpSubjectBean) {
        // With null results the adapter is never attached and the list stays blank. An empty
        // results list is still attached and shows no rows.
        if (jumpSubjectBean.getResults() != null){
            dailyRecommendedAdapter.setData(jumpSubjectBean.getResults());
            xrlContent.getRecyclerView().setAdapter(dailyRecommendedAdapter);
        }
    }
}
