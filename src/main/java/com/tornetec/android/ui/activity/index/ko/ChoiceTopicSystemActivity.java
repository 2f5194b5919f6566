/*
 * Lets the user tick items from one of two lists and hands the ticked ones back to the caller as
 * LessonBean objects. The defType extra picks the mode: "1" shows topics through
 * IndexSystemReviewAdapter, and "2" shows courses through SystemCourseAdapter. Only that mode's
 * adapter, commit button and counter are set up. initData reads the extras and calls initList,
 * which asks the presenter for data. The presenter's results come back through
 * postTopicSecondListSuc or postStudySecondListSuc. Item clicks keep a running count on the commit
 * button, and the commit click collects the checked items, sets the result and finishes.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.GlobalStudyBean;
import com.tornetec.android.bean.impl.LessonBean;
import com.tornetec.android.bean.impl.StudyListBean;
import com.tornetec.android.bean.impl.TopicSecondListBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.ko.ChoiceTopicSystemPresenter;
import com.tornetec.android.ui.adapter.index.IndexSystemReviewAdapter;
import com.tornetec.android.ui.adapter.index.system.SystemCourseAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.fragment.index.ko.TopicsSystemFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChoiceTopicSystemActivity extends BaseActivity<ChoiceTopicSystemPresenter> {

    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.ll_toolbar_left)
    LinearLayout llToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right_msg)
    TextView tvToolbarRightMsg;
    @BindView(R.id.tv_toolbar_right2)
    TextView tvToolbarRight2;
    @BindView(R.id.iv_toolbars_right_icon)
    ImageView ivToolbarsRightIcon;
    @BindView(R.id.ll_toolbar_right)
    LinearLayout llToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rv_cotent)
    RecyclerView rvCotent;
    @BindView(R.id.tv_topic_commit)
    TextView tvTopicCommit;
    @BindView(R.id.tv_system_commit)
    TextView tvSystemCommit;
    /**
     * Running counts of checked items shown on the commit buttons; each mode updates only its own
     * counter, and both start at zero.
     */
    private int choiceTopicNum = 0, choiceSystemNum = 0;
    private String defType = "1"; //1 题库 2 系统
    /**
     * mType and mTypeID are passed to the presenter as they stand; initData sets only mSubjectID,
     * mTopicSortId and mGradeID from the intent.
     */
    private String mType, mSubjectID, mTypeID, mTopicSortId, mGradeID;
    /**
     * Filled on commit from the checked items and returned under the CHOICEDATA extra; it is
     * declared as a List but created as an ArrayList, which is what lets the Serializable cast on
     * commit succeed.
     */
    private List<LessonBean> choiceList = new ArrayList<>();
    /**
     * Receives a copy of the topic adapter's items at commit time so they can be scanned for
     * checked entries.
     */
    private List<GlobalStudyBean> allTopics = new ArrayList<>();
    /**
     * Only one of these two adapters is created, matching defType; the other stays null, so code
     * that touches an adapter must run only in that adapter's mode.
     */
    private IndexSystemReviewAdapter topicAdapter;
    private SystemCourseAdapter systemAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The keys read here must match the ones written by toChoiceTopicSystemActivity.
        if (getIntent() != null) {
            mSubjectID = getIntent().getStringExtra("subjectId");
            // This overwrites the "1" default, so an intent without defType leaves it null and
            // neither branch below runs.
            defType = getIntent().getStringExtra("defType");
            mTopicSortId = getIntent().getStringExtra("topicSortId");
            mGradeID = getIntent().getStringExtra("gradeID");
        }

        //根据类型进入
        if ("1".equals(defType)) {
            setTitleBars(getString(R.string.text_choice_topic), R.drawable.ic_topics_back);
            tvSystemCommit.setVisibility(View.GONE);
            tvTopicCommit.setVisibility(View.VISIBLE);
            // The count is joined with an empty string so the format receives text; e.g. 0 becomes
            // "0" before it is placed into the label.
            tvTopicCommit.setText(String.format(getString(R.string.format_choice_question), choiceTopicNum + ""));
        } else if ("2".equals(defType)) {
            setTitleBars(getString(R.string.text_choice_system), R.drawable.ic_topics_back);
            tvSystemCommit.setVisibility(View.VISIBLE);
            tvTopicCommit.setVisibility(View.GONE);
            tvSystemCommit.setText(String.format(getString(R.string.format_choice_question), choiceSystemNum +""));
        }

        initList();
    }

    private void initList() {
        rvCotent.setLayoutManager(new LinearLayoutManager(context));
        if (defType.equals("1")) {
            topicAdapter = new IndexSystemReviewAdapter(context, R.color.colorAccent, true);
            rvCotent.setAdapter(topicAdapter);
            // The load starts before the click callback is attached; results arrive later through
            // postTopicSecondListSuc, which fills this adapter.
            getP().getTopicList(mSubjectID, mTypeID,mGradeID,mType,mTopicSortId);
            topicAdapter.setRecItemClick(new RecyclerItemCallback<GlobalStudyBean, IndexSystemReviewAdapter.IndexSystemReviewHolder>() {
                @Override
                public void onItemClick(int position, GlobalStudyBean model, int tag, IndexSystemReviewAdapter.IndexSystemReviewHolder holder) {
                    super.onItemClick(position, model, tag, holder);
                    // The model's checked state is read after the click, so a checked item adds
                    // one and an unchecked one subtracts one. The zero check keeps the count from
                    // going negative; e.g. checking two items and then unchecking both shows 1, 2,
                    // 1, 0.
                    if (model.isChecked()){
                        choiceTopicNum++;
                    } else {
                        if (choiceTopicNum!=0){
                            choiceTopicNum--;
                        }
                    }
                    tvTopicCommit.setText(String.format(getString(R.string.format_choice_question), choiceTopicNum + ""));
                }
            });
        } else if (defType.equals("2")) {
            systemAdapter = new SystemCourseAdapter(context, R.color.orange_color, true);
            rvCotent.setAdapter(systemAdapter);
            // The course request also sends the logged-in user's id from UserInfoManager; results
            // come back through postStudySecondListSuc.
            getP().getStytemList(mSubjectID, mTypeID,mType, UserInfoManager.getUser().getId(),mTopicSortId);
            systemAdapter.setRecItemClick(new RecyclerItemCallback<StudyListBean.ResultsBean, SystemCourseAdapter.IndexSystemReviewHolder>() {
                @Override
                public void onItemClick(int position, StudyListBean.ResultsBean model, int tag, SystemCourseAdapter.IndexSystemReviewHolder holder) {
                    super.onItemClick(position, model, tag, holder);
                    // Same counting rule as the topic list, kept in choiceSystemNum.
                    if (model.isChecked()){
                        choiceSystemNum++;
                    } else {
                        if (choiceSystemNum!=0){
                            choiceSystemNum--;
                        }
                    }
                    tvSystemCommit.setText(String.format(getString(R.string.format_choice_question), choiceSystemNum + ""));
                }
            });
        }
    }


    @Override
    public ChoiceTopicSystemPresenter newP() {
        return new ChoiceTopicSystemPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Puts the four values as string extras under the keys initData reads; defType should be "1"
     * or "2" for a list to be shown.
     */
    public static void toChoiceTopicSystemActivity(Activity context, String gradeID, String subjectId, String topicSortId, String defType) {
        Router.newIntent(context).to(ChoiceTopicSystemActivity.class).putString("gradeID",gradeID).putString("subjectId", subjectId).putString("topicSortId", topicSortId).putString("defType", defType).launch();
    }

    /**
     * Only the first result group's content is shown. An empty results list leaves the list as it is.
     */
    public void postTopicSecondListSuc(TopicSecondListBean bean) {
        // Relies on topicAdapter, which exists only when defType is "1".
        if (bean.getResults().isEmpty()) {
            return;
        }
        topicAdapter.setData((bean.getResults().get(0).getContent()));
    }

    /**
     * Replaces the course list with every result in the bean; systemAdapter exists only when
     * defType is "2", so this is meant for that mode.
     */
    public void postStudySecondListSuc(StudyListBean bean) {
        systemAdapter.setData(bean.getResults());
    }

    @OnClick({ R.id.tv_topic_commit, R.id.tv_system_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_topic_commit:
                // The adapter's items are copied into allTopics and scanned by index; each checked
                // one becomes a LessonBean with its id, its title and the value 2.
                allTopics.addAll(topicAdapter.getDataSource());
                for (int i = 0; i < allTopics.size(); i++) {
                    if (allTopics.get(i).isChecked()) {
                        choiceList.add(new LessonBean(allTopics.get(i).getId(), allTopics.get(i).getTitle(),2));
                    }
                }
                Intent intent = new Intent();
                // The cast relies on choiceList being an ArrayList; the receiving screen must read
                // the list under the CHOICEDATA key.
                intent.putExtra("CHOICEDATA", (Serializable) choiceList);
                // The result code is TopicsSystemFragment.TOPIC, and the course branch below sends
                // the same code.
                setResult(TopicsSystemFragment.TOPIC, intent);
                finish();
                break;
            case R.id.tv_system_commit:
                // The checked courses go back the same way as the topics.
                for (StudyListBean.ResultsBean course : systemAdapter.getDataSource()) {
                    if (course.isChecked()) {
                        // Each checked course maps to a LessonBean with the same value 2 used for
                        // topics.
                        choiceList.add(new LessonBean(course.getId(), course.getTitle(), 2));
                    }
                }
                Intent result = new Intent();
                result.putExtra("CHOICEDATA", (Serializable) choiceList);
                setResult(TopicsSystemFragment.TOPIC, result);
                finish();
                break;
        }

    }




}
