/*
 * Lets the user filter an exam list by subject, grade and knowledge point, and shows the matches
 * as expandable groups. initData sends two type-list requests (grade "2" and POINT_FLAG).
 * getTypeListSuc takes the first entry of each as the default and counts replies; after the second
 * reply it requests the user's subscribed subjects. getSubscribeTypeSucceed picks the first
 * subject and sends the first exam-list request. Choosing from any of the three drop-down menus
 * updates subjectId, grateId or pointId and sends the request again. getExamListSucceed rebuilds
 * mRecyclerViewDataList, the same list the adapter and the child-click handler read.
 */
package com.tornetec.android.ui.fragment.index.topTeacher;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.ExamFaterBean;
import com.tornetec.android.bean.impl.ExamListBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.conf.ParameterConf.TypeListConf;
import com.tornetec.android.presenter.index.index.topTeacher.TopClassificationPresenter;
import com.tornetec.android.ui.activity.index.topTeacher.SiteAnalysisActivity;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.ui.adapter.index.topTeacher.TopClassPageAdapter;
import com.tornetec.android.ui.base.BaseFragment;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.utils.pwUtils.CourseUtils;

import drawthink.expandablerecyclerview.bean.RecyclerViewData;
import drawthink.expandablerecyclerview.listener.OnRecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

public class TopClassificationFragment extends BaseFragment<TopClassificationPresenter> {

    @BindView(R.id.tv_top_menu_one)
    TextView mTvTopMenuOne;
    @BindView(R.id.tv_top_menu_two)
    TextView mTvTopMenuTwo;
    @BindView(R.id.tv_top_menu_three)
    TextView mTvTopMenuThree;
    @BindView(R.id.xlv_class_list)
    XRecyclerContentLayout mXlvClassList;

    private TopClassPageAdapter mTopClassPageAdapter;
    /**
     * Shared with mTopClassPageAdapter (passed at 191) and indexed by the child-click handler.
     * getExamListSucceed clears and refills it in place.
     */
    private List<RecyclerViewData> mRecyclerViewDataList = new ArrayList<RecyclerViewData>();
    /**
     * Filled by addAll on each subscribe-type reply. Repeated replies append rather than replace,
     * and the same holds for grateList and pointList.
     */
    private List<SubscribeTypeBean.ResultsBean> subjectList = new ArrayList<>();
    //年级
    private List<TypeListBean.ResultsBean> grateList = new ArrayList<>();
    //知识点
    private List<TypeListBean.ResultsBean> pointList = new ArrayList<>();

    /**
     * Read once when the fragment is constructed. Each exam-list request parses getId() with
     * Integer.valueOf, which throws NumberFormatException if the id is not numeric.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    /**
     * All three ids start at 0 and are sent as strings, so any one not yet set goes out as "0".
     */
    private int subjectId; //科目id
    private int pointId; //知识点id
    private int grateId; //年级id

    public static TopClassificationFragment newInstance() {
        Bundle args = new Bundle();
        TopClassificationFragment fragment = new TopClassificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The two replies may come back in either order. getTypeListSuc counts them instead of
        // relying on the order.
        getP().getTypeList("2");
        getP().getTypeList(TypeListConf.POINT_FLAG);
        initList();
    }

    private void initList() {
        mTopClassPageAdapter = new TopClassPageAdapter(context, mRecyclerViewDataList);
        mXlvClassList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mXlvClassList.getRecyclerView().setAdapter(mTopClassPageAdapter);

        mTopClassPageAdapter.setOnItemClickListener(new OnRecyclerViewListener.OnItemClickListener() {
            @Override
            public void onGroupItemClick(int parentPosition, int groupPosition, View childView) {

            }

            @Override
            public void onChildItemClick(int parentPosition, int groupPosition, int childPosition, View childView) {
                // The cast holds because getExamListSucceed builds every group with an
                // ExamFaterBean as its group data. Only groupPosition is used, so every child of a
                // group opens the same exam.
                ExamFaterBean fatherBean = (ExamFaterBean) mRecyclerViewDataList.get(groupPosition).getGroupData();
                ExamPlayActivity.toExamPlayActivity(context, fatherBean.getId());
            }
        });

        mTopClassPageAdapter.setOnFaterFlagClickListerner(new TopClassPageAdapter.OnFaterFlagClickListerner() {
            @Override
            public void onFaterFlagClick(int groupId) {
                // The group id is passed on as a string, e.g. 3 becomes "3".
                SiteAnalysisActivity.toSiteAnalysisActivity(context, getString(R.string.text_site_analysis), groupId + "");
            }
        });
    }

    @Override
    public TopClassificationPresenter newP() {
        return new TopClassificationPresenter();
    }

    /**
     * Counts calls to getTypeListSuc and is never reset. The subscribe request fires only when it
     * equals exactly 2, so a third reply does not send it again.
     */
    int typeListReplies = 0;

