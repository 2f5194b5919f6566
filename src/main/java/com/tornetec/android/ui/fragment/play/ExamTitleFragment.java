/*
 * Fills an exam title screen in two steps: initData sends the request through the presenter made
 * by newP, and the presenter later calls getExamTitleSuc with the answer. Only after that call do
 * the two title views show any data. Clicks on three views are routed to onViewClicked, which
 * switches on the clicked view's id.
 */
package com.tornetec.android.ui.fragment.play;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.ExamPlayScheduleBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.play.ExamTitlePresenter;
import com.tornetec.android.ui.base.BaseFragment;
import com.tornetec.android.widget.TagTextView;

/**
 * Exam title screen with two teacher cards. initData asks for the question of the screen's
 * "thread" and shows its title and knowledge point.
 */
public class ExamTitleFragment extends BaseFragment<ExamTitlePresenter> {


    /**
     * Of the bound views, only tvTempTitle and tvTitle are written in this class. The views with
     * suffix 1 and 2 form two matching sets.
     */
    @BindView(R.id.tv_temp_title)
    TextView tvTempTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_difficulty)
    TextView tvDifficulty;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.iv_problem_play)
    ImageView ivProblemPlay;
    @BindView(R.id.rl_topic_num)
    RecyclerView rlTopicNum;
    @BindView(R.id.iv_teacher_1)
    ImageView ivTeacher1;
    @BindView(R.id.name_teach_1)
    TextView nameTeach1;
    @BindView(R.id.num_buy_1)
    TextView numBuy1;
    @BindView(R.id.tv_suitable_1)
    TextView tvSuitable1;
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.iv_teacher_2)
    ImageView ivTeacher2;
    @BindView(R.id.name_teach_2)
    TextView nameTeach2;
    @BindView(R.id.num_buy_2)
    TextView numBuy2;
    @BindView(R.id.tv_suitable_2)
    TextView tvSuitable2;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.ttv_title_2)
    TagTextView ttvTitle2;
    @BindView(R.id.iv_topic_img)
    ImageView ivTopicImg;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ttv_title_1)
    TagTextView ttvTitle1;
    @BindView(R.id.tv_fraction)
    TextView tvFraction;
    @BindView(R.id.iv_title_play)
    ImageView ivTitlePlay;

    /**
     * The arguments bundle is empty. The id this screen needs comes from the hosting activity's
     * intent instead.
     */
    public static ExamTitleFragment newInstance() {
        Bundle bundle = new Bundle();
        ExamTitleFragment examTitleFragment = new ExamTitleFragment();
        examTitleFragment.setArguments(bundle);
        return examTitleFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing "thread" extra gives 0. getActivity() must be non-null here, so this has to
        // run while the fragment is attached.
        getP().getExamTitlePlay(getActivity().getIntent().getIntExtra("thread", 0), UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()));
    }

    public void getExamTitleSuc(ExamPlayScheduleBean bean) {
        tvTempTitle.setText(bean.getTitle());
        // The knowledge point is prefixed with the label "【考点】", so a knowledge value of
        // "fractions" shows as "【考点】fractions".
        tvTitle.setText("【考点】" + bean.getKnowledge());
    }

    @Override
    public ExamTitlePresenter newP() {
        return new ExamTitlePresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_title;
    }

    @OnClick({2131296568, 2131296592, 2131297083})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_problem_play:
                break;
        }
    }


}
