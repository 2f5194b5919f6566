/*
 * Shows VIP packages in three groups and passes the chosen one to the order screen.
 * getVipRechargeSucceed sorts the server's packages into base, all-subject and single-subject
 * lists inside vipRechargeBean. It then puts the first package of each group into initData, which
 * holds the adapter's rows. Tapping a row's price shows it, and tapping its other view opens a
 * dialog with that group's packages. The pick replaces the row, becomes the only chosen row and is
 * shown again. getUserInfoSucceed fills in the day counts and the balance, which the submit button
 * passes on with the chosen package.
 */
package com.tornetec.android.ui.activity.mine.vip;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.UserInfoBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.bean.impl.VipBean;
import com.tornetec.android.bean.impl.VipRechargeBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.vip.VipPresenter;
import com.tornetec.android.ui.activity.mine.balance.TopUpListActivity;
import com.tornetec.android.ui.activity.mine.pay.CommitOrderActivity;
import com.tornetec.android.ui.adapter.mine.vip.VipPackageAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.dialog.VipPaySeclectDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * vip页面
 */
public class VipActivity extends BaseActivity<VipPresenter> {


    @BindView(R.id.tv_vip_base)
    TextView mTvVipBase;
    @BindView(R.id.tv_vip_all)
    TextView mTvVipAll;
    @BindView(R.id.tv_vip_single)
    TextView mTvVipSingle;
    @BindView(R.id.lv_vip_list)
    RecyclerView mLvVipList;
    @BindView(R.id.tv_vip_money)
    TextView mTvVipMoney;//vip费用
    private VipPackageAdapter mVipPackageAdapter;
    private VipBean.ResultsBean choiceBean;
    private VipPaySeclectDialog vipPaySeclectDialog;

