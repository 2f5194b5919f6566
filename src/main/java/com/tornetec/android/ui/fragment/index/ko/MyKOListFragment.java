/*
 * Lists the current user's own KO practice plans, either those in progress or those finished, as
 * chosen by the type argument. initData sets up a vertical list whose taps open the plan's detail
 * screen, wires pull-to-refresh to the same request and sends it once. The presenter answers
 * through getMyKoListSucceed, which replaces the rows. Both kinds use one presenter call and
 * differ only in its last argument.
 */
package com.tornetec.android.ui.fragment.index.ko;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.KOPlanBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.ko.MyKOListPresenter;
import com.tornetec.android.ui.activity.index.ko.KODetailActivity;
import com.tornetec.android.ui.adapter.index.ko.MyKoListAdapter;
import com.tornetec.android.ui.base.BaseFragment;

/**
 * 我的KO练习列表（完成，未完成）
 */
public class MyKOListFragment extends BaseFragment<MyKOListPresenter> {

    @BindView(R.id.xlv_content_list)
    XRecyclerContentLayout xlvContentList;
    /**
     * Expected to be "doing" or "finish"; any other value sends no request and the list stays
     * empty.
     */
    private String type;
    private MyKoListAdapter koListAdapter;
    /**
     * Read once when the fragment object is built; every request uses this user's id and guid.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();

    Unbinder unbinder;

    public static MyKOListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        MyKOListFragment fragment = new MyKOListFragment();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
        }
        xlvContentList.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both kinds of list share the system colour.
        koListAdapter = new MyKoListAdapter(getActivity(), R.color.system_recomment_color);
        koListAdapter.setRecItemClick(new RecyclerItemCallback<KOPlanBean.ResultsBean, MyKoListAdapter.KoListHolder>() {
            @Override
            public void onItemClick(int position, KOPlanBean.ResultsBean model, int tag, MyKoListAdapter.KoListHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Opens the detail screen for the tapped plan's id.
                KODetailActivity.toKODetailActivity(getActivity(), model.getId());
            }
        });
        xlvContentList.getRecyclerView().setAdapter(koListAdapter);
        xlvContentList.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore(int page) {
            }
        });
        loadData();
    }

    @Override
    public MyKOListPresenter newP() {
        return new MyKOListPresenter();
    }

    private void loadData() {
        // "doing" is sent as "0" and "finish" as "1".
        if ("doing".equals(type)) {
            getP().getMyKOList(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(), "0");
        } else if ("finish".equals(type)) {
            getP().getMyKOList(Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid(), "1");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_xrecyclercontent;
    }

    /**
     * Replaces all rows with the returned results.
     */
    public void getMyKoListSucceed(KOPlanBean bean) {
        koListAdapter.setData(bean.getResults());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown; Butterknife's unbind throws if the same binding is cleared
        // twice.
        unbinder.unbind();
    }
}
