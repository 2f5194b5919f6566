/*
 * Shows a list of past payments whose kind comes from the "TYPE" extra. The kind is set by the
 * launch helper toTopUpListActivity. initData first builds the adapter. It then reads the extra,
 * and for "vip" or "banance" it sets the title and asks the presenter for the matching list.
 * getRechargeHistoryListSucceed is the presenter's way back in and replaces the adapter's rows.
 */
package com.tornetec.android.ui.activity.mine.balance;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.bean.impl.VipPayBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.balance.TopUpListPresenter;
import com.tornetec.android.ui.adapter.mine.balance.BalanceTopUpListAdapter;
import com.tornetec.android.ui.base.BaseActivity;

/**
 * 充值记录
 */

public class TopUpListActivity extends BaseActivity<TopUpListPresenter> {

    @BindView(R.id.xlv_top_up_list)
    XRecyclerContentLayout mXlvTopUpList;
    /**
     * Built in initTopUpList before any request goes out, so the success callback never finds it
     * null.
     */
    private BalanceTopUpListAdapter mBalanceTopUpListAdapter;
    /**
     * Null when the activity is started without extras, which makes both branches below skip.
     */
    private String type;


    @Override
    public void initData(Bundle savedInstanceState) {
        // The default title. It remains if type is neither "vip" nor "banance", and in that case
        // no request is made and the list stays empty.
        setTitleBars(getString(R.string.text_vip_pay));
        initTopUpList();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("TYPE");
        }
        if ("vip".equals(type)) {
            setTitleBars(getString(R.string.text_vip_pay));
            getP().getVipRechargeList(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()));
        } else if ("banance".equals(type)) {
            setTitleBars(getString(R.string.text_top_up_list));
            getP().getRechargeHistoryList(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()));
        }
    }
    /**
     * Initialized when the instance is constructed, so the guid and id are ready by the time
     * initData sends a request.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    private void initTopUpList() {
        mBalanceTopUpListAdapter = new BalanceTopUpListAdapter(context);
        mXlvTopUpList.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        mXlvTopUpList.getRecyclerView().setAdapter(mBalanceTopUpListAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_up_list;
    }

    @Override
    public TopUpListPresenter newP() {
        return new TopUpListPresenter();
    }

    /**
     * type is stored under "TYPE", the same key initData reads back.
     */
    public static void toTopUpListActivity(Activity activity,String type) {
        Router.newIntent(activity)
                .to(TopUpListActivity.class)
                .putString("TYPE", type)
                .launch();
    }

    /**
     * Receives a VipPayBean and hands its results to the adapter, replacing whatever rows it held.
     */
    public void getRechargeHistoryListSucceed(VipPayBean bean) {
        mBalanceTopUpListAdapter.setData(bean.getResults());
    }
}
