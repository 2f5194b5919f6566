/*
 * Lets the user pick single questions for one subject and topic, filtered by difficulty, type and
 * best, and returns the picks to the caller. initData requests filter list "5". getTypeListSuc
 * then chains the requests: "5" fills difficultys and asks for "6", "6" fills types and asks for
 * "7", and "7" fills bests and loads page 1 of questions. Choosing a filter item stores its id and
 * reloads the list. Tapping a question updates the count on the commit button, and commit returns
 * the checked questions as LessonBeans with result code TopicsSystemFragment.QUESTION.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.LessonBean;
import com.tornetec.android.bean.impl.QuestionBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.ko.ChoiceQuestionPresenter;
import com.tornetec.android.ui.adapter.index.ko.QuestionAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.ui.fragment.index.ko.TopicsSystemFragment;
import com.tornetec.android.utils.pwUtils.CourseUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 选择单题*/
public class ChoiceQuestionActivity extends BaseActivity<ChoiceQuestionPresenter> {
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
    @BindView(R.id.tv_topics_menu_one)
    TextView tvTopicsMenuOne;
    @BindView(R.id.tv_topics_menu_two)
    TextView tvTopicsMenuTwo;
    @BindView(R.id.tv_topics_menu_three)
    TextView tvTopicsMenuThree;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.xlv_topics_list)
    XRecyclerContentLayout xlvTopicsList;
    @BindView(R.id.tv_question_commit)
    TextView tvQuestionCommit;

    /**
     * Created in initList. It is the source of the checked questions gathered on commit.
     */
    private QuestionAdapter questionAdapter;

    /** 难易度,题型*/
    private List<TypeListBean.ResultsBean> difficultys = new ArrayList<>();
    /**
     * Filled by the "6" result in getTypeListSuc and shown by the second header's menu.
     */
    private List<TypeListBean.ResultsBean> types = new ArrayList<>();
    /**
     * Filled by the "7" result and shown by the third header's menu.
     */
    private List<TypeListBean.ResultsBean> bests = new ArrayList<>();
    /** 默认请求list的参数*/
    private int difficultyId = 0;
    /**
     * Each filter id stays 0 until the user picks an item from its menu, so the first question
     * request sends 0 for all three.
     */
    private int typeId = 0;
    private int bestId = 0;

    private int subjectId;    // 科目Id
    private int knowId;         //  专题id
    /**
     * Read once when the activity object is created. Its id and userguid go into every question
     * request.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    /**
     * Receives every adapter item on commit before the checked ones are filtered out.
     */
    private List<QuestionBean.ResultsBean> questions = new ArrayList<>();
    /** 选中的question列表*/
    private List<LessonBean> choiceList = new ArrayList<>();
    /** 选择的试题数量*/
    private int choiceQuestionNum;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getString(R.string.text_choice_question),R.drawable.ic_topics_back);
        // This screen shares the topics layout; its three filters are difficulty, type and best.
        tvTopicsMenuOne.setText(R.string.text_index_difficulty);
        tvTopicsMenuTwo.setText(R.string.text_index_question_type);
        tvTopicsMenuThree.setText(R.string.text_index_best);
        // The questions themselves are requested only when this chain of filter lists reaches "7"
        // in getTypeListSuc.
        getP().getTypeList("5");
        tvQuestionCommit.setVisibility(View.VISIBLE);
        // choiceQuestionNum is still 0 here, so the button starts with a count of 0.
        tvQuestionCommit.setText(String.format(getString(R.string.format_choice_question),""+choiceQuestionNum));
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            subjectId = extras.getInt("subjectId");
            knowId = extras.getInt("knowId");
        }
        initList();
    }

    private void initList() {
        xlvTopicsList.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        questionAdapter = new QuestionAdapter(this);
        xlvTopicsList.getRecyclerView().setAdapter(questionAdapter);

        questionAdapter.setRecItemClick(new RecyclerItemCallback<QuestionBean.ResultsBean, QuestionAdapter.QuestionHolder>() {
            /**
             * @param position 当前位置
             * @param model 数据
             */
            @Override
            public void onItemClick(int position, QuestionBean.ResultsBean model, int tag, QuestionAdapter.QuestionHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // The count goes up when the clicked item reports checked and down otherwise, so
                // it follows the number of checked rows.
                if(model.isChecked()){
                    choiceQuestionNum++;
                }else {
                    // The guard keeps the count from going below 0.
                    if(choiceQuestionNum != 0){
                        choiceQuestionNum--;
                    }
                }
                tvQuestionCommit.setText(String.format(getString(R.string.format_choice_question),""+choiceQuestionNum));
            }
        });
    }

    @Override
    public ChoiceQuestionPresenter newP() {
        return new ChoiceQuestionPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topics;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /** 获取筛选列表*/
    public void getTypeListSuc(List<TypeListBean.ResultsBean> results, String parentId) {
        // Each branch asks for the next list before storing its own results. "7" ends the chain by
        // requesting page 1 of questions with the current filter ids.
        if(parentId.equals("5")){
            getP().getTypeList("6");
            difficultys.addAll(results);
        }else if(parentId.equals("6")){
            getP().getTypeList("7");
            types.addAll(results);
        }else if(parentId.equals("7")){
            bests.addAll(results);
            // Every id is turned into a string through "" + value. For example, with all filters
            // untouched, difficultyId, typeId and bestId are all sent as "0".
            getP().getQuestionList("" + knowId, userLoginInfoBean.getId(), userLoginInfoBean.getUserguid(), "" + subjectId, ""+difficultyId, ""+typeId, ""+bestId, 1);
        }

    }

    /** 获取试题列表*/
    public void getQUestionSucceed(QuestionBean questionBean) {
        // The new list replaces the adapter's data, and the counter resets to 0 for it, for
        // example after a filter change.
        questionAdapter.setData(questionBean.getResults());
        choiceQuestionNum = 0;
        tvQuestionCommit.setText(String.format(getString(R.string.format_choice_question),""+choiceQuestionNum));
    }

    /** 选择筛选条件*/
    private void showDropMenu(List<TypeListBean.ResultsBean> list , String id){
        /** 筛选弹出菜单*/
        TypePopupWindow coursePw = CourseUtils.getInstance().showCourseTypePw(list,context,false);
        // The menu id decides which header label and which filter id change. For example, picking
        // an item with id 12 from menu "6" sets typeId to 12 and reloads page 1 with the current
        // difficultyId, 12 and bestId.
        coursePw.setOnItemSelectedListener(item -> {
            if(id.equals("5")){
                tvTopicsMenuOne.setText(item.getName());
                difficultyId = item.getId();
            }else if (id.equals("6")){
                tvTopicsMenuTwo.setText(item.getName());
                typeId = item.getId();
            }else if(id.equals("7")){
                tvTopicsMenuThree.setText(item.getName());
                bestId = item.getId();
            }
            getP().getQuestionList("" + knowId, userLoginInfoBean.getId(), userLoginInfoBean.getUserguid(), "" + subjectId, ""+difficultyId, ""+typeId, ""+bestId, 1);
            coursePw.dismiss();
        });
        // If the returned popup is already showing, this call closes it instead of opening it
        // again.
        if (coursePw.isShowing()) {
            coursePw.dismiss();
        } else {
            // The popup drops down under the header that matches the menu id.
            if(id.equals("5")){
                coursePw.showAsDropDown(tvTopicsMenuOne);
            }else if (id.equals("6")){
                coursePw.showAsDropDown(tvTopicsMenuTwo);
            }else if(id .equals("7")){
                coursePw.showAsDropDown(tvTopicsMenuThree);
            }
        }
    }

    @OnClick({R.id.tv_topics_menu_one, R.id.tv_topics_menu_three, R.id.tv_topics_menu_two})
    public void onViewClicked(View view) {
        // Each header opens its own list with the parent id that list was loaded under: one is
        // difficultys with "5", two is types with "6", three is bests with "7".
        switch (view.getId()) {
            case R.id.tv_topics_menu_one:
                showDropMenu(difficultys,"5");
                break;
            case R.id.tv_topics_menu_three:
                showDropMenu(bests,"7");
                break;
            case R.id.tv_topics_menu_two:
                showDropMenu(types,"6");
                break;
        }
    }

    public static void toChoiceQuestionActivity(Activity activity,int subjectId,int knowId) {
        // subjectId and knowId go in as the extras that initData reads.
        Router.newIntent(activity).to(ChoiceQuestionActivity.class).putInt("subjectId",subjectId).putInt("knowId",knowId).launch();
    }

    /** 传回数据*/
    @OnClick(R.id.tv_question_commit)
    public void onViewClicked() {
        // Every adapter item is copied, and only checked ones become LessonBean(id, title, 1). If
        // 3 of 10 are checked, choiceList holds 3.
        questions.addAll(questionAdapter.getDataSource());
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).isChecked()) {
                choiceList.add(new LessonBean(questions.get(i).getId(), questions.get(i).getTitle(), 1));
            }
        }
        XLog.e("SHAN",""+choiceList.size()+"si");
        Intent intent = new Intent();
        // The key CHOICE_QUESTION and the code QUESTION are what
        // ChoiceLessonActivity.onActivityResult checks for single-question picks.
        intent.putExtra("CHOICE_QUESTION" ,(Serializable)choiceList);
        setResult(TopicsSystemFragment.QUESTION,intent);
        finish();
    }
}
