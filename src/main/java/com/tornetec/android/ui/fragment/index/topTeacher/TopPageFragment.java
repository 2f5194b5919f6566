/*
 * Shows a list of test papers filtered by subject, year and area, and lets the user change each
 * filter from a popup under its label. The filter options load in a chain: the subject callback
 * requests years, the year callback requests areas, and the area callback requests the paper list.
 * The first entry of each option list becomes the starting filter. The fields subjectId, year and
 * areaId are read by every paper request, so a popup choice changes one of them and refetches with
 * the other two kept. Tapping a paper opens the exam player for that paper's category.
 */
package com.tornetec.android.ui.fragment.index.topTeacher;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TestPaperListBean;
import com.tornetec.android.bean.impl.TypeListAreaBean;
import com.tornetec.android.bean.impl.TypeListYearBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.topTeacher.TopPagePresenter;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.ui.adapter.index.topTeacher.TopPageAdapter;
import com.tornetec.android.ui.base.BaseFragment;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.utils.pwUtils.CourseUtils;

import java.util.ArrayList;
import java.util.List;

public class TopPageFragment extends BaseFragment<TopPagePresenter> {

    @BindView(R.id.tv_top_menu_one)
    TextView mTvTopMenuOne;
    @BindView(R.id.tv_top_menu_two)
    TextView mTvTopMenuTwo;
    @BindView(R.id.tv_top_menu_three)
    TextView mTvTopMenuThree;
    @BindView(R.id.xlv_class_list)
    XRecyclerContentLayout mXlvPageList;

    private TopPageAdapter mTopPageAdapter;
    /**
     * The user is read once, when the fragment object is built, and every paper request parses its
     * id with Integer.valueOf, so a non-numeric id throws NumberFormatException.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    /**
     * The option lists feed the popup menus; they are only appended to by the load callbacks and
     * never cleared.
     */
    private List<SubscribeTypeBean.ResultsBean> subjectList = new ArrayList<>();
    private List<String> yearList = new ArrayList<>();
    private List<TypeListAreaBean.ResultsBean> areaList = new ArrayList<>();
    /**
     * Until the first option of each list arrives, year is null and both ids are 0, and those
     * defaults are what a request sends.
     */
    private String year;
    private int areaId;
    private int subjectId;

    public static TopPageFragment newInstance() {
        Bundle args = new Bundle();
        TopPageFragment fragment = new TopPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_top_teacher_child;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the first link of the load chain starts here; each later link is requested from the
        // previous callback.
        getP().getSubscribeType();
        initPageList();
    }

    private void initPageList() {
        mTopPageAdapter = new TopPageAdapter(context);
        mXlvPageList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mXlvPageList.getRecyclerView().setAdapter(mTopPageAdapter);
        // The item's category, not its list position, picks what the exam player opens.
        mTopPageAdapter.setRecItemClick(new RecyclerItemCallback<TestPaperListBean.ResultsBean, TopPageAdapter.TopPageHolder>() {
            @Override
            public void onItemClick(int position, TestPaperListBean.ResultsBean model, int tag, TopPageAdapter.TopPageHolder holder) {
                super.onItemClick(position, model, tag, holder);
                ExamPlayActivity.toExamPlayActivity(context, model.getCategory());
            }
        });
    }

    @Override
    public TopPagePresenter newP() {
        return new TopPagePresenter();
    }

    /**
     * Years are requested before the subjects are stored, which continues the chain even when the
     * subject result is empty.
     */
    public void getSubscribeTypeSucceed(SubscribeTypeBean subscribeTypeBean) {
        getP().getYearType();
        subjectList.addAll(subscribeTypeBean.getResults());
        // On an empty result the label keeps its layout text and subjectId stays at its previous
        // value, 0 on first load.
        if (subscribeTypeBean.getResults() != null && !subscribeTypeBean.getResults().isEmpty()) {
            mTvTopMenuOne.setText(subscribeTypeBean.getResults().get(0).getSubjectName());
            subjectId = subscribeTypeBean.getResults().get(0).getSubjectId();
        }
    }

    /**
     * Same pattern as the subject step: request the next option list, store the years, and default
     * to the first one.
     */
    public void getYearList(TypeListYearBean typeListYearBean) {
        getP().getTypeListArea();
        yearList.addAll(typeListYearBean.getResults());
        if (typeListYearBean.getResults() != null && !typeListYearBean.getResults().isEmpty()) {
            mTvTopMenuTwo.setText(typeListYearBean.getResults().get(0));
            year = typeListYearBean.getResults().get(0);
        }
    }

