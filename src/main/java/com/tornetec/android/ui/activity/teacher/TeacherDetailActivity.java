/*
 * Shows one teacher's detail screen and lets the user subscribe to or unsubscribe from that
 * teacher. initData reads the teacher id and subscription flag from the launch extras, sets the
 * subscribe button to match, and asks the presenter for the teacher's detail.
 * postSubscribeDetailData then fills the header, builds the three-tab pager and stores the intro
 * video address. Clicks either close the screen, play that video, or send a subscription request
 * whose value depends on isFan. doAttentionOperationSucceed then stores the new state so that the
 * next click sends the opposite value.
 */
package com.tornetec.android.ui.activity.teacher;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SubscribeDetailBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.teacher.TeacherDetailPresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.fragment.teacher.TeacherDetailsStudyFragment;
import com.tornetec.android.ui.fragment.teacher.TeacherDetailsSubjectFragment;
import com.tornetec.android.ui.fragment.teacher.TeacherDetailsTopicFragment;
import com.tornetec.android.widget.CircleImageView;
import com.tornetec.android.widget.RoundBgTextView;
import com.bumptech.glide.Glide;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：老师详情
 */

public class TeacherDetailActivity extends BaseActivity<TeacherDetailPresenter> {

    @BindView(R.id.tl_teacher_detail_menu)
    TabLayout mTlTeacherDetailMenu;
    @BindView(R.id.vp_teacher_detail_container)
    ViewPager mVpTeacherDetailContainer;
    @BindView(R.id.iv_teacher_header)
    CircleImageView ivTeacherHeader;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_master)
    TextView tvMaster;
    @BindView(R.id.tv_teacher_desc)
    TextView tvTeacherDesc;
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.tv_fens_num)
    TextView tvFensNum;
    @BindView(R.id.tv_give_like_num)
    TextView tvGiveLikeNum;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_teacher_type)
    RoundBgTextView tvTeacherType;
    @BindView(R.id.mp_course_window)
    VideoView mpCourseWindow;
    @BindView(R.id.iv_course_play)
    ImageView mIvCoursePlay;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.ll_subscribe)
    LinearLayout llSubscribe;
    @BindView(R.id.ll_vertical_line)
    LinearLayout llVerticalLine;
    @BindView(R.id.tv_topics_detail_course)
    TextView tvTopicsDetailCourse;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.root_view)
    CoordinatorLayout rootView;

    /**
     * Stays null until postSubscribeDetailData stores the detail's video address, and
     * playIntroVideo reads it from here.
     */
    private String videoUrl;
    /**
     * A value of 0 means not subscribed and any other value means subscribed. It is seeded from
     * the launch extras, replaced only in doAttentionOperationSucceed, and decides which value a
     * subscribe click sends.
     */
    private int isFan;
    /**
     * Taken from the "id" extra and used for both the detail request and the subscribe request; it
     * is null if the screen was launched without extras.
     */
    private String teacherId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields and wires onViewClicked through
        // TeacherDetailActivity_ViewBinding; the view fields are null until this call runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getString(R.string.text_teacher_detail), R.drawable.ic_topics_back);
        Bundle bundle = getIntent().getExtras();
        // Without extras, isFan stays 0 and teacherId stays null, and the detail request below
        // still runs with that null id.
        if (bundle != null) {
            // getInt returns 0 for a missing key, so a launch without the flag shows the button as
            // not subscribed.
            isFan = bundle.getInt("IS_FAN");
            teacherId = bundle.getString("id");
            if (isFan == 0) {
                tvSubscribe.setText("订阅");
                ivSubscribe.setImageResource(R.drawable.ic_subscribe_in);
            } else {
                tvSubscribe.setText("已订阅");
                ivSubscribe.setImageResource(R.drawable.ic_subscribe_on);
            }
        }
        // The header and tabs stay empty until postSubscribeDetailData receives the loaded detail.
        getP().getSubscribeDetail(teacherId);
    }

    private void initViewPager(SubscribeDetailBean subscribeDetailBean) {
        List<Fragment> mFragmentList = new ArrayList<>();
        // Titles are matched to fragments by position, so this array and the fragment list must
        // keep the same order and length.
        String[] mTitleList = new String[]{"热门真题", "热门专题", "系统课"};
        mFragmentList.add(TeacherDetailsSubjectFragment.newInstance(subscribeDetailBean));
        mFragmentList.add(TeacherDetailsTopicFragment.newInstance(subscribeDetailBean));
        mFragmentList.add(TeacherDetailsStudyFragment.newInstance(subscribeDetailBean));
        // Each call installs a fresh adapter holding three new fragments built from the same bean.
        mVpTeacherDetailContainer.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));
        // This must come after setAdapter so that the tabs are built from the adapter's pages and
        // titles.
        mTlTeacherDetailMenu.setupWithViewPager(mVpTeacherDetailContainer);
    }

    @Override
    public TeacherDetailPresenter newP() {
        return new TeacherDetailPresenter();
    }

    /**
     * The "id" and "IS_FAN" keys must match the ones initData reads.
     */
    public static void toTeacherDetailActivity(Activity activity, String id, int isFan) {
        Router.newIntent(activity)
                .to(TeacherDetailActivity.class)
                .putString("id", id)
                .putInt("IS_FAN", isFan)
                .launch();
    }

    private void playIntroVideo() {
        // Before the detail arrives, videoUrl is null and nothing starts, but the play icon below
        // is still hidden.
        if (!TextUtils.isEmpty(videoUrl)) {
            mpCourseWindow.setVideoPath(videoUrl);
            mpCourseWindow.start();
        }

        mIvCoursePlay.setVisibility(View.GONE);

        // The listener is registered again on each play, and when playback ends it shows the play
        // icon again so the video can be restarted.
        mpCourseWindow.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mIvCoursePlay.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.iv_course_play, R.id.iv_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_course_play:
                playIntroVideo();
                break;
            case R.id.iv_subscribe:
                // When isFan is 0 this sends "1" to subscribe, otherwise "0" to unsubscribe. isFan
                // does not change here, so clicks made before a reply all send the same value.
                // Integer.parseInt throws NumberFormatException if the user id is not numeric.
                if (isFan == 0) {
                    getP().doAttentionOperation(UserInfoManager.getUser().getUserguid() + "", Integer.parseInt(UserInfoManager.getUser().getId()), teacherId, "3", "1", "2");
                } else {
                    getP().doAttentionOperation(UserInfoManager.getUser().getUserguid() + "", Integer.parseInt(UserInfoManager.getUser().getId()), teacherId, "3", "0", "2");
                }
                break;
        }
    }

    /**
     * Uses one bean for both the tab fragments and the header texts. The video address is stored
     * last, and only after that can a play click start anything.
     */
    public void postSubscribeDetailData(SubscribeDetailBean subscribeDetailBean) {
        initViewPager(subscribeDetailBean);
        Glide.with(context).load(subscribeDetailBean.getHead()).into(ivTeacherHeader);
        tvTeacherName.setText(subscribeDetailBean.getTeacher());
        tvTeacherDesc.setText(subscribeDetailBean.getDescribe());
        tvFensNum.setText(subscribeDetailBean.getFansNum());
        tvCourseNum.setText(subscribeDetailBean.getClassNum());
        tvGiveLikeNum.setText(subscribeDetailBean.getPraise());
        tvTeacherType.setText(subscribeDetailBean.getSubjectName());
        videoUrl = subscribeDetailBean.getShowVideo();
    }

    /**
     * Using "1".equals means a null value causes no exception; null and any value other than "1"
     * count as not subscribed. For example, "1" gives isFan 1, the subscribed label and the on
     * icon, and the next click then sends "0".
     */
    public void doAttentionOperationSucceed(String isFanValue) {
        // keep the subscription state in sync so the next click toggles it
        isFan = "1".equals(isFanValue) ? 1 : 0;
        if ("1".equals(isFanValue)) {
            tvSubscribe.setText("已订阅");
            ivSubscribe.setImageResource(R.drawable.ic_subscribe_on);
        } else {
            tvSubscribe.setText("订阅");
            ivSubscribe.setImageResource(R.drawable.ic_subscribe_in);
        }
    }
}