    public void getTypeListSuc(List<TypeListBean.ResultsBean> list, String type) {
        typeListReplies++;
        // list.get(0) below throws IndexOutOfBoundsException if the server returns an empty list
        // for either type.
        if (type.equals("2")) {
            grateList.addAll(list);
            mTvTopMenuTwo.setText(list.get(0).getName());
            // The grade id comes from the name text, not from the entry's id. The point branch
            // uses getId() directly.
            getGradeId(list.get(0).getName());
        } else if (type.equals(TypeListConf.POINT_FLAG)) {
            pointList.addAll(list);
            mTvTopMenuThree.setText(list.get(0).getName());
            pointId = list.get(0).getId();
        }
        // Example: grade reply makes the count 1, point reply makes it 2, and only then is
        // getSubscribeType called, so pointId and grateId are already set.
        if (typeListReplies == 2) {
            getP().getSubscribeType();
        }
    }

    public void getSubscribeTypeSucceed(SubscribeTypeBean subscribeTypeBean) {
        subjectList.addAll(subscribeTypeBean.getResults());
        // With no subscribed subjects, subjectId keeps its previous value (0 at first) and the
        // exam list is still requested.
        if (!subscribeTypeBean.getResults().isEmpty()) {
            mTvTopMenuOne.setText(subscribeTypeBean.getResults().get(0).getSubjectName());
            subjectId = subscribeTypeBean.getResults().get(0).getSubjectId();
        }
        // Ids are sent as decimal strings. For example, subjectId 5, pointId 12 and grateId 2
        // become "5", "12", "2".
        getP().getExamList(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(),
                subjectId + "", pointId + "", grateId + "");
    }

    /**
     * Checked in order, so the first match wins. A name containing "二" but not "一" gives 2, one
     * containing both gives 1, and a name with none of the three gives 0.
     */
    private void getGradeId(String grate) {
        if (grate.contains("一")) {
            grateId = 1;
        } else if (grate.contains("二")) {
            grateId = 2;
        } else if (grate.contains("三")) {
            grateId = 3;
        } else {
            grateId = 0;
        }
    }

    /**
     * 展示下拉菜单
     *
     * @param list
     */
    private void showDropMenu(List<TypeListBean.ResultsBean> list, String type) {
        // A new popup window is built on every menu click.
        TypePopupWindow typePopupWindow = CourseUtils.getInstance().showCourseTypePw(list, context, false);
        typePopupWindow.setOnItemSelectedListener(bean -> {
            // The type string chooses which label and id to update; the other filters keep their
            // current values in the new request.
            if (type.equals("2")) {
                mTvTopMenuTwo.setText(bean.getName());
                getGradeId(bean.getName());
            } else if (type.equals(TypeListConf.POINT_FLAG)) {
                mTvTopMenuThree.setText(bean.getName());
                pointId = bean.getId();
            }
            getP().getExamList(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(),
                    subjectId + "", pointId + "", grateId + "");
            typePopupWindow.dismiss();
        });
        if (typePopupWindow.isShowing()) {
            typePopupWindow.dismiss();
        } else if (type.equals("2")) {
            typePopupWindow.showAsDropDown(mTvTopMenuTwo);
        } else if (type.equals(TypeListConf.POINT_FLAG)) {
            typePopupWindow.showAsDropDown(mTvTopMenuThree);
        }
    }

    /**
     * 展示下拉菜单
     *
     * @param list
     */
    private void showSubjectDropMenu(List<SubscribeTypeBean.ResultsBean> list) {
        TypePopupWindow typePopupWindow = CourseUtils.getInstance().showSubjectTypePw(list, context, "subject");
        // The callback also passes year and area, but only the subject is used here.
        typePopupWindow.setOnItemOtherSelectedListener((subject, year, area) -> {
            mTvTopMenuOne.setText(subject.getSubjectName());
            subjectId = subject.getSubjectId();
            getP().getExamList(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(),
                    subjectId + "", pointId + "", grateId + "");
            typePopupWindow.dismiss();
        });
        if (typePopupWindow.isShowing()) {
            typePopupWindow.dismiss();
        } else {
            typePopupWindow.showAsDropDown(mTvTopMenuOne);
        }
    }

    public void getExamListSucceed(ExamListBean examListBean) {
        // Cleared before rebuilding so results from an earlier filter do not remain. If
        // getResults() is null, the list stays empty and setAllDatas is not called.
        mRecyclerViewDataList.clear();
        if (examListBean.getResults() != null) {
            for (int i = 0; i < examListBean.getResults().size(); i++) {
                ExamFaterBean examFaterBean = new ExamFaterBean(examListBean.getResults().get(i).getTitle(),
                        examListBean.getResults().get(i).getTotal(), examListBean.getResults().get(i).getProcess(),
                        examListBean.getResults().get(i).getQuestion_sort_id());

                // Each result becomes one collapsed group (false), with its sub list as the
                // children.
                mRecyclerViewDataList.add(new RecyclerViewData(examFaterBean, examListBean.getResults().get(i).getSub(), false));
            }
            mTopClassPageAdapter.setAllDatas(mRecyclerViewDataList);
        }
    }

    /**
     * One handler serves all three menu labels; the clicked view's id picks which menu opens.
     */
    @OnClick({R.id.tv_top_menu_one, R.id.tv_top_menu_two, R.id.tv_top_menu_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_menu_one:
                showSubjectDropMenu(subjectList);
                break;
            case R.id.tv_top_menu_two:
                showDropMenu(grateList, "2");
                break;
            case R.id.tv_top_menu_three:
                showDropMenu(pointList, TypeListConf.POINT_FLAG);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_top_teacher_child;
    }
}
