/*
 * Shows a course's topics as an expandable list. The course id and title come in as intent extras;
 * initData sets the title bar and the adapter and asks the presenter for the course's topics, and
 * postStudyKnowSucceed adds one group per topic. mRecyclerViewDataList is shared state: the
 * adapter receives it at construction and again in postStudyKnowSucceed, and both result methods
 * write into it.
 */
package com.tornetec.android.ui.activity.index.system;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.FormulaListBean;
import com.tornetec.android.bean.impl.TopicListBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.system.SystemCourseListPresenter;
import com.tornetec.android.ui.adapter.index.system.SystemCoursePageAdapter;
import com.tornetec.android.ui.base.BaseActivity;

import drawthink.expandablerecyclerview.bean.RecyclerViewData;

import java.util.ArrayList;
import java.util.List;

public class SystemCourseListActivity extends BaseActivity<SystemCourseListPresenter> {
    @BindView(R.id.xlv_collection_item)
    XRecyclerContentLayout xlvCollectionItem;
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    private SystemCoursePageAdapter systemCoursePageAdapter;
    /**
     * Same list object the adapter is built with; the result methods change it in place.
     */
    private List<RecyclerViewData> mRecyclerViewDataList = new ArrayList<>(); //父项数据集合
    /**
     * Collects each topic title in arrival order; only postStudyKnowSucceed adds to it.
     */
    private List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_formula_query_list;
    }


    @Override
    public SystemCourseListPresenter newP() {
        return new SystemCourseListPresenter();
    }

    /**
     * @param activity 上下文
     * @param title    标题
     * @param id       课程id
     */
    public static void toSystemCourseListActivity(Activity activity, String title, int id) {
        // Passes the course id as "id" and the screen title as "title", the names initData reads.
        Router.newIntent(activity)
                .to(SystemCourseListActivity.class)
                .putInt("id",id)
                .putString("title", title)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getIntent().getStringExtra("title"));
        systemCoursePageAdapter = new SystemCoursePageAdapter(this, mRecyclerViewDataList);
        xlvCollectionItem.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh is turned off, so the list is filled only by the request below.
        xlvCollectionItem.getRecyclerView().setRefreshEnabled(false);
        xlvCollectionItem.getRecyclerView().setAdapter(systemCoursePageAdapter);
        // A missing id extra falls back to 0; the id goes out as a string, followed by three
        // further "0" arguments.
        getP().postStudyKnow(getIntent().getIntExtra("id", 0) + "", "0", "0", "0");
    }

    @OnClick(R.id.iv_toolbar_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 系部课程列表
     *
     * @param formulaListBean
     */
    public void postFormulaListData(FormulaListBean formulaListBean) {
        // A null bean leaves the list untouched; a non-null one clears it first, then adds one
        // group per result, using the title as the group and sub as its children.
        if (formulaListBean != null) {
            mRecyclerViewDataList.clear();
            if (formulaListBean.getResults() != null) {
                for (int i = 0; i < formulaListBean.getResults().size(); i++) {
                    mRecyclerViewDataList.add(new RecyclerViewData(formulaListBean.getResults().get(i).getTitle(), formulaListBean.getResults().get(i).getSub(), true));
                }
            }
        }
    }

    /**
     * 课程话题
     *
     * @param topicListBean
     */
    public void postStudyKnowSucceed(TopicListBean topicListBean) {

        // Appends one group per topic, with the title as the group and an empty child list, to
        // whatever the list already holds; nothing here clears it, so entries from an earlier call
        // stay.
        for (int i = 0; i < topicListBean.getResults().size(); i++) {
            titles.add(topicListBean.getResults().get(i).getTitle());
            mRecyclerViewDataList.add(new RecyclerViewData(topicListBean.getResults().get(i).getTitle(), new ArrayList<>(), true));
        }
        // Hands the updated list back so the adapter shows the new groups.
        systemCoursePageAdapter.setAllDatas(mRecyclerViewDataList);
    }
}
