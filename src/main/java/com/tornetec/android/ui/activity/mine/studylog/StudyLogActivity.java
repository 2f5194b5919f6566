/*
 * Shows the signed-in user's study log as a list filtered by subject, exam point and a time value.
 * initData requests the subject list, the point list and a first log page. Each of the two list
 * replies appends to its drop-down data, takes its first entry as the filter and requests the log
 * again. The drop-downs change subjectId or typeId and request again. getStudyData shows a reply
 * only when it matches the filter now in force, so the latest filter wins whatever order the
 * replies arrive in. time stays "0" in all the shown code.
 */
package com.tornetec.android.ui.activity.mine.studylog;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.StudyLogListBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.studylog.StudyLogPresenter;
import com.tornetec.android.ui.adapter.mine.studylog.StudyLogAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.utils.pwUtils.CourseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习记录
 */
public class StudyLogActivity extends BaseActivity<StudyLogPresenter> {

    @BindView(R.id.tv_log_back)
    TextView mTvLogBack;//title
    @BindView(R.id.tv_log_class)
    TextView mTvLogClass;//科目
    @BindView(R.id.tv_log_type)
    TextView mTvLogType;//所有考点
    @BindView(R.id.xlv_log_list)
    XRecyclerView mXlvLogList;
    private StudyLogAdapter mStudyLogAdapter;
    /**
     * Read once in initData. Its id is parsed with Integer.valueOf for every log request, so it
     * must be a decimal string or the call throws NumberFormatException.
     */
    private UserLoginInfoBean userLoginInfoBean;
    /**
     * Filled only by getSubscribeTypeSucceed and listed by the subject drop-down, so that
     * drop-down is empty until the reply arrives.
     */
    private List<SubscribeTypeBean.ResultsBean> subjectList = new ArrayList<>();//科目
    private List<TypeListBean.ResultsBean> pointList = new ArrayList<>();//考点
    /**
     * Starts at 0 and is sent as a string; getSubscribeTypeSucceed replaces it with the first
     * subject's id, shows it and reloads.
     */
    private int subjectId = 0; //科目id
    /**
     * Starts at 0, like subjectId, and is set from the first point in getTypeListSuc or from the
     * point picked in the drop-down.
     */
    private int typeId = 0;//考点id
    private String  time = "0";//时间

    @Override
    public void initData(Bundle savedInstanceState) {
        userLoginInfoBean = UserInfoManager.getUser();
        initList();
        getP().getSubscribeType();//获取科目列表
        getP().getTypeList("2");//获取考点列表
        // This first request uses subject "0" and point 0, and getStudyData drops its reply if a
        // list reply has changed either filter by then. Example: the points arrive first and set
        // typeId to the first point's id, so the reply for typeId 0 no longer matches and is
        // ignored.
        getP().getstudyLogList(Integer.valueOf(userLoginInfoBean.getId()),userLoginInfoBean.getUserguid(),subjectId+"",time,typeId);//获取学习记录列表

    }

    private void initList() {
        mTvLogBack.setText(R.string.text_study_log);
        // The adapter is created here but attached to the list only in getStudyData, so the list
        // stays empty until a matching reply arrives.
        mStudyLogAdapter = new StudyLogAdapter(context);
        mXlvLogList.setLayoutManager(new LinearLayoutManager(context));
        mStudyLogAdapter.setRecItemClick(new RecyclerItemCallback<StudyLogListBean.ResultsBeanX, StudyLogAdapter.StudyLogHolder>() {
            // A tap reaches only the base callback; no screen is opened.
            @Override
            public void onItemClick(int position, StudyLogListBean.ResultsBeanX model, int tag, StudyLogAdapter.StudyLogHolder viewHolder) {
                super.onItemClick(position, model, tag, viewHolder);

            }
        });
    }

    @Override
    public StudyLogPresenter newP() {
        return new StudyLogPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_study_log;
    }

    public static void toStudyLogActivity(Activity context) {
        Router.newIntent(context)
                .to(StudyLogActivity.class)
                .launch();
    }

