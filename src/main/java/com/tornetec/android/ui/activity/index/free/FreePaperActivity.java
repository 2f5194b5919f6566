/*
 * Lists free papers and opens a paper on tap. initData builds the adapter, attaches it to the
 * recycler and registers the click handler. It then asks the presenter for papers with the
 * signed-in user's id and guid. getFreePaperSucceed passes the results to the adapter, and tapping
 * a row starts the exam screen with that paper's category.
 */
package com.tornetec.android.ui.activity.index.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.FreePagerBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.free.FreePaperPresenter;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.ui.adapter.index.free.FreePaperAdapter;
import com.tornetec.android.ui.base.BaseActivity;

/**
 * The free papers of the signed-in user (item type 411).
 */
public class FreePaperActivity extends BaseActivity<FreePaperPresenter> {

    @BindView(R.id.xlv_free_page)
    XRecyclerContentLayout mXlvFreePage;

    private FreePaperAdapter mFreePaperAdapter;

    public static void ToFreePaperActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FreePaperActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_page;
    }

    @Override
    public FreePaperPresenter newP() {
        return new FreePaperPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars("免费试卷");
        mFreePaperAdapter = new FreePaperAdapter(context);
        mXlvFreePage.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mXlvFreePage.getRecyclerView().setAdapter(mFreePaperAdapter);
        // The handler is set before the request goes out, so rows shown from the first reply are
        // already tappable.
        mFreePaperAdapter.setRecItemClick(new RecyclerItemCallback<FreePagerBean.ResultsBean, FreePaperAdapter.TopPageHolder>() {
            @Override
            public void onItemClick(int position, FreePagerBean.ResultsBean model, int tag, FreePaperAdapter.TopPageHolder holder) {
                // Only the category of the tapped paper is passed on; the position, tag and holder
                // are unused.
                ExamPlayActivity.toExamPlayActivity(FreePaperActivity.this, model.getCategory());
            }
        });
        UserLoginInfoBean user = UserInfoManager.getUser();
        // The service takes (user_id, userguid) in these two places.
        getP().getFreePaper(user.getId(), user.getUserguid());
    }

    public void getFreePaperSucceed(FreePagerBean bean) {
        // Each reply goes straight to the adapter; this activity keeps no copy of the list.
        mFreePaperAdapter.setData(bean.getResults());
    }
}
