/*
 * Shows the detail page of one topic or system course. The "flag" and "threadId" extras choose
 * what to load: flag "1" requests topic detail, and any other flag requests study detail. Both
 * requests pass the logged-in user's guid and numeric id. A three-tab pager of description,
 * directory and comments is built at start. postTopicDetailSuc then fills the header and passes
 * the related parts of the response to each fragment. The buttons start playback, open the
 * author's page or open customer-service chat, and updateMenuMsg rewrites the comment tab's title.
 */
package com.tornetec.android.ui.activity.index.topics;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.TopicDetailBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.topics.TopicsDetailPresenter;
import com.tornetec.android.ui.activity.play.SystemPlayActivity;
import com.tornetec.android.ui.activity.play.TopicPlayActivity;
import com.tornetec.android.ui.activity.teacher.TeacherDetailActivity;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.fragment.index.topics.CourseCommentFragment;
import com.tornetec.android.ui.fragment.index.topics.CourseDescFragment;
import com.tornetec.android.ui.fragment.index.topics.CourseDirectoryFragment;
import com.tornetec.android.utils.ImageUtils;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Title:专题详情
 **/
public class TopicsDetailActivity extends BaseActivity<TopicsDetailPresenter> {


    @BindView(R.id.root_view)
    CoordinatorLayout mRootView;
    @BindView(R.id.tv_topics_detail_title)
    TextView mTvTopicsDetailTitle;
    @BindView(R.id.tv_topics_detail_time)
    TextView mTvTopicsDetailTime;
    @BindView(R.id.tv_topics_detail_person)
    TextView mTvTopicsDetailPerson;
    @BindView(R.id.iv_topics_detail_teacher)
    ImageView mIvTopicsDetailTeacher;
    @BindView(R.id.tv_topics_detail_teacher_name)
    TextView mTvTopicsDetailTeacherName;
    @BindView(R.id.tl_topics_detail_menu)
    TabLayout mTlTopicsDetailMenu;
    @BindView(R.id.vp_topics_detail_container)
    ViewPager mVpTopicsDetailContainer;
    @BindView(R.id.tv_topics_start)
    TextView mTvTopicsStart;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.tv_topics_detail_course)
    TextView mTvTopicsDetailCourse;
    @BindView(R.id.tv_topics_detail_fans)
    TextView mTvTopicsDetailFans;
    @BindView(R.id.tv_topics_detail_like)
    TextView mTvTopicsDetailLike;
    @BindView(R.id.tv_topics_money)
    TextView mTvTopicsMoney;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.tv_topics_tips)
    TextView mTvTopicsTips;
    @BindView(R.id.tv_topics_advisory)
    TextView mTvTopicsAdvisory;

    private CourseDescFragment mCourseDescFragment;
    private CourseDirectoryFragment mCourseDirectoryFragment;
    private CourseCommentFragment mCourseCommentFragment;

    /**
     * Flag values compared with mCurrFlag. Only sTopic is tested directly, so every other flag is
     * handled as a system course.
     */
    private static final String sTopic = "1";
    private static final String sSystem = "2";

    private String mThreadId;
    /**
     * Thread id from the intent. The start button parses it with Integer.valueOf, so it must be a
     * decimal integer string.
     */
    private String mCurrFlag = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_topics_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCurrFlag = getIntent().getStringExtra("flag");
        mThreadId = getIntent().getStringExtra("threadId");

        if (mCurrFlag.equals(sTopic)) {
            // The user id is stored as a string and parsed here. A non-numeric id throws
            // NumberFormatException before the request is sent.
            getP().postTopicDetail(mThreadId, UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()));
            setTitleBars(getString(R.string.text_topics), R.drawable.ic_topics_back);

        } else {
            getP().postStudyDetail(mThreadId, UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()));
            setTitleBars(getString(R.string.text_system_course), R.drawable.ic_topics_back);
            // System-course mode turns the start button and the tab indicator orange.
            mTvTopicsStart.setBackgroundColor(getResources().getColor(R.color.orange_color));

            mTlTopicsDetailMenu.setSelectedTabIndicatorColor(getResources().getColor(R.color.orange_color));
        }
        // postTopicDetailSuc uses the three fragments created here, so this must run before any
        // detail result is applied.
        initViewPager();
    }

    private void initViewPager() {
        List<Fragment> mFragmentList = new ArrayList<>();
        // The third title is only a starting value. updateMenuMsg later replaces it with the real
        // count.
        String[] mTabItems = {"课程介绍", "目录", "评价(23)"};

        mCourseDescFragment = CourseDescFragment.newInstance();
        mCourseDirectoryFragment = CourseDirectoryFragment.newInstance();
        // Only the comment fragment is told the mode, so it can treat topics and system courses
        // differently.
        mCourseCommentFragment = CourseCommentFragment.newInstance(mCurrFlag);

        mFragmentList.add(mCourseDescFragment);
        mFragmentList.add(mCourseDirectoryFragment);
        mFragmentList.add(mCourseCommentFragment);

        mVpTopicsDetailContainer.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), mFragmentList, mTabItems));
        // A limit of 3 with only three pages keeps every fragment alive. That way the
        // updateDataSource calls reach fragments that are not on screen.
        mVpTopicsDetailContainer.setOffscreenPageLimit(3);
        mTlTopicsDetailMenu.setupWithViewPager(mVpTopicsDetailContainer);
    }


    @Override
    public TopicsDetailPresenter newP() {
        return new TopicsDetailPresenter();
    }

    /**
     * flag uses the same values as sTopic and sSystem, and threadId is the item's id as a string.
     */
    public static void toTopicsDetailActivity(Activity context, String flag, String threadId) {

        Router.newIntent(context).to(TopicsDetailActivity.class)
                .putString("flag", flag)
                .putString("threadId", threadId)

                .launch();
    }

    @OnClick({R.id.tv_topics_start, R.id.ll_teacher, R.id.iv_topics_detail_teacher, R.id.tv_topics_advisory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_topics_detail_teacher:
                break;
            case R.id.ll_teacher:
                // teacherId holds the author id once postTopicDetailSuc has run. Before that it is
                // 0.
                TeacherDetailActivity.toTeacherDetailActivity(this, teacherId + "", -1);
                break;
            case R.id.tv_topics_start: //开始学习
                // The playback screen follows the same flag split as the detail request, and both
                // get the thread id as an int.
                if (mCurrFlag.equals(sTopic)) {
                    TopicPlayActivity.toTopicPlayActivity(context, Integer.valueOf(mThreadId));
                } else {
                    SystemPlayActivity.toSystemPlayActivity(context, Integer.valueOf(mThreadId));
                }
                break;
            case R.id.tv_topics_advisory:
                // Chat opens only when the IM client reports an earlier login. Otherwise the tap
                // only writes an error log.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    startActivity(new IntentBuilder(context).setServiceIMNumber("客服中心").build());
                } else {
                    XLog.e("SHAN", "IM未登录");
                }
                break;
        }
    }

    /**
     * Set from the detail response and read by the teacher-row click.
     */
    private int teacherId;

    public void postTopicDetailSuc(TopicDetailBean bean) {
        mTvTopicsDetailTitle.setText(bean.getTitle());
        // Each value is placed into a localized format string, for example format_time with the
        // response's time value.
        mTvTopicsDetailTime.setText(String.format(getString(R.string.format_time), bean.getTime()));
        mTvTopicsDetailPerson.setText(bean.getStage());
        ImageUtils.LoadUserPic(mIvTopicsDetailTeacher, bean.getHead());
        mTvTopicsDetailTeacherName.setText(bean.getAuthor());//作者

        mTvTopicsDetailCourse.setText(String.format(getString(R.string.format_course), bean.getKecheng()));
        mTvTopicsDetailFans.setText(String.format(getString(R.string.format_fans), bean.getFans()));
        mTvTopicsDetailLike.setText(String.format(getString(R.string.format_like), bean.getPraise()));
        mTvTopicsMoney.setText(String.format(getString(R.string.format_price), bean.getPrice()));
        // The purchase value has "" appended so it fills the format as a string, next to the
        // description text.
        mTvTopicsTips.setText(String.format(getString(R.string.format_topic_money_tips), bean.getDescribe(), bean.getPurchase() + ""));

        // The description tab gets the video, introduction and image. The directory tab gets the
        // content, and the comment tab gets the topic id as a string.
        mCourseDescFragment.updateDataSource(bean.getShowVideo(), bean.getIntroduce(), bean.getImg());

        mCourseDirectoryFragment.updateDataSource(bean.getContent());

        teacherId = bean.getAuthorId();

        mCourseCommentFragment.updateDataSource(String.valueOf(bean.getTopicId()));
    }

    /**
     * Tab index 2 is the comment tab. The null check covers the case where the tabs are not set up
     * yet. For example, number "12" gives the title "评论(12)".
     */
    public void updateMenuMsg(String number) {
        TabLayout.Tab tab = mTlTopicsDetailMenu.getTabAt(2);
        if (tab != null) {
            tab.setText(String.format("评论(%s)", number));
        }
    }
}
