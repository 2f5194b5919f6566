/*
 * Shows two tabs, each holding a SubjectRankListFragment created with index 0 or 1. The pages are
 * placed in a ViewPager through XFragmentAdapter, and the TabLayout is linked to it so tabs and
 * swipes stay in step.
 */
package com.tornetec.android.ui.fragment.classroom;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.tornetec.android.R;
import com.tornetec.android.presenter.classroom.SubjectRankPresenter;
import com.tornetec.android.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SubjectRankFragment extends BaseFragment<SubjectRankPresenter> {
    @BindView(R.id.tl_teacher_detail_menu)
    TabLayout mTlTeacherDetailMenu;
    @BindView(R.id.vp_teacher_detail_container)
    ViewPager mVpTeacherDetailContainer;

    public static SubjectRankFragment newInstance() {
        Bundle args = new Bundle();
        SubjectRankFragment fragment = new SubjectRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initViewPager();

    }

    private void initViewPager() {

        // A capacity of 2 matches the two pages added below.
        List<Fragment> fragments = new ArrayList<>(2);
        // Titles pair with fragments by position: the first title labels page 0 and the second
        // labels page 1.
        String[] titles = new String[]{"真题", "专题"};

        fragments.add(SubjectRankListFragment.newInstance(0));
        fragments.add(SubjectRankListFragment.newInstance(1));

        // Pages are managed by this fragment's child fragment manager.
        mVpTeacherDetailContainer.setAdapter(new XFragmentAdapter(getChildFragmentManager(),fragments, titles));
        // setupWithViewPager builds one tab per adapter page and keeps tab selection in step with
        // swiping, so it has to run after setAdapter.
        mTlTeacherDetailMenu.setupWithViewPager(mVpTeacherDetailContainer);
    }

    @Override
    public SubjectRankPresenter newP() {
        return new SubjectRankPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frgament_subject_rank;
    }
}
