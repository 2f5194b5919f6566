/*
 * Shows a vertical list of text items for the logged-in user and loads more pages as the list is
 * scrolled. initData attaches the adapter, turns off pull-to-refresh, requests page pageIndex and
 * registers the listener. Each response arrives through postEncouragementImg together with its
 * page number, which decides whether the list is replaced or extended.
 */
package com.tornetec.android.ui.fragment.classroom;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.EncouragementTextBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.classroom.ClassTextPresenter;
import com.tornetec.android.ui.adapter.classroom.ClassTextListAdapter;
import com.tornetec.android.ui.base.BaseFragment;

/**
 * 励志文字列表
 */
public class ClassTextFragment extends BaseFragment<ClassTextPresenter> {

    @BindView(R.id.rlv_content)
    XRecyclerContentLayout rlvContent;

    /**
     * Starts at 1 and is incremented on each load-more, but only initData reads it, for the first
     * request.
     */
    private int pageIndex = 1;
    private ClassTextListAdapter classTextAdapter;
    public static ClassTextFragment newInstance() {
        Bundle args = new Bundle();
        ClassTextFragment fragment = new ClassTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_inspirational_language_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        classTextAdapter = new ClassTextListAdapter(context);
        rlvContent.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter is attached up front, so each later response only has to change its data.
        rlvContent.getRecyclerView().setAdapter(classTextAdapter);
        // Pull-to-refresh is turned off here, although an onRefresh handler is still registered
        // below.
        rlvContent.getRecyclerView().setRefreshEnabled(false);
        getP().postTextList(pageIndex, UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()));

        rlvContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                XLog.e("SHAN","onRefresh--------------------->");
                getP().postTextList(1, UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()));
            }

            @Override
            public void onLoadMore(int page) {
                XLog.e("SHAN","onLoadMore--------------------->");
                pageIndex++;
                // This request uses the page number the list view passes in, not pageIndex.
                getP().postTextList(page, UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()));
            }
        });
    }

    @Override
    public ClassTextPresenter newP() {
        return new ClassTextPresenter();
    }

    /**
     * A page of 1 replaces the list and any other page appends to it; a null textBean leaves the
     * list as it was.
     */
    public void postEncouragementImg(EncouragementTextBean textBean, int page){
        if(textBean != null){
            if(page==1){
                classTextAdapter.setData(textBean.getResults());
            }else{
                classTextAdapter.addData(textBean.getResults());
            }
        }
    }
}
