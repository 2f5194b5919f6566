/*
 * Lets the user pick one knowledge point of a subject and starts a unit test on it. initData reads
 * the subject id from the launching intent, asks the presenter for that subject's knowledge
 * points, and sets up the list. The presenter's reply arrives in getUntilKnowledgeSucceed, which
 * fills the adapter. A tap on an item records its id in knowledgeId. The start button sends a
 * detail request for that id, and getUntilDetailSucceed then opens ExampleTestActivity in "unit"
 * mode.
 */
package com.tornetec.android.ui.activity.index.reviews;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.UnitDetailBean;
import com.tornetec.android.bean.impl.UntilKnowledgeBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.reviews.UnitTestPresenter;
import com.tornetec.android.ui.adapter.index.reviews.UnitPointAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.ToastUtil;

public class UnitTestActivity extends BaseActivity<UnitTestPresenter>{

    @BindView(R.id.rlv_unit_list)
    XRecyclerContentLayout mRlvUnitList;
    @BindView(R.id.tv_unit_start)
    TextView mTvUnitStart;
    private UnitPointAdapter mUnitPointAdapter;
    int subjectId;
    /**
     * The value -1 means no knowledge point is chosen yet. onViewClicked refuses to start until an
     * item tap replaces it.
     */
    int knowledgeId=-1;
    /**
     * The user is read once, when the activity instance is created, and both presenter requests
     * reuse that object.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getString(R.string.text_test_unit));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, subjectId keeps its default of 0, and that 0 is then sent to the
            // presenter.
            subjectId = extras.getInt("subjectId");
        }
        getP().getUntilKnowledge(subjectId + "",Integer.valueOf(userLoginInfoBean.getId()),userLoginInfoBean.getUserguid());
        initList();
    }

    private void initList() {
        mUnitPointAdapter = new UnitPointAdapter(context);
        mRlvUnitList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mRlvUnitList.getRecyclerView().setAdapter(mUnitPointAdapter);
        mUnitPointAdapter.setOnItemClickListeren(new UnitPointAdapter.OnItemClickListeren() {
            @Override
            public void onItemClick(int id) {
                // Only the most recent tap is kept. Tapping another item overwrites the earlier
                // choice.
                knowledgeId=id;
            }
        });
    }

    @Override
    public UnitTestPresenter newP() {
        return new UnitTestPresenter();
    }

    /**
     * Places the extra under the "subjectId" key that initData reads back.
     */
    public static void toUnitTestActivity(Activity activity, int subjectId){
        Router.newIntent(activity)
                .putInt("subjectId",subjectId)
                .to(UnitTestActivity.class).launch();
    }

    @OnClick(R.id.tv_unit_start)
    public void onViewClicked() {
        if(knowledgeId==-1){
            // With no point selected, a short prompt is shown and no request is sent.
            ToastUtil.showShort("请先选择需要测试的知识点");
        }else{
            getP().getUntiDetail(subjectId + "",knowledgeId+"",Integer.valueOf(userLoginInfoBean.getId()),userLoginInfoBean.getUserguid());
        }

    }

    public void getUntilKnowledgeSucceed(UntilKnowledgeBean bean){
        // Replaces the list contents with the knowledge points from the response.
        mUnitPointAdapter.setData(bean.getResults());
    }

    public void getUntilDetailSucceed(UnitDetailBean bean){
        // Forwards the detail bean together with the "unit" tag and both ids, so the next screen
        // knows which subject and point it is testing.
        ExampleTestActivity.toExampleTestActivity(context,bean,"unit",subjectId,knowledgeId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unit_test;
    }
}