    /**
     * Last link of the chain, so the first paper request is made here once all three defaults are
     * known.
     */
    public void getAreaList(TypeListAreaBean typeListAreaBean) {
        areaList.addAll(typeListAreaBean.getResults());
        if (typeListAreaBean.getResults() != null && !typeListAreaBean.getResults().isEmpty()) {
            mTvTopMenuThree.setText(typeListAreaBean.getResults().get(0).getName());
            areaId = typeListAreaBean.getResults().get(0).getId();
        }
        // The ids go out as strings by concatenation; for example subjectId 12 and areaId 3 send
        // "12" and "3", and an empty area result sends "0".
        getP().getTestPaperList(Integer.valueOf(userLoginInfoBean.getId()), subjectId + "", areaId + "", year);
    }

    public void getTestPaperListSucceed(TestPaperListBean testPaperListBean) {
        // The whole list is replaced on each result; there is no paging here.
        mTopPageAdapter.setData(testPaperListBean.getResults());
        mTopPageAdapter.notifyDataSetChanged();
    }

    /**
     * The popup is built from the current subject options; choosing one changes only the subject
     * filter and keeps the stored year and area.
     */
    private void showSubjectDropMenu(List<SubscribeTypeBean.ResultsBean> subjectList) {
        TypePopupWindow dropMenu = CourseUtils.getInstance().showSubjectTypePw(subjectList, context, "subject");
        // The listener receives all three kinds of selection, but only the subject argument is
        // read in this menu.
        dropMenu.setOnItemOtherSelectedListener((subjectBean, yearBean, areaBean) -> {
            mTvTopMenuOne.setText(subjectBean.getSubjectName());
            subjectId = subjectBean.getSubjectId();
            getP().getTestPaperList(Integer.valueOf(userLoginInfoBean.getId()), subjectId + "", areaId + "", year);
            dropMenu.dismiss();
        });
        // Tapping the label toggles the window: dismiss if it reports showing, otherwise drop it
        // down under the label.
        if (dropMenu.isShowing()) {
            dropMenu.dismiss();
        } else {
            dropMenu.showAsDropDown(mTvTopMenuOne);
        }
    }

    /**
     * Year menu: a choice replaces the year string and refetches with the current subject and area
     * ids.
     */
    private void showYearDropMenu(List<String> yearList) {
        TypePopupWindow dropMenu = CourseUtils.getInstance().showYearTypePw(yearList, context, "year");
        dropMenu.setOnItemOtherSelectedListener((subjectBean, yearBean, areaBean) -> {
            mTvTopMenuTwo.setText(yearBean);
            year = yearBean;
            getP().getTestPaperList(Integer.valueOf(userLoginInfoBean.getId()), subjectId + "", areaId + "", year);
            dropMenu.dismiss();
        });
        if (dropMenu.isShowing()) {
            dropMenu.dismiss();
        } else {
            dropMenu.showAsDropDown(mTvTopMenuTwo);
        }
    }

    /**
     * Area menu: a choice replaces areaId and the label text, then refetches with the current
     * subject and year.
     */
    private void showAreaDropMenu(List<TypeListAreaBean.ResultsBean> areaList) {
        TypePopupWindow dropMenu = CourseUtils.getInstance().showAreaTypePw(areaList, context, "area");
        dropMenu.setOnItemOtherSelectedListener((subjectBean, yearBean, areaBean) -> {
            mTvTopMenuThree.setText(areaBean.getName());
            areaId = areaBean.getId();
            getP().getTestPaperList(Integer.valueOf(userLoginInfoBean.getId()), subjectId + "", areaId + "", year);
            dropMenu.dismiss();
        });
        if (dropMenu.isShowing()) {
            dropMenu.dismiss();
        } else {
            dropMenu.showAsDropDown(mTvTopMenuThree);
        }
    }

    @OnClick({R.id.tv_top_menu_one, R.id.tv_top_menu_two, R.id.tv_top_menu_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_menu_one://学科
                showSubjectDropMenu(subjectList);
                break;
            case R.id.tv_top_menu_three://地区
                showAreaDropMenu(areaList);
                break;
            case R.id.tv_top_menu_two://年份
                showYearDropMenu(yearList);
                break;
        }
    }
}
