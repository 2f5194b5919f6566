/*
 * Shows the report after a quiz: the score data returned for the submission, the time spent, the
 * share of right answers, and a per-question analysis list built from the user's answers. All
 * input comes from intent extras written by toReviewResultActivity. The retry button starts the
 * same quiz again with the saved question set, type and ids, and the collect button opens the
 * collection screen.
 */
package com.tornetec.android.ui.activity.index.reviews;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.ExampleAnswerBean;
import com.tornetec.android.bean.impl.ExampleResultBean;
import com.tornetec.android.bean.impl.UnitDetailBean;
import com.tornetec.android.presenter.index.index.reviews.ReviewResultPresenter;
import com.tornetec.android.ui.activity.mine.collection.MyCollectionActivity;
import com.tornetec.android.ui.adapter.index.reviews.example.ReviewsAnalysisAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.TimeUtil;

import io.techery.properratingbar.ProperRatingBar;

import java.io.Serializable;
import java.util.List;

public class ReviewResultActivity extends BaseActivity<ReviewResultPresenter> {

    @BindView(R.id.rb_result_star)
    ProperRatingBar mRbResultStar;
    @BindView(R.id.tv_result_evaluate)
    TextView mTvResultEvaluate;
    @BindView(R.id.tv_result_time)
    TextView mTvResultTime;
    @BindView(R.id.tv_result_odds)
    TextView mTvResultOdds;
    @BindView(R.id.tv_result_stars)
    TextView mTvResultStars;
    @BindView(R.id.tv_result_times)
    TextView mTvResultTimes;
    @BindView(R.id.tv_result_full_marks)
    TextView mTvResultFullMarks;
    @BindView(R.id.lv_result_list)
    RecyclerView mLvResultList;
    @BindView(R.id.bt_result_again)
    Button mBtResultAgain;
    @BindView(R.id.bt_result_collect)
    Button mBtResultCollect;
    /**
     * 评测结果
     */
    private ExampleResultBean exampleResultBean;
    /**
     * 用户答题数据
     */
    private List<ExampleAnswerBean> exampleAnswerBean;
    /**
     * 答题时间
     */
    private int time;
    private ReviewsAnalysisAdapter mReviewsAnalysisAdapter;
    private UnitDetailBean unitDetailBean;
    private String type;
    private int subjectId, knowId;
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars("评测报告");
        // The adapter must exist before loadList runs below, because loadList fills it.
        initList();
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            exampleResultBean= (ExampleResultBean) bundle.getSerializable("EXAMPLE_RESULT");
            // The answer list travels as a Serializable, so this cast restores the list that
            // toReviewResultActivity put in.
            exampleAnswerBean= (List<ExampleAnswerBean>) bundle.getSerializable("ANSWER_BEAN");
            // Milliseconds, as sent by ExampleTestActivity; TimeUtil does the formatting.
            time=bundle.getInt("TIME");
            unitDetailBean= (UnitDetailBean) bundle.getSerializable("data");
            type = bundle.getString("type");
            subjectId = bundle.getInt("SUBJECT_ID");
            knowId = bundle.getInt("KNOW_ID");
        }
        mTvResultTime.setText(TimeUtil.formatTime(time));
        // Extras are required: without them exampleAnswerBean stays null and this count throws.
        int rightCount=0;
        for (int i = 0; i < exampleAnswerBean.size(); i++) {
            if (exampleAnswerBean.get(i).isRight()){
                rightCount++;
            }
        }
        // Integer percentage rounded down, e.g. 7 right of 9 gives 700 / 9 = 77%; an empty answer
        // list throws ArithmeticException.
        mTvResultOdds.setText(rightCount*100/exampleAnswerBean.size()+"%");
        loadList();
    }

    private void loadList() {
        // The result fields are shown only when a result bean arrived; the analysis list below is
        // filled either way.
        if (exampleResultBean!=null){
            mRbResultStar.setRating(exampleResultBean.getStar());
            mTvResultEvaluate.setText(exampleResultBean.getRemark());
            mTvResultTimes.setText(exampleResultBean.getTotal_times()+"");
            mTvResultStars.setText(exampleResultBean.getTotal_star()+"");
            mTvResultFullMarks.setText(exampleResultBean.getTotal_5()+"");
        }
        mReviewsAnalysisAdapter.setData(exampleAnswerBean);
    }

    private void initList() {
        mReviewsAnalysisAdapter=new ReviewsAnalysisAdapter(context);
        mLvResultList.setLayoutManager(new LinearLayoutManager(context));
        mLvResultList.setAdapter(mReviewsAnalysisAdapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_review_result;
    }

    @Override
    public ReviewResultPresenter newP() {
        return new ReviewResultPresenter();
    }

    public static void toReviewResultActivity(Activity activity, ExampleResultBean exampleResultBean, List<ExampleAnswerBean> exampleAnswerBean, int time, UnitDetailBean unitDetailBean, String type, int subjectId, int knowId) {
        // Keys must match those read in initData; the list is cast to Serializable, so it must be
        // a serializable List such as the ArrayList ExampleTestActivity passes.
        Router.newIntent(activity).to(ReviewResultActivity.class).putSerializable("EXAMPLE_RESULT",exampleResultBean).putSerializable("ANSWER_BEAN", (Serializable) exampleAnswerBean).putInt("TIME",time).putSerializable("data", unitDetailBean).putString("type", type).putInt("SUBJECT_ID",subjectId).putInt("KNOW_ID",knowId).launch();
    }

    @OnClick({R.id.bt_result_again, R.id.bt_result_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_result_again://重新评测
                // Retry reuses the same question set, type and ids, so the new quiz submits
                // through the same presenter call; this report stays open under it.
                ExampleTestActivity.toExampleTestActivity(context,unitDetailBean,type,subjectId,knowId);
                break;
            case R.id.bt_result_collect://收藏
                MyCollectionActivity.toMyCollectionActivity(context);
                break;
        }
    }
}
