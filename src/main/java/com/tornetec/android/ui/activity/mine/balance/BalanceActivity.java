/*
 * Shows the signed-in user's balance, lists recharge amounts to pick from, and forwards the picked
 * amount to order confirmation. initData asks the presenter for the user's info and the recharge
 * list, and the presenter answers through getUserInfoSucceed and getRechargeMoneyListSucceed,
 * which fill the balance text and the adapter. Tapping a list item stores its price in balance and
 * shows it. On submit, the screen looks for the item flagged as chosen and opens
 * CommitOrderActivity with it. The title bar's right-hand action opens the recharge history.
 */
package com.tornetec.android.ui.activity.mine.balance;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.RechargeMoneyBean;
import com.tornetec.android.bean.impl.UserInfoBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.balance.BalancePresenter;
import com.tornetec.android.ui.activity.mine.pay.CommitOrderActivity;
import com.tornetec.android.ui.adapter.mine.balance.BalanceMoneySelectAdapter;
import com.tornetec.android.ui.base.BaseActivity;

import java.util.List;

public class BalanceActivity extends BaseActivity<BalancePresenter> {
    //用户余额
    @BindView(R.id.tv_balance_num)
    TextView mTvBalanceNum;
    //充值按钮列表
    @BindView(R.id.rlv_balance_money_list)
    RecyclerView mRlvBalanceMoneyList;
    /**
     * 已选择充值金额
     */
    @BindView(R.id.tv_balance_select_money)
    TextView mTvBalanceSelectMoney;
    /**
     * 确认充值按钮
     */
    @BindView(R.id.bt_balance_submit)
    Button mBtBalanceSubmit;
    /**
     * 充值常见问题
     */
    @BindView(R.id.tv_balance_problems)
    TextView mTvBalanceProblems;
    /**
     * Created in initSelectMoneyList. It holds the rows that onViewClicked scans for the chosen
     * amount.
     */
    private BalanceMoneySelectAdapter mBalanceMoneySelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getString(R.string.text_balance_top_up), getString(R.string.text_top_up_list), view -> {
            // "banance" must match, letter for letter, the string TopUpListActivity compares
            // against; any other value opens that screen with no history request.
            TopUpListActivity.toTopUpListActivity(context, "banance");
        });
        // The adapter is attached before the list request below, so getRechargeMoneyListSucceed
        // has an adapter to fill.
        initSelectMoneyList();
        // Both requests take the cached user's guid and numeric id from userLoginInfoBean, which
        // is read once when the activity instance is constructed.
        getP().getUserInfo(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()));
        getP().getRechargeMoneyList(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()), 0);
    }
    /**
     * Field initializer, so it runs at construction, before initData uses it.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    private void initSelectMoneyList() {
        mBalanceMoneySelectAdapter = new BalanceMoneySelectAdapter(context);
        mRlvBalanceMoneyList.setNestedScrollingEnabled(false);
        mRlvBalanceMoneyList.setLayoutManager(new LinearLayoutManager(context));
        mRlvBalanceMoneyList.setAdapter(mBalanceMoneySelectAdapter);
        // The click callback only records and displays the price. Which row counts as chosen for
        // submit is read separately from each row's isChoice flag.
        mBalanceMoneySelectAdapter.setRecItemClick(new RecyclerItemCallback<RechargeMoneyBean.ResultsBean, BalanceMoneySelectAdapter.BalanceMoneySelectHolder>() {
            @Override
            public void onItemClick(int position, RechargeMoneyBean.ResultsBean model, int tag, BalanceMoneySelectAdapter.BalanceMoneySelectHolder holder) {
                super.onItemClick(position, model, tag, holder);
                balance = model.getPrice();
                // balance is a double, so a price of 50 shows as "50.0元".
                mTvBalanceSelectMoney.setText(balance + "元");
            }
        });
    }

    @Override
    public BalancePresenter newP() {
        return new BalancePresenter();
    }

    public static void toBalanceActivity(Activity activity) {
        Router.newIntent(activity)
                .to(BalanceActivity.class)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_balance;
    }

    /**
     * Set only by item clicks and stays 0.0 until the first one. It is passed as the last argument
     * to CommitOrderActivity.
     */
    private double balance;

    @OnClick({R.id.bt_balance_submit, R.id.tv_balance_problems})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_balance_submit:
                RechargeMoneyBean.ResultsBean mResultsBean = null;
                List<RechargeMoneyBean.ResultsBean> list = mBalanceMoneySelectAdapter.getDataSource();
                // The loop does not stop at the first match, so if several rows report isChoice
                // the last one in list order is used.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChoice()) {
                        mResultsBean = list.get(i);
                    }
                }
                // No flagged row, including an empty list before the server responds, shows a
                // prompt and opens nothing.
                if (mResultsBean == null) {
                    showTs("请先选择充值金额");
                    return;
                }
                // The third argument is the flagged row's price, and the last is the price stored
                // by the most recent item click; the two come from separate sources.
                CommitOrderActivity.toCommitOrderActivity(this, mResultsBean.getContent(), "balance", mResultsBean.getPrice(), 3, mResultsBean.getPay_id(), balance);
                break;
            case R.id.tv_balance_problems:
                break;
        }
    }

    /**
     * Presenter callback for getUserInfo. It writes the returned money value straight into the
     * balance text.
     */
    public void getUserInfoSucceed(UserInfoBean bean) {
        mTvBalanceNum.setText(bean.getMoney());
    }

    public void getRechargeMoneyListSucceed(RechargeMoneyBean bean) {
        // Presenter callback for getRechargeMoneyList. It fills the explanation text and replaces
        // the adapter's rows with the returned results.
        tvRechargeExplain.setText(bean.getMoneymessage());
        mBalanceMoneySelectAdapter.setData(bean.getResults());
    }

    /**
     * The title bar and layout views below are bound too, so the binding class fails fast if any
     * is missing.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.ll_toolbar_left)
    LinearLayout llToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right_msg)
    TextView tvToolbarRightMsg;
    @BindView(R.id.tv_toolbar_right2)
    TextView tvToolbarRight2;
    @BindView(R.id.iv_toolbars_right_icon)
    ImageView ivToolbarsRightIcon;
    @BindView(R.id.ll_toolbar_right)
    LinearLayout llToolbarRight;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_balance_submit_tips)
    TextView tvBalanceSubmitTips;
    @BindView(R.id.tv_recharge_explain)
    TextView tvRechargeExplain;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
}
