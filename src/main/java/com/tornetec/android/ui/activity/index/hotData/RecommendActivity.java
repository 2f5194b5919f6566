/*
 * Sets up the recommended-content screen. On initData it sets the title bar, prepares the list and
 * then calls loadList. The presenter comes from newP, and the screen uses the activity_top_up_list
 * layout.
 */
package com.tornetec.android.ui.activity.index.hotData;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.presenter.index.index.hotData.RecommendPresenter;
import com.tornetec.android.ui.base.BaseActivity;

/**
 * des:热门推荐
 */

public class RecommendActivity extends BaseActivity<RecommendPresenter> {
    @BindView(R.id.xlv_top_up_list)
    XRecyclerContentLayout mXlvTopUpList;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getString(R.string.text_good_recommend));
        initList();
        loadList();
    }

    private void initList() {
        // The list needs a layout manager before the base activity's default list setup is applied
        // on the next line.
        mXlvTopUpList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        setDefRecyclerView(mXlvTopUpList);
    }

    @Override
    public RecommendPresenter newP() {
        return new RecommendPresenter();
    }

    private void loadList() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_up_list;
    }
}
