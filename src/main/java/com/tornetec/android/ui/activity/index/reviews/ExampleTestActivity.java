/*
 * Runs a timed quiz over the questions carried in a UnitDetailBean. Each question is one page of a
 * ViewPager that cannot be swiped, and the answer is picked from a four-column grid of the letters
 * A to D. Pressing next records the picked letters for the shown page, clears the grid, restarts
 * the per-question chronometer and moves on. Back steps one page back, or closes the screen on the
 * first page. After the last page the stored answers go to the presenter as JSON with the total
 * time, and the result callback opens the report screen.
 */
package com.tornetec.android.ui.activity.index.reviews;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.ExampleAnswerBean;
import com.tornetec.android.bean.impl.ExampleResultBean;
import com.tornetec.android.bean.impl.MultipleChoiceBean;
import com.tornetec.android.bean.impl.UnitDetailBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.reviews.ExampleTestPresenter;
import com.tornetec.android.ui.adapter.index.reviews.MultipleChoiceAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.base.widget.NoScrollViewPager;
import com.tornetec.android.ui.fragment.index.reviews.ExampleEntitleFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 评测试题
 */
public class ExampleTestActivity extends BaseActivity<ExampleTestPresenter> {

    @BindView(R.id.tv_title_time)
    Chronometer chronometerTime;
    @BindView(R.id.tv_title_curr)
    TextView mTvTitleCurr;
    @BindView(R.id.tv_title_total)
    TextView mTvTitleTotal;
    @BindView(R.id.vp_unit_container)
    NoScrollViewPager mVpUnitContainer;
    @BindView(R.id.lv_unit_list)
    RecyclerView mLvUnitList;
    @BindView(R.id.tv_unit_next)
    TextView mTvUnitNext;
    /**
     * Read once when the activity object is built; its id is later parsed with Integer.valueOf, so
     * a non-numeric id makes the submission throw NumberFormatException.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * 试题实体类
     */
    private UnitDetailBean unitDetailBean;
    /**
     * 倒计时
     */
    private CountDownTimer timer;
    /**
     * Wall-clock milliseconds. startTime is taken in initData and endTime after the last answer,
     * so endTime - startTime is the whole quiz, e.g. 90000 for a minute and a half.
     */
    private long startTime, endTime;
    /**
     * 多选题适配器
     */
    private MultipleChoiceAdapter mMultipleChoiceAdapter;
    /**
     * Picks the presenter call that submits the results: "unit" or "gaokao"; any other value
     * submits nothing.
     */
    private String type;
    /**
     * Both are passed on to the presenter and the report screen; knowId is sent only by the "unit"
     * submission.
     */
    private int subjectId, knowId;

