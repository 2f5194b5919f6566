/*
 * Shows a ranking list for one rank type, filtered by a subject picked from a drop-down menu. On
 * setup it asks the presenter for the subject list and for the ranking of the current subjectId.
 * The presenter answers through getSubscribeTypeSucceed, which fills the menu's data, and
 * postSubjectRankListData, which fills the list. Tapping the subject label opens the menu, and
 * each pick stores the new subjectId and requests that ranking again, so subjectId is state shared
 * by the menu callback and every load.
 */
package com.tornetec.android.ui.fragment.classroom;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SubjectRankBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.classroom.SubjectRankListPresenter;
import com.tornetec.android.ui.adapter.teacher.SubjectRankListAdapter;
import com.tornetec.android.ui.base.BaseFragment;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.utils.pwUtils.CourseUtils;

import java.util.ArrayList;
import java.util.List;

public class SubjectRankListFragment extends BaseFragment<SubjectRankListPresenter> {


    @BindView(R.id.tv_collection_list)
    TextView tvCollectionList;
    @BindView(R.id.tv_collection_type)
    TextView tvCollectionType;
    @BindView(R.id.xlv_collection_item)
    XRecyclerContentLayout xlvCollectionItem;

    /**
     * Starts at 0, so the first ranking request in initData goes out with subject 0 unless a
     * subject list has already set it.
     */
    private int subjectId = 0;
    SubjectRankListAdapter subjectRankListAdapter;
    /**
     * Read once when the fragment object is built, and every ranking request uses this user's id
     * and guid.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    /**
     * Read from the "type" argument set by newInstance and passed unchanged to every ranking
     * request.
     */
    private int rankType;
    /**
     * The menu's data, filled only by getSubscribeTypeSucceed and handed as is to the drop-down.
     */
    private List<SubscribeTypeBean.ResultsBean> subjectList = new ArrayList<>();

    /**
     * Stores the rank type under "type", the key initData reads back, so build the fragment
     * through this method and not the bare constructor.
     */
    public static SubjectRankListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        SubjectRankListFragment fragment = new SubjectRankListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SubjectRankListPresenter newP() {
        return new SubjectRankListPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the subject label acts as a filter, so the second label is hidden and its click
        // never reaches a case in onViewClicked.
        tvCollectionType.setVisibility(View.GONE);
        rankType = getArguments().getInt("type");
        xlvCollectionItem.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh is off, so new rows arrive only after a subject pick.
        xlvCollectionItem.getRecyclerView().setRefreshEnabled(false);
        subjectRankListAdapter = new SubjectRankListAdapter(context);
        // Both requests go out back to back with the current subjectId, and the ranking call does
        // not wait for the subject list.
        getP().getSubscribeType();
        getListData(subjectId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_child;
    }

    /**
     * Uses the subject passed in, not the field; the menu callback updates the field first and
     * then passes it here.
     */
    public void getListData(int subjectId) {
        getP().getSubjectRank(userLoginInfoBean.getId(), userLoginInfoBean.getUserguid(), rankType, subjectId);
    }

    /**
     * A null response leaves the previous rows in place; otherwise the adapter gets the new
     * results and is attached again on every call.
     */
    public void postSubjectRankListData(SubjectRankBean subjectRankBean) {
        if (subjectRankBean != null) {
            subjectRankListAdapter.setData(subjectRankBean.getResults());
            xlvCollectionItem.getRecyclerView().setAdapter(subjectRankListAdapter);
        }
    }


    @OnClick({R.id.tv_collection_list, R.id.tv_collection_type})
    public void onViewClicked(View view) {
        // Only the subject label has a case, so a tap on the type label does nothing.
        switch (view.getId()) {
            case R.id.tv_collection_list:
                showSubjectDropMenu(subjectList);
                break;
        }
    }

    /**
     * 科目
     */
    private void showSubjectDropMenu(List<SubscribeTypeBean.ResultsBean> subjectList) {
        TypePopupWindow typePopupWindow = CourseUtils.getInstance().showSubjectTypePw(subjectList, context, "subject");
        // Picking an item updates the label and the stored subjectId, loads that subject's
        // ranking, then closes the popup.
        typePopupWindow.setOnItemOtherSelectedListener((subject, year, area) -> {
            tvCollectionList.setText(subject.getSubjectName());
            subjectId = subject.getSubjectId();
            getListData(subjectId);
            typePopupWindow.dismiss();
        });
        if (typePopupWindow.isShowing()) {
            typePopupWindow.dismiss();
        } else {
            typePopupWindow.showAsDropDown(tvCollectionList);
        }

    }


    /**
     * Appends, so a repeated response lists the subjects twice. The first subject, when there is
     * one, becomes the current filter.
     */
    public void getSubscribeTypeSucceed(SubscribeTypeBean subscribeTypeBean) {
        subjectList.addAll(subscribeTypeBean.getResults());
        if (!subscribeTypeBean.getResults().isEmpty()) {
            subjectId = subscribeTypeBean.getResults().get(0).getSubjectId();
        }
    }
}
