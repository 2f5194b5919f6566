/*
 * Shows the signed-in user's courses as a paged list filtered by a subject and a type. On start it
 * asks the presenter for the subject and type options and for page 1 with both filters at 0. Each
 * option reply picks its first entry and reloads page 1, and the two dropdown menus change the
 * filters the same way. Results come back through postCourse, which replaces or extends the
 * adapter depending on pageIndex. pageIndex, subjectId and typeId are shared by every request and
 * every reply handler.
 */
package com.tornetec.android.ui.activity.mine.course;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MySubjectBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.course.MyCoursePresenter;
import com.tornetec.android.ui.activity.index.topics.TopicsDetailActivity;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.ui.adapter.mine.course.MyCourseAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.utils.pwUtils.CourseUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCourseActivity extends BaseActivity<MyCoursePresenter> {

    @BindView(R.id.tv_course_back)
    TextView mTvCourseBack;
    @BindView(R.id.tv_course_class)
    TextView mTvCourseClass;
    @BindView(R.id.tv_course_type)
    TextView mTvCourseType;
    @BindView(R.id.xlv_course_list)
    XRecyclerContentLayout mXlvCourseList;

    /**
     * Holds the most recently requested page. Refresh and every filter change set it to 1, and
     * load-more adds 1. postCourse reads it to choose between replacing and appending, so it has
     * to match the page the reply answers.
     */
    private int pageIndex = 1;
    /**
     * Fetched once when the activity object is built and reused by every getData call.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();

    /**
     * Options for the two dropdowns, filled only by the success callbacks, which append.
     */
    private List<SubscribeTypeBean.ResultsBean> subjectList = new ArrayList();
    private List<TypeListBean.ResultsBean> pointList = new ArrayList();
    private MyCourseAdapter mMyCourseAdapter;
    /**
     * Current filters, 0 until an option reply or a menu choice sets them, and sent unchanged with
     * each page request.
     */
    private int subjectId = 0;
    private int typeId = 0;

    public static void toMyCourseActivity(Activity activity) {
        Router.newIntent(activity)
                .to(MyCourseActivity.class)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initCourseList();
    }

    /**
     * Fires three requests at once: subject options, type options, and page 1 with the filters
     * still at 0. When the option replies land they pick their first entries and reload page 1, so
     * the first page reply can arrive for filters that are no longer current; postCourse discards
     * it.
     */
    private void initCourseList() {

        mTvCourseBack.setText(R.string.text_my_course);

        mMyCourseAdapter = new MyCourseAdapter(context);
        mXlvCourseList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));

        getP().getSubscribeType();
        getP().getTypeList("2");
        getData(pageIndex, subjectId, typeId);


        mXlvCourseList.getRecyclerView()
                .setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh starts over at page 1, which postCourse turns into a
                        // full replacement.
                        pageIndex = 1;
                        getData(pageIndex, subjectId, typeId);
                    }

                    @Override
                    public void onLoadMore(int i) {
                        // Asks for the next page under the current filters; for example, after
                        // pages 1 and 2 this requests 3, and the reply is appended.
                        pageIndex += 1;
                        getData(pageIndex, subjectId, typeId);
                    }
                });

        mMyCourseAdapter.setRecItemClick(new RecyclerItemCallback<MySubjectBean.ResultsBean, MyCourseAdapter.MyCourseHolder>() {
            @Override
            public void onItemClick(int position, MySubjectBean.ResultsBean model, int tag, MyCourseAdapter.MyCourseHolder holder) {
                super.onItemClick(position, model, tag, holder);

                // Type 1 opens the exam player with the item id; any other type opens the topic
                // detail screen, with the id passed as a string.
                if (model.getType() == 1) {
                    ExamPlayActivity.toExamPlayActivity(context, model.getId());
                } else {
                    TopicsDetailActivity.toTopicsDetailActivity(context, "2", "" + model.getId() + "");
                }
            }
        });

    }

    @Override
    public MyCoursePresenter newP() {
        return new MyCoursePresenter();
    }

    /**
     * Back closes the screen; the other two labels open their menus with whatever options have
     * loaded so far, which may be none.
     */
    @OnClick({R.id.tv_course_back, R.id.tv_course_class, R.id.tv_course_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_course_back:
                finish();
                break;
            case R.id.tv_course_class:
                showSubjectDropMenu(subjectList);
                break;
            case R.id.tv_course_type:
                showDropMenu(pointList);
                break;
        }
    }

    /**
     * The parameters shadow the fields, so callers pass the page and filters explicitly; the guid
     * and numeric id come from the cached user.
     */
    public void getData(int index, int subjectId, int typeId) {
        getP().postCourse(index, userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()), subjectId, typeId);
    }

    private void showSubjectDropMenu(List<SubscribeTypeBean.ResultsBean> dataList) {
        TypePopupWindow typePopupWindow = CourseUtils.getInstance().showSubjectTypePw(dataList, context, "subject");
        // Choosing a subject shows its name on the label and stores its id as the filter before
        // the reload.
        typePopupWindow.setOnItemOtherSelectedListener((item, year, areaBean) -> {
            mTvCourseClass.setText(item.getSubjectName());
            subjectId = item.getSubjectId();
            // A filter change reloads from page 1.
            pageIndex = 1;
            getData(pageIndex, subjectId, typeId);
            typePopupWindow.dismiss();
        });
        // Closes the window if it is already showing, otherwise anchors it below the subject
        // label.
        if (typePopupWindow.isShowing()) {
            typePopupWindow.dismiss();
        } else {
            typePopupWindow.showAsDropDown(mTvCourseClass);
        }
    }

    private void showDropMenu(List<TypeListBean.ResultsBean> resultsBeanList) {
        TypePopupWindow typeNoOpenPopupWindow = CourseUtils.getInstance().showCourseTypePw(resultsBeanList, context, false);
        // Works like the subject menu, but for the type filter: the label shows the type name, and
        // page 1 reloads with the current subject.
        typeNoOpenPopupWindow.setOnItemSelectedListener(item -> {
            mTvCourseType.setText(item.getName());
            typeId = item.getId();
            pageIndex = 1;
            getData(pageIndex, subjectId, typeId);
            typeNoOpenPopupWindow.dismiss();
        });
        if (typeNoOpenPopupWindow.isShowing()) {
            typeNoOpenPopupWindow.dismiss();
        } else {
            typeNoOpenPopupWindow.showAsDropDown(mTvCourseType);
        }
    }

    /**
     * Appends to the list, so repeated callbacks add duplicate entries. The first type, when
     * there is one, becomes the active filter: its label shows it and page 1 reloads.
     */
    public void getTypeListSuc(List<TypeListBean.ResultsBean> resultsBeanList, String name) {
        pointList.addAll(resultsBeanList);
        if (!resultsBeanList.isEmpty()) {
            typeId = resultsBeanList.get(0).getId();
            mTvCourseType.setText(resultsBeanList.get(0).getName());
            pageIndex = 1;
            getData(pageIndex, subjectId, typeId);
        }
    }

    public void postCourse(int subjectId, int typeId, MySubjectBean mySubjectBean) {
        // A reply to a filter that a later request has replaced is dropped, so that it can't
        // overwrite the newer list when the replies come back out of order.
        if (mySubjectBean != null && subjectId == this.subjectId && typeId == this.typeId) {

            // Page 1 replaces the list and attaches the adapter again; later pages are appended.
            // A null result leaves the list as it was.
            if (pageIndex == 1) {
                // The adapter is not attached in initCourseList, so setting it here is what first
                // shows the list.
                mMyCourseAdapter.setData(mySubjectBean.getResults());
                mXlvCourseList.getRecyclerView().setAdapter(mMyCourseAdapter);
            } else {
                mMyCourseAdapter.addData(mySubjectBean.getResults());
            }

        }
    }

    /**
     * Same rules as getTypeListSuc: appends, and selects the first subject when there is one.
     */
    public void getSubscribeTypeSucceed(SubscribeTypeBean subscribeTypeBean) {
        subjectList.addAll(subscribeTypeBean.getResults());
        if (!subscribeTypeBean.getResults().isEmpty()) {
            subjectId = subscribeTypeBean.getResults().get(0).getSubjectId();
            mTvCourseClass.setText(subscribeTypeBean.getResults().get(0).getSubjectName());
            pageIndex = 1;
            getData(pageIndex, subjectId, typeId);
        }
    }
}