    @OnClick({R.id.tv_log_back, R.id.tv_log_class, R.id.tv_log_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_log_back:
                finish();
                break;
            case R.id.tv_log_class://所有科目
                showSubjectDropMenu(subjectList);
                break;
            case R.id.tv_log_type://所有考点
               showDropMenu(pointList);
                break;
        }
    }

    private void showSubjectDropMenu(List<SubscribeTypeBean.ResultsBean> list) {
        // The listener passes subject, year and area, and only the subject is used. The label and
        // subjectId change before the reload so that its reply passes the match in getStudyData.
        TypePopupWindow courseTypePw = CourseUtils.getInstance().showSubjectTypePw(list, context, "subject");
        courseTypePw.setOnItemOtherSelectedListener((subject, year, areaBean) -> {
            mTvLogClass.setText(subject.getSubjectName());
            subjectId = subject.getSubjectId();

            getP().getstudyLogList(Integer.valueOf(userLoginInfoBean.getId()),userLoginInfoBean.getUserguid(),subjectId+"",time,typeId);//获取学习记录列表

            courseTypePw.dismiss();
        });
        // Works as a toggle: a popup already showing is closed, otherwise it drops down under the
        // subject label.
        if (courseTypePw.isShowing()) {
            courseTypePw.dismiss();
        } else {
            courseTypePw.showAsDropDown(mTvLogClass);
        }

    }

    private void showDropMenu(List<TypeListBean.ResultsBean> list) {

        TypePopupWindow courseTypePw = CourseUtils.getInstance().showCourseTypePw(list, context, false);
        courseTypePw.setOnItemSelectedListener(model -> {
            mTvLogType.setText(model.getName());
            // typeId is set before the request because getStudyData compares each reply against
            // this field, so the reply for the new point is accepted.
            typeId = model.getId();
            getP().getstudyLogList(Integer.valueOf(userLoginInfoBean.getId()),userLoginInfoBean.getUserguid(),subjectId+"",time,typeId);
            courseTypePw.dismiss();
        });
        if (courseTypePw.isShowing()) {
            courseTypePw.dismiss();

        } else {
            courseTypePw.showAsDropDown(mTvLogType);
        }
    }

    public void getSubscribeTypeSucceed(SubscribeTypeBean subscribeTypeBean) {//科目
        subjectList.addAll(subscribeTypeBean.getResults());
        // Defaults to the first subject when there is one, shows it and reloads.
        // addAll appends, so a repeated callback leaves duplicates.
        if (!subscribeTypeBean.getResults().isEmpty()) {
            subjectId = subscribeTypeBean.getResults().get(0).getSubjectId();
            mTvLogClass.setText(subscribeTypeBean.getResults().get(0).getSubjectName());
            getP().getstudyLogList(Integer.valueOf(userLoginInfoBean.getId()),userLoginInfoBean.getUserguid(),subjectId+"",time,typeId);
        }
    }

    public void getTypeListSuc(List<TypeListBean.ResultsBean> resultsBeansList, String string) {//考点
        pointList.addAll(resultsBeansList);
        // Defaults to the first point when there is one, shows it and reloads. Entries are
        // appended, never cleared.
        if (!resultsBeansList.isEmpty()) {
            typeId = resultsBeansList.get(0).getId();
            mTvLogType.setText(resultsBeansList.get(0).getName());
            getP().getstudyLogList(Integer.valueOf(userLoginInfoBean.getId()),userLoginInfoBean.getUserguid(),subjectId+"",time,typeId);
        }
    }

    public void getStudyData(String subjectId, int typeId, StudyLogListBean studyLogListBean) {
        // A null result is ignored and the previous list stays visible.
        // A reply to a filter that a later request has replaced is dropped, so that it can't
        // overwrite the newer list when the replies come back out of order.
        if(studyLogListBean != null && subjectId.equals(this.subjectId + "") && typeId == this.typeId){
            mStudyLogAdapter.setData(studyLogListBean.getResults());
            // Runs on every accepted reply, and the first time it is also what attaches the
            // adapter to the list.
            mXlvLogList.setAdapter(mStudyLogAdapter);
        }
    }
}
