/*
 * Builds a tabbed pager of KO practice lists: a first "推荐" tab plus one tab for each subject the
 * presenter returns. initData only reads the type argument and asks for the subjects. The pager is
 * built later in getSubscribeTypeSucceed, so there are no tabs until that answer arrives. Each
 * page is a KOListFragment that carries this fragment's type.
 */
package com.tornetec.android.ui.fragment.index.ko;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.presenter.index.index.ko.SubjectPresenter;
import com.tornetec.android.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * KO练习列表（按科目分页）
 */
public class KOSystemListFragment extends BaseFragment<SubjectPresenter> {
    @BindView(R.id.tl_ko_menu)
    TabLayout tlKoMenu;
    @BindView(R.id.vp_ko)
    ViewPager vpKo;
    Unbinder unbinder;
    /**
     * Passed unchanged to every KOListFragment page.
     */
    private String currType;

    public static KOSystemListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        KOSystemListFragment fragment = new KOSystemListFragment();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_tablayout_viewpager;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            currType = arguments.getString("type");
        }
        getP().getSubscribeType();
    }

    @Override
    public SubjectPresenter newP() {
        return new SubjectPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initViewPager(SubscribeTypeBean subscribeTypeBean) {
        // One slot more than there are subjects, for the recommendation tab at index 0.
        int length = subscribeTypeBean.getResults().size() + 1;
        List<Fragment> fragmentList = new ArrayList<>();
        String[] titles = new String[length];
        titles[0] = "推荐";
        // -1 tells KOListFragment to load recommendations instead of one subject's list.
        fragmentList.add(KOListFragment.newInstance(-1, currType));
        // Subject i goes to slot i + 1; with subjects A and B the titles become 推荐, A, B, and the
        // pages get ids -1, A's id and B's id.
        for (int i = 0; i < length - 1; i++) {
            titles[i + 1] = subscribeTypeBean.getResults().get(i).getSubjectName();
            fragmentList.add(KOListFragment.newInstance(subscribeTypeBean.getResults().get(i).getSubjectId(), currType));
        }
        // Uses the child fragment manager because the pages live inside this fragment.
        vpKo.setAdapter(new XFragmentAdapter(getChildFragmentManager(), fragmentList, titles));
        // The tabs take their labels from the pager adapter, which holds the titles array built
        // above in the same order as the pages.
        tlKoMenu.setupWithViewPager(vpKo);
    }


    public void getSubscribeTypeSucceed(SubscribeTypeBean subscribeTypeBean) {
        initViewPager(subscribeTypeBean);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
