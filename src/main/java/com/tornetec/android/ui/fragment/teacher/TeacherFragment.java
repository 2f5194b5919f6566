/*
 * Shows teachers for the logged-in user, filtered by a subject picked in a dropdown, and lets the
 * user follow or unfollow each teacher. The presenter fetches the subject list and the teacher
 * list; it hands results back through getSubscribeType and postTeacherListData, and reports a
 * finished follow change through doAttentionOperationSucceed. subjectId remembers the current
 * filter, so onResume and a successful follow change reload the same subject. Every request reads
 * the user's id and guid from UserInfoManager.
 */
package com.tornetec.android.ui.fragment.teacher;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SubscribeBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.teacher.TeacherPresenter;
import com.tornetec.android.ui.activity.teacher.TeacherDetailActivity;
import com.tornetec.android.ui.adapter.teacher.TeacherListAdapter;
import com.tornetec.android.ui.base.BaseFragment;
import com.tornetec.android.utils.dropdown.DropBean;
import com.tornetec.android.utils.dropdown.DropdownButton;

import java.util.ArrayList;
import java.util.List;

public class TeacherFragment extends BaseFragment<TeacherPresenter> {

    @BindView(R.id.rlv_teacher)
    XRecyclerContentLayout mRlvTeacher;
    @BindView(R.id.dropdown_btn_screen)
    DropdownButton dropdownBtnScreen;

    private TeacherListAdapter mTeacherListAdapter;
    /**
     * Starts at 0, the same value initData requests first; it changes only when a dropdown item is
     * picked.
     */
    private int subjectId = 0;
    private List<DropBean> names;

    public static TeacherFragment newInstance() {
        Bundle args = new Bundle();
        TeacherFragment fragment = new TeacherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRlvTeacher.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh is turned off; the list reloads only through onResume, a subject pick,
        // or a finished follow change.
        mRlvTeacher.getRecyclerView().setRefreshEnabled(false);
        mTeacherListAdapter = new TeacherListAdapter(context);
        getP().getSubscribeType();
        // Asks for the list with subject "0". onResume, which runs after initData, asks again
        // using subjectId, which is also 0 at this point.
        getTeacherList("0");
        // Toggles follow state: a teacher with isfans 0 sends "1" in the fifth argument, and any
        // other value sends "0". Integer.parseInt throws if the user's id is not a decimal
        // integer.
        mTeacherListAdapter.setOnSubscribeCliskListener(bean -> {
            if (bean.getIsfans() == 0) {
                getP().doAttentionOperation(UserInfoManager.getUser().getUserguid() + "", Integer.parseInt(UserInfoManager.getUser().getId()), bean.getId() + "", "3", "1", "2");
            } else {
                getP().doAttentionOperation(UserInfoManager.getUser().getUserguid() + "", Integer.parseInt(UserInfoManager.getUser().getId()), bean.getId() + "", "3", "0", "2");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getP().postSubscribe(UserInfoManager.getUser().getId() + "", UserInfoManager.getUser().getUserguid(), subjectId + "");
    }

    public void getTeacherList(String id) {
        getP().postSubscribe(UserInfoManager.getUser().getId() + "", UserInfoManager.getUser().getUserguid(), id);
    }


    /**
     * names is built in the same order as bean.getResults(), so a dropdown position maps straight
     * to the result at that index, for example position 2 selects getResults().get(2).
     */
    private void initSomeData(SubscribeTypeBean bean) {
        names = new ArrayList<>();
        for (int i = 0; i < bean.getResults().size(); i++) {
            names.add(new DropBean(bean.getResults().get(i).getSubjectName()));
        }
        dropdownBtnScreen.setData(names);
        dropdownBtnScreen.setOnDropItemSelectListener(position -> {
            // Reloads the list first and then stores the id, so later reloads from onResume or a
            // follow change keep this filter.
            getTeacherList(bean.getResults().get(position).getSubjectId() + "");
            subjectId = bean.getResults().get(position).getSubjectId();
        });

        mTeacherListAdapter.notifyDataSetChanged();
    }

    @Override
    public TeacherPresenter newP() {
        return new TeacherPresenter();
    }


    /**
     * A null bean is ignored and the old list stays. Otherwise the adapter gets the new results
     * and is attached again, and the click handler reads from this bean, so positions match the
     * data just set.
     */
    public void postTeacherListData(SubscribeBean bean) {
        if (bean != null) {
            mTeacherListAdapter.setData(bean.getResults());
            mRlvTeacher.getRecyclerView().setAdapter(mTeacherListAdapter);
            mTeacherListAdapter.setItemClickListener(position ->
                    TeacherDetailActivity.toTeacherDetailActivity(getActivity(), bean.getResults().get(position).getId() + "", bean.getResults().get(position).getIsfans())
            );
        }
    }

    public void getSubscribeType(SubscribeTypeBean bean) {
        initSomeData(bean);
    }

    /**
     * Reloads the list for the current subject so the follow state shown matches the server's.
     */
    public void doAttentionOperationSucceed() {
        getP().postSubscribe(UserInfoManager.getUser().getId() + "", UserInfoManager.getUser().getUserguid(), subjectId + "");
    }
}