    /**
     * Read when the activity object is built, before initData runs. Its id must be a decimal
     * string because Integer.valueOf parses it for both requests.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();

    /**
     * Holds the three package groups: getVipRechargeSucceed adds to them and each dialog lists one
     * of them.
     */
    private VipRechargeBean vipRechargeBean = new VipRechargeBean();
    /**
     * Holds at most three rows, one per non-empty group, in the order base, all-subject,
     * single-subject. The dialog branches replace rows in this list by index.
     */
    List<VipBean.ResultsBean> initData = new ArrayList<>(); //在整个列表中的第一个
    /**
     * Stays 0.0 until user info arrives with a non-null subjectvip list, and is passed unchanged
     * to the order screen.
     */
    private double balance;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title bar's right-hand action opens the purchase records with the "vip" filter.
        setTitleBars("VIP", "购买记录", v -> TopUpListActivity.toTopUpListActivity(context, "vip"));
        initVipList();
        getP().getUserInfo(userLoginInfoBean.getUserguid(),Integer.valueOf(userLoginInfoBean.getId()));//用户信息
        getP().getVipRecharge(userLoginInfoBean.getUserguid(),Integer.valueOf(userLoginInfoBean.getId()));//vip充值类型
    }

    private void initVipList() {
        mVipPackageAdapter = new VipPackageAdapter(context);
        mLvVipList.setLayoutManager(new LinearLayoutManager(context));
        mLvVipList.setAdapter(mVipPackageAdapter);
        mLvVipList.setNestedScrollingEnabled(false);
        mVipPackageAdapter.setRecItemClick(new RecyclerItemCallback<VipBean.ResultsBean, VipPackageAdapter.VipPackageHolder>() {
            @Override
            public void onItemClick(int position, VipBean.ResultsBean model, int tag, VipPackageAdapter.VipPackageHolder viewHolder) {
                super.onItemClick(position, model, tag, viewHolder);
                // The tag tells which part of the row was tapped: 1 shows that row's price, and 2
                // opens the group dialog chosen by the row's position.
                switch (tag) {
                    case 1: //item

                        mTvVipMoney.setText("￥" + model.getPrice());
                        break;
                    case 2://view

                        // Positions 0, 1 and 2 are read as the base, all-subject and
                        // single-subject groups, which matches initData's order when every group
                        // has packages.
                        switch (position) {

                            case 0: //基础会员

                                vipPaySeclectDialog = new VipPaySeclectDialog(context, R.style.CommonDialog);
                                vipPaySeclectDialog.setTitleName(getResources().getString(R.string.text_base_vip));
                                vipPaySeclectDialog.setVipSelectData(vipRechargeBean.getBaseVip());

                                vipPaySeclectDialog.setOnVipClickListener(new VipPaySeclectDialog.OnVipClickListener() {
                                    @Override
                                    public void onVipClick(VipBean.ResultsBean resultsBean) {

                                        vipPaySeclectDialog.dismiss();
                                        // Flags the adapter's current row 0 before that row is
                                        // replaced; refreshData below sets the flags on initData
                                        // again.
                                        mVipPackageAdapter.getDataSource().get(0).setChoice(true);

                                        // The picked package takes the row's place and is given
                                        // the group size, so the row still records how many
                                        // packages its group holds. With two base packages the
                                        // size becomes 2.
                                        initData.set(0, resultsBean);
                                        initData.get(0).setSize(vipRechargeBean.getBaseVip().size());
                                        mTvVipMoney.setText("￥" + resultsBean.getPrice());

                                        // Clears the flag on every other row, so exactly one row
                                        // is chosen when submit scans the list.
                                        refreshData(0);

                                        mVipPackageAdapter.setData(initData);

                                    }
                                });

                                vipPaySeclectDialog.show();
                                break;
                            case 1: //全科VIP


                                vipPaySeclectDialog = new VipPaySeclectDialog(context, R.style.CommonDialog);
                                vipPaySeclectDialog.setTitleName(getResources().getString(R.string.text_all_vip));
                                vipPaySeclectDialog.setVipSelectData(vipRechargeBean.getAllVip());
                                vipPaySeclectDialog.setOnVipClickListener(new VipPaySeclectDialog.OnVipClickListener() {
                                    @Override
                                    public void onVipClick(VipBean.ResultsBean resultsBean) {


                                        //如果父页面第一二三项被选择，就替换掉，换成选择的会员内容
                                        vipPaySeclectDialog.dismiss();
                                        // Same steps as the base branch, for row 1, without first
                                        // flagging the adapter's row.
                                        initData.set(1, resultsBean);
                                        mTvVipMoney.setText("￥" + resultsBean.getPrice());

                                        initData.get(1).setSize(vipRechargeBean.getAllVip().size());
                                        refreshData(1);

                                        mVipPackageAdapter.setData(initData);
                                    }
                                });

                                vipPaySeclectDialog.show();
                                break;
                            case 2://单科VIP

                                vipPaySeclectDialog = new VipPaySeclectDialog(context, R.style.CommonDialog);
                                vipPaySeclectDialog.setTitleName(getResources().getString(R.string.text_single_vip));
                                vipPaySeclectDialog.setVipSelectData(vipRechargeBean.getSignVip());
                                vipPaySeclectDialog.setOnVipClickListener(new VipPaySeclectDialog.OnVipClickListener() {
                                    @Override
                                    public void onVipClick(VipBean.ResultsBean resultsBean) {

                                        vipPaySeclectDialog.dismiss();
                                        initData.set(2, resultsBean);
                                        initData.get(2).setSize(vipRechargeBean.getSignVip().size());
                                        mTvVipMoney.setText("￥" + resultsBean.getPrice());

                                        refreshData(2);
                                        mVipPackageAdapter.setData(initData);
                                    }
                                });

                                vipPaySeclectDialog.show();

                                break;
                        }
                        break;
                }

            }
        });
    }

    /**
     * Marks only the row at streamType as chosen. Example: with three rows and streamType 1 the
     * flags become false, true, false.
     */
    private void refreshData(int streamType) {
        for (int j = 0; j < initData.size(); j++) {
            if (j == streamType) {
                initData.get(j).setChoice(true);
            } else {
                initData.get(j).setChoice(false);
            }
        }

    }


    @Override
    public VipPresenter newP() {
        return new VipPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    public static void toVipActivity(Activity context) {
        Router.newIntent(context)
                .to(VipActivity.class)
                .launch();
    }


    @OnClick({R.id.bt_vip_submit, R.id.tv_vip_problems})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_vip_submit:

                // When several rows are flagged, the last one found wins. choiceBean is not reset
                // before the scan, so it keeps an earlier pick when no row is flagged now.
                List<VipBean.ResultsBean> dataSource = mVipPackageAdapter.getDataSource();
                for (int i = 0; i < dataSource.size(); i++) {
                    if(dataSource.get(i).isChoice() == true){
                        choiceBean = dataSource.get(i);
                    }
                }

                if (choiceBean != null) {
                    Log.e("VipActivity",choiceBean.getContent());
                    // Passes the package name, content, price, pay type, id and the balance to the
                    // order screen; no order is placed here.
                    CommitOrderActivity.toCommitOrderActivity(this, choiceBean.getPay_typename(), choiceBean.getContent(), choiceBean.getPrice(),choiceBean.getPay_type(),choiceBean.getPay_id(),balance);

                } else {
                    showTs("请先选择套餐");
                }
                break;

            case R.id.tv_vip_problems://常见问题


                break;
        }
    }

    public void getUserInfoSucceed(UserInfoBean userInfoBean) {//用户信息
        if(userInfoBean != null){

            if(userInfoBean.getSubjectvip() != null){

                // parseDouble throws NumberFormatException if money is not numeric. The balance is
                // updated only when subjectvip is present.
                balance = Double.parseDouble(userInfoBean.getMoney());

                // Entries 0, 1 and 2 give the day counts for the base, all-subject and
                // single-subject labels. A label whose entry is absent keeps its current text.
                if(userInfoBean.getSubjectvip().size() > 0){
                    mTvVipBase.setText(userInfoBean.getSubjectvip().get(0).getDay()+"");
                }
                if(userInfoBean.getSubjectvip().size() > 1){
                    mTvVipAll.setText(userInfoBean.getSubjectvip().get(1).getDay()+"");
                }
                if(userInfoBean.getSubjectvip().size() > 2){
                    mTvVipSingle.setText(userInfoBean.getSubjectvip().get(2).getDay()+"");
                }


            }

        }
    }

    //vip套餐类型
    public void getVipRechargeSucceed(VipBean vipBean) {

        if (vipBean.getResults() != null) {

            List<VipBean.ResultsBean> results = vipBean.getResults();

            for (int i = 0; i < results.size(); i++) {

                // Matches on the exact label, so a package with any other label, including a new
                // group name, goes to the single-subject list. Example: packages labelled
                // all-subject, base, other and base give an all-subject list of one, a base list
                // of two and a single-subject list of one.
                switch (results.get(i).getPay_typename()) {

                    case "全科VIP":
                        vipRechargeBean.getAllVip().add(results.get(i));
                        break;
                    case "基础会员":
                        vipRechargeBean.getBaseVip().add(results.get(i));
                        break;
                    default:
                        vipRechargeBean.getSignVip().add(results.get(i));
                        break;
                }
            }

            // The first package of each group stands for the group in initData and stores the
            // group size. With that example initData becomes base (size 2), all-subject (size 1),
            // single-subject (size 1).
            if (vipRechargeBean.getBaseVip() != null && vipRechargeBean.getBaseVip().size() > 0) {
                vipRechargeBean.getBaseVip().get(0).setSize(vipRechargeBean.getBaseVip().size());
                initData.add(vipRechargeBean.getBaseVip().get(0));
            }
            if (vipRechargeBean.getAllVip() != null && vipRechargeBean.getAllVip().size() > 0) {
                vipRechargeBean.getAllVip().get(0).setSize(vipRechargeBean.getAllVip().size());
                initData.add(vipRechargeBean.getAllVip().get(0));
            }
            if (vipRechargeBean.getSignVip() != null && vipRechargeBean.getSignVip().size() > 0) {
                vipRechargeBean.getSignVip().get(0).setSize(vipRechargeBean.getSignVip().size());
                initData.add(vipRechargeBean.getSignVip().get(0));
            }


            mVipPackageAdapter.setData(initData);
        }
    }
}
