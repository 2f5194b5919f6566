/*
 * Shows the subjects in a two-column grid and remembers the one the user taps. The entrance view
 * asks the presenter for exam questions for that subject, and the result callback opens the quiz
 * as a "gaokao" run. The unit entry opens the chapter test screen for the subject, but only after
 * one has been chosen.
 */
package com.tornetec.android.ui.activity.index.reviews;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.UnitDetailBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.reviews.ReViewsPresenter;
import com.tornetec.android.ui.adapter.index.reviews.ReViewsAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.ToastUtil;

public class ReViewsActivity extends BaseActivity<ReViewsPresenter> {

    @BindView(R.id.rlv_reviews_list)
    RecyclerView mRlvReviewsList;
    @BindView(R.id.tv_reviews_entrance)
    TextView mTvReviewsEntrance;
    @BindView(R.id.ll_reviews_unit)
    LinearLayout mLlReviewsUnit;
    private ReViewsAdapter mReViewsAdapter;
    /**
     * -1 means no subject has been chosen yet; the unit entry checks for it before navigating.
     */
    private int subjectId = -1;
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getString(R.string.text_reviews));
        initList();
        // The subject list arrives in getSubscribeType, which fills the grid.
        getP().getSubscribeType();
    }

    private void initList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        mReViewsAdapter = new ReViewsAdapter(context);
        mRlvReviewsList.setLayoutManager(gridLayoutManager);
        mRlvReviewsList.setAdapter(mReViewsAdapter);
        // The adapter reports the tapped subject's id; this listener is the only place subjectId
        // changes.
        mReViewsAdapter.setOnItemClickListeren(new ReViewsAdapter.OnItemClickListeren() {
            @Override
            public void onItemClick(int subjectId) {
                // Stores the subject id the adapter reports.
                ReViewsActivity.this.subjectId = subjectId;
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_review;
    }

    @Override
    public ReViewsPresenter newP() {
        return new ReViewsPresenter();
    }

    public static void toReViewsActivity(Activity activity) {
        Router.newIntent(activity).to(ReViewsActivity.class).launch();
    }


    @OnClick({R.id.tv_reviews_entrance, R.id.ll_reviews_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reviews_entrance://入口
                // subjectId is sent as a string, "-1" if nothing has been chosen yet, with the
                // user's numeric id and guid.
                getP().getExamDetail(subjectId + "", Integer.valueOf(userLoginInfoBean.getId()), userLoginInfoBean.getUserguid());
                break;
            case R.id.ll_reviews_unit://章节评测
                if (subjectId == -1) {
                    ToastUtil.showShort("请选择评测的科目");
                } else {
                    UnitTestActivity.toUnitTestActivity(context,subjectId);
                }
                break;
        }
    }

    /**
     * 获取科目
     */
    public void getSubscribeType(SubscribeTypeBean subscribeTypeBean) {
        // Replaces the grid contents with the subjects returned.
        mReViewsAdapter.setData(subscribeTypeBean.getResults());
    }

    /**
     * 获取试题列表
     */
    public void getUntilDetailSucceed(UnitDetailBean unitDetailBean) {
        // Type "gaokao" makes the quiz submit without knowId, so -1 only fills that slot.
        ExampleTestActivity.toExampleTestActivity(context, unitDetailBean, "gaokao",subjectId,-1);
    }
}