    /**
     * 存储用户答案
     */
    private List<ExampleAnswerBean> answerBeans = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // Taken first, so the measured time also covers the screen setup below.
        startTime = System.currentTimeMillis();
        Bundle bundle = getIntent().getExtras();
        // Without extras unitDetailBean stays null and initTitle throws on getResults().
        if (bundle != null) {
            unitDetailBean = (UnitDetailBean) bundle.getSerializable("data");
            type = bundle.getString("type");
            subjectId = bundle.getInt("SUBJECT_ID");
            knowId = bundle.getInt("KNOW_ID");
        }
        // Must run before initTitle, because initTitle calls reset, which fills this adapter.
        initChoiceList();
        initTitle();
        initViewPager();
        loadViewPager();
    }

    private void initTitle() {
        reset();
        mTvTitleCurr.setText("1");
        // Shows the question count, e.g. "1" and "/10" for ten questions.
        mTvTitleTotal.setText("/" + unitDetailBean.getResults().size());

    }

    /**
     * 每次切换试题时重置数据
     */
    private void reset() {
        // Restarting from the current elapsed time makes the chronometer show only the time spent
        // on the current question.
        chronometerTime.setBase(SystemClock.elapsedRealtime());
        chronometerTime.start();
        // Refilling the grid drops whatever letters were picked for the previous question.
        loadChoiceList();
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // One fragment per question, each given the whole bean plus its index, so page i shows
        // result i.
        for (int i = 0; i < unitDetailBean.getResults().size(); i++) {
            fragments.add(ExampleEntitleFragment.newInstance(unitDetailBean, i));
        }
        mVpUnitContainer.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, null));
        // With swiping off, pages change only through onViewClicked, which keeps the counter and
        // the answer list in step with the page.
        mVpUnitContainer.setNoScroll(true);
    }

    private void loadViewPager() {

    }

    /**
     * 装载多选题数据
     */
    private void loadChoiceList() {
        // Always the same four options with none selected; called on each reset so every question
        // starts blank.
        List<MultipleChoiceBean> lists = new ArrayList<>();
        lists.add(new MultipleChoiceBean("A", false));
        lists.add(new MultipleChoiceBean("B", false));
        lists.add(new MultipleChoiceBean("C", false));
        lists.add(new MultipleChoiceBean("D", false));
        mMultipleChoiceAdapter.setData(lists);
    }

    /**
     * 初始化多选题列表
     */
    private void initChoiceList() {
        mMultipleChoiceAdapter = new MultipleChoiceAdapter(context);
        // Four columns put A to D in a single row.
        mLvUnitList.setLayoutManager(new GridLayoutManager(context, 4));
        mLvUnitList.setAdapter(mMultipleChoiceAdapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_example_test;
    }

    @Override
    public ExampleTestPresenter newP() {
        return new ExampleTestPresenter();
    }

    public static void toExampleTestActivity(Activity activity, UnitDetailBean unitDetailBean, String type, int subjectId, int knowId) {
        // The extra keys must match the ones read in initData.
        Router.newIntent(activity).putSerializable("data", unitDetailBean).putString("type", type).to(ExampleTestActivity.class).putInt("SUBJECT_ID", subjectId).putInt("KNOW_ID", knowId).launch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is cancelled only when one was set.
        if (timer != null)
            timer.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_unit_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (mVpUnitContainer.getAdapter() != null) {

                    // The counter shows the 1-based page, e.g. going back from index 2 shows "2";
                    // from index 0 the screen closes instead.
                    if (mVpUnitContainer.getCurrentItem() > 0) {
                        mVpUnitContainer.setCurrentItem(mVpUnitContainer.getCurrentItem() - 1);
                        mTvTitleCurr.setText((mVpUnitContainer.getCurrentItem() + 1) + "");

                    } else {
                        finish();
                    }
                }
                break;
            case R.id.tv_unit_next:
                if (mVpUnitContainer.getAdapter() != null) {
                        // The shown question's choices are read before reset() clears them.
                        String answer = null;
                        // Picked letters are joined in grid order, e.g. A and C give "AC"; with
                        // nothing picked answer stays null.
                        List<MultipleChoiceBean> datas = mMultipleChoiceAdapter.getDataSource();
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).isChoice()) {
                                answer = answer == null ? datas.get(i).getTitle() : answer + datas.get(i).getTitle();
                            }
                        }
                        // Answers for this page and later ones are replaced when the user comes back to it.
                        while (answerBeans.size() > mVpUnitContainer.getCurrentItem()) {
                            // E.g. on page index 1 with three stored answers, two are removed,
                            // leaving one, so the add below puts this page's answer at index 1.
                            answerBeans.remove(answerBeans.size() - 1);
                        }
                        // The answer counts as right only when the question's answer string equals
                        // the joined letters exactly; a null answer is never equal, so an empty
                        // pick is wrong.
                        answerBeans.add(new ExampleAnswerBean(unitDetailBean.getResults().get(mVpUnitContainer.getCurrentItem()).getQuestion_id() + "", unitDetailBean.getResults().get(mVpUnitContainer.getCurrentItem()).getTitle(), answer, unitDetailBean.getResults().get(mVpUnitContainer.getCurrentItem()).getAnswer().equals(answer)));
                    // Not the last page: reset runs before the page moves, so the next question
                    // starts with a blank grid and a fresh chronometer.
                    if (mVpUnitContainer.getCurrentItem() < mVpUnitContainer.getAdapter().getCount() - 1) {
                        reset();
                        mVpUnitContainer.setCurrentItem(mVpUnitContainer.getCurrentItem() + 1);
                        mTvTitleCurr.setText((mVpUnitContainer.getCurrentItem() + 1) + "");
                    } else {
                        // Reaching the last page means next was pressed on every earlier page, so
                        // the list now holds one entry per question, in page order.
                        endTime = System.currentTimeMillis();
                        Gson gson = new Gson();
                        // The answer list is sent as a JSON array string.
                        String answerList = gson.toJson(answerBeans);
                        if ("unit".equals(type)) {
                            // The time is passed in milliseconds; only this "unit" call includes
                            // knowId.
                            getP().getUnitExampleResult(Integer.valueOf(userLoginInfoBean.getId()), subjectId, knowId, endTime - startTime, answerList, "0");
                        } else if ("gaokao".equals(type)) {
                            getP().getGaokaoExampleResult(Integer.valueOf(userLoginInfoBean.getId()), subjectId, endTime - startTime, answerList, "0");
                        }
                    }
                }
                break;
        }
    }

    /**
     * 获取评测结果
     */
    public void getExampleResultSucceed(ExampleResultBean exampleResultBean) {
        // The elapsed milliseconds are narrowed to int for the report, and finish closes the quiz
        // so it is not left under the report.
        ReviewResultActivity.toReviewResultActivity(context, exampleResultBean, answerBeans, (int) (endTime - startTime), unitDetailBean, type, subjectId, knowId);
        finish();
    }
}
