/*
 * Lists encouragement texts page by page and reports the content of a tapped text to whoever
 * registered an OnEncourageClickListener. initData sets up the adapter and layout manager and asks
 * the presenter for page 1. The presenter answers through postEncouragementImg, which fills the
 * adapter and installs the refresh and load-more listener. pageIndex is shared between the
 * requests and that callback, and it decides whether a result replaces or extends the list.
 */
package com.tornetec.android.ui.fragment.myqrcode;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.EncouragementTextBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.myqrcode.EncouragementPresenter;
import com.tornetec.android.ui.adapter.myqrcode.EncouragementAdapter;
import com.tornetec.android.ui.base.BaseFragment;

public class EncouragementFragment extends BaseFragment<EncouragementPresenter> {


    /**
     * 列表
     */
    @BindView(R.id.rlv_content)
    XRecyclerContentLayout rlvContent;
    /**
     * 页数
     */
    private int pageIndex = 1;
    /**
     * 适配器
     */
    private EncouragementAdapter encouragementAdapter;


    public static EncouragementFragment newInstance() {
        Bundle args = new Bundle();
        EncouragementFragment fragment = new EncouragementFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        encouragementAdapter = new EncouragementAdapter(context);
        rlvContent.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));

        encouragementAdapter.setRecItemClick(new RecyclerItemCallback<EncouragementTextBean.ResultsBean, EncouragementAdapter.CommentListHolder>() {
            @Override
            public void onItemClick(int position, EncouragementTextBean.ResultsBean model, int tag, EncouragementAdapter.CommentListHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // If no listener is registered, taps are ignored.
                if (onEncourageClickListener != null) {
                    onEncourageClickListener.onEnCourageClick(model.getContent());
                }
            }
        });

        // Only page 1 is requested here. Later pages come through the listener that is installed
        // once the first answer arrives.
        getP().postTextList(pageIndex, UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()));
    }

    @Override
    public EncouragementPresenter newP() {
        return new EncouragementPresenter();
    }


    /**
     * 展示鼓励语
     *
     * @param encouragementTextBean
     */
    public void postEncouragementImg(EncouragementTextBean encouragementTextBean) {
        if (encouragementTextBean != null) {
            // A pageIndex above 1 means a load-more answer, so the results are appended. At 1 (the
            // first load or a refresh) they replace the list. For example, a load-more raises
            // pageIndex to 2, and page 2 is then added after page 1.
            if (pageIndex > 1) {
                encouragementAdapter.addData(encouragementTextBean.getResults());
            } else {
                encouragementAdapter.setData(encouragementTextBean.getResults());
            }
            // The adapter is attached again on each non-null answer.
            rlvContent.getRecyclerView().setAdapter(encouragementAdapter);
        }
        // The listener is set even when the bean is null. Before the first answer arrives, no
        // refresh or load-more listener is in place.
        rlvContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                getP().postTextList(1, UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()));
            }

            @Override
            public void onLoadMore(int page) {
                pageIndex++;
                getP().postTextList(pageIndex, UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()));
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_inspirational_language_list;
    }

    private OnEncourageClickListener onEncourageClickListener;

    public void setOnEncourageClickListener(OnEncourageClickListener onEncourageClickListener) {
        this.onEncourageClickListener = onEncourageClickListener;
    }

    public interface OnEncourageClickListener {
        void onEnCourageClick(String content);
    }


}
