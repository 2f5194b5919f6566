/*
 * Shows a list of topics or of system courses, chosen by the "type" extra ("1" or "2"), and lets
 * the user filter it through three menu labels. Each filter choice stores an id in subjectId,
 * gradeId or typeId, and loadTopicsList then requests the list again with all four filter values.
 * loadTopicsList sends the topic or the system-course request depending on defType. The public
 * ...Suc methods take menu data or list rows: menu data becomes a drop-down popup under the
 * matching label, and list rows replace the adapter contents. Tapping a row opens
 * TopicSecondActivity with the current grade and subject filters.
 */
package com.tornetec.android.ui.activity.index.topics;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.TopicListBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.presenter.index.index.topics.TopicsPresenter;
import com.tornetec.android.ui.adapter.index.topics.TopicMenuAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.utils.pwUtils.CourseUtils;

import java.util.List;

/**
 * Title:专题页面
 **/
public class TopicsActivity extends BaseActivity<TopicsPresenter> {

    @BindView(R.id.tv_topics_menu_one)
    TextView mTvTopicsMenuOne;
    @BindView(R.id.tv_topics_menu_two)
    TextView mTvTopicsMenuTwo;
    @BindView(R.id.tv_topics_menu_three)
    TextView mTvTopicsMenuThree;
    @BindView(R.id.xlv_topics_list)
    XRecyclerContentLayout mXlvTopicsList;
    @BindView(R.id.ll_line)
    LinearLayout mLlLine;
    /**
     * Screen mode taken from the "type" extra: "1" means topics and "2" means system courses. It
     * decides the title, the list request and the third menu's type list.
     */
    private String defType = "1";
    /**
     * Filter ids are sent as strings and start at "0". They keep that value until a menu choice,
     * or the first subject in mode "2", replaces them.
     */
    private String subjectId = "0";
    private String typeId = "0";
    private String gradeId = "0";
    private String type = "0";
    private TopicMenuAdapter mTopicMenuAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            defType = getIntent().getStringExtra("type");
        }

        initTopicsList();//初始化recyclerview相关内容

        // Any defType other than "1" or "2" sets no title and loads nothing.
        if (defType.equals("1")) {
            setTitleBars(getString(R.string.text_topics), R.drawable.ic_topics_back);
            loadTopicsList();

        } else if (defType.equals("2")) {
            // The grade menu is hidden in system-course mode, so gradeId stays "0" there.
            mTvTopicsMenuTwo.setVisibility(View.GONE);

            // No list is requested yet in this mode. The subject list comes back with a tag other
            // than "SHOW_MENU", and getSubscribeTypeSuc then selects the first subject and loads
            // the list.
            getP().getSubscribeType("GET_SUBJECT_ID");
            setTitleBars(getString(R.string.text_system_course), R.drawable.ic_topics_back);
        }
    }

    /**
     * 加载列表
     */
    private void loadTopicsList() {
        // Both requests take the same four filters in the same order. Only the endpoint differs by
        // mode.
        if (defType.equals("1")) {
            getP().postTopicList(subjectId, typeId, gradeId, type);
        } else if (defType.equals("2")) {
            getP().postStudyKnow(subjectId, typeId, gradeId, type);
        }
        // The loading state is shown right after the request goes out. It is replaced once
        // postTopicListSuc hands rows to the adapter.
        mXlvTopicsList.showLoading();
    }

    /**
     * 初始化recyclerview相关内容
     */
    private void initTopicsList() {
        mXlvTopicsList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mTopicMenuAdapter = new TopicMenuAdapter(context);
        mXlvTopicsList.getRecyclerView().setAdapter(mTopicMenuAdapter);
        mTopicMenuAdapter.setRecItemClick(new RecyclerItemCallback<TopicListBean.ResultsBean, TopicMenuAdapter.TopicMenuHolder>() {
            @Override
            public void onItemClick(int position, TopicListBean.ResultsBean model, int tag, TopicMenuAdapter.TopicMenuHolder holder) {
                super.onItemClick(position, model, tag, holder);

                // The next screen gets the filters as they are at tap time, plus the row's sort id
                // turned into a string and the current mode.
                TopicSecondActivity.toTopicSecondActivity(context, gradeId,
                        subjectId, String.valueOf(model.getTopicSortId()), defType);
            }
        });
        setDefRecyclerView(mXlvTopicsList);
        // The list starts with its pull-to-refresh spinner turned off.
        mXlvTopicsList.getSwipeRefreshLayout().setRefreshing(false);
    }

    @Override
    public TopicsPresenter newP() {
        return new TopicsPresenter();
    }

    /**
     * 页面跳转
     * type：1.专题页面2系统课程
     */
    public static void toTopicsActivity(Activity context, String type) {
        Router.newIntent(context).to(TopicsActivity.class)
                .putString("type", type)
                .launch();
    }

    @OnClick({R.id.tv_topics_menu_one, R.id.tv_topics_menu_two, R.id.tv_topics_menu_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_topics_menu_one: //学科
                getP().getSubscribeType("SHOW_MENU");
                break;
            case R.id.tv_topics_menu_two: //年级
                getP().getTypeList("4");
                break;
            case R.id.tv_topics_menu_three: //话题/知识点
                // The third menu asks for type list "1" in topic mode and "2" in system-course
                // mode. In any other mode the tap does nothing.
                if (defType.equals("1")) {
                    getP().getTypeList("1");
                } else if (defType.equals("2")) {
                    getP().getTypeList("2");
                }
                break;
        }
    }

    /**
     * The tag tells the two cases apart. "SHOW_MENU" comes from a tap on the subject label and
     * opens a picker. Any other tag means the initial load, where the first subject is taken
     * without asking the user.
     */
    public void getSubscribeTypeSuc(TypeListBean bean, String tag) {
        if ("SHOW_MENU".equals(tag)) {

            TypePopupWindow popupWindow = CourseUtils.getInstance().showCourseTypePw(bean.getResults(), context, true);
            popupWindow.setOnItemSelectedListener(subMenu -> {
                mTvTopicsMenuOne.setText(subMenu.getName());
                // Only the subject changes here. The grade and type filters keep their earlier
                // values for the reload.
                subjectId = String.valueOf(subMenu.getId());

                loadTopicsList();
                popupWindow.dismiss();
            });

            // If the returned window is already showing, this call closes it. Otherwise it opens
            // below the subject label.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(mTvTopicsMenuOne);
            }
        } else {
            // Needs at least one result. With none, subjectId stays "0" and no list is
            // requested.
            if (bean.getResults() != null && bean.getResults().size() > 0) {
                // For example, if the first result has id 5, subjectId becomes "5" and that
                // result's name is shown on the subject label before the list loads.
                subjectId = String.valueOf(bean.getResults().get(0).getId());
                mTvTopicsMenuOne.setText(bean.getResults().get(0).getName());

                loadTopicsList();
            }
        }
    }

    /**
     * Builds the grade picker under the second label. Choosing an entry sets gradeId and reloads
     * the list with the other filters unchanged.
     */
    public void getSecondSuc(TypeListBean bean) {
        TypePopupWindow popupWindow = CourseUtils.getInstance().showCourseTypePw(bean.getResults(), context, true);
        popupWindow.setOnItemSelectedListener(subMenu -> {
            mTvTopicsMenuTwo.setText(subMenu.getName());
            gradeId = String.valueOf(subMenu.getId());

            loadTopicsList();
            popupWindow.dismiss();
        });

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(mTvTopicsMenuTwo);
        }
    }

    /**
     * Builds the topic or knowledge-point picker under the third label. Choosing an entry sets
     * typeId and reloads the list.
     */
    public void getThirdSuc(TypeListBean bean) {
        TypePopupWindow popupWindow = CourseUtils.getInstance().showCourseTypePw(bean.getResults(), context, true);
        popupWindow.setOnItemSelectedListener(subMenu -> {
            mTvTopicsMenuThree.setText(subMenu.getName());
            typeId = String.valueOf(subMenu.getId());

            loadTopicsList();
            popupWindow.dismiss();
        });

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(mTvTopicsMenuThree);
        }
    }

    /**
     * Replaces the adapter's rows with this result.
     */
    public void postTopicListSuc(List<TopicListBean.ResultsBean> bean) {
        mTopicMenuAdapter.setData(bean);
    }
}
