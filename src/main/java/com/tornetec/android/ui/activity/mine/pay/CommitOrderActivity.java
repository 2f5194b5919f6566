/*
 * Order-confirmation screen for a course purchase. The static launcher packs name, validity,
 * price, two ids and balance into the intent; initData shows them and builds a three-row pay-way
 * list. The submit button asks CommitOrderPresenter to create an order, and createOrderSucceed
 * branches on a pay code to choose the next step. A coupon picked on UseCouponsActivity comes back
 * through onActivityResult into cashId, which every later submit sends.
 */
package com.tornetec.android.ui.activity.mine.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.CreateOrderBean;
import com.tornetec.android.bean.impl.MyCashBean;
import com.tornetec.android.bean.impl.PayWayBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.pay.CommitOrderPresenter;
import com.tornetec.android.ui.adapter.pay.PayWayAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.utils.PayUtil;

import java.util.ArrayList;
import java.util.List;

public class CommitOrderActivity extends BaseActivity<CommitOrderPresenter> {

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
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_balance)
    CheckBox cbBalance;
    @BindView(R.id.tv_coupons)
    TextView tvCoupons;
    @BindView(R.id.rv_pay_way)
    RecyclerView rvPayWay;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.tv_problems)
    TextView tvProblems;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.uv_line)
    ImageView uvLine;

    private String name;
    private String day;
    private String[] payNames;
    private String[] payDescriptions;
    /**
     * Indexed in parallel with pays and with the pay_name and pay_description string arrays, so
     * row i of the list takes element i of each.
     */
    private int[] payIcons = new int[]{
            R.mipmap.ic_pay_alipay,
            R.mipmap.ic_pay_wecchat,
            R.mipmap.ic_pay_wecchat

    };
    /**
     * Pay code for each row, sent to createOrder for the chosen row: row 0 carries 1, row 1
     * carries 0 and row 2 carries 2. Code 3 is not in this table; submit uses it for a
     * balance-only payment.
     */
    private int[] pays = new int[]{
            1,
            0,
            2
    };
    private List<PayWayBean> payWayBeans = new ArrayList<>();
    private PayWayAdapter payWayAdapter;
    private int pay_type;
    private int payId;
    private int thread;
    private double money;
    private double balance;
    /**
     * Request code for the coupon screen, checked again in onActivityResult.
     */
    private int COUPON = 1;
    /**
     * Id of the chosen coupon; it stays 0 until onActivityResult stores one, and it is sent as is
     * with every order.
     */
    private int cashId;
    /**
     * Read once when the activity is constructed, so a later change to the stored user is not seen
     * by this screen.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getString(R.string.text_commit_order));
        // Without extras, every field keeps its default: null strings and zero amounts and ids.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            name = bundle.getString("NAME");
            day = bundle.getString("DAY");
            pay_type = bundle.getInt("PAY_TYPE");
            payId = bundle.getInt("PAY_ID");
            money = bundle.getDouble("MONEY");
            balance = bundle.getDouble("BALANCE");
        }
        tvName.setText(name);
        // The literal "balance" in DAY marks a purchase with no validity period, and the
        // description, divider line and balance row are hidden for it.
        if ("balance".equals(day)) {
            tvDescription.setVisibility(View.GONE);
            uvLine.setVisibility(View.GONE);
            llBalance.setVisibility(View.GONE);
        } else {
            tvDescription.setText("课程有效期为" + day + "，在有效期可无限次观看");
        }

        // Amounts are doubles joined into text, so a price of 30 shows as ￥30.0.
        tvPrice.setText("价格：￥" + money);
        tvMoney.setText("￥" + money);
        cbBalance.setText("￥" + balance);

        payNames = getResources().getStringArray(R.array.pay_name);
        payDescriptions = getResources().getStringArray(R.array.pay_description);
        rvPayWay.setLayoutManager(new LinearLayoutManager(this));
        rvPayWay.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        payWayAdapter = new PayWayAdapter(this);
        rvPayWay.setAdapter(payWayAdapter);
        // The list is fixed at three rows, so both string arrays must hold at least three entries
        // or this loop throws ArrayIndexOutOfBoundsException; every row starts unchosen.
        for (int i = 0; i < 3; i++) {
            payWayBeans.add(new PayWayBean(payIcons[i], payNames[i], payDescriptions[i], false, pays[i]));
        }
        payWayAdapter.setData(payWayBeans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.acytivity_commit_order;
    }

    @Override
    public CommitOrderPresenter newP() {
        return new CommitOrderPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // CommitOrderActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Every value travels as an intent extra: price goes under MONEY, the payId argument under
     * PAY_TYPE and thread under PAY_ID, which are the keys initData reads back into pay_type and
     * payId.
     */
    public static void toCommitOrderActivity(Activity activity, String name, String day, double price, int payId, int thread, double balance) {
        Router.newIntent(activity).to(CommitOrderActivity.class)
                .putString("NAME", name)
                .putString("DAY", day)
                .putDouble("MONEY", price)
                .putInt("PAY_TYPE", payId)
                .putInt("PAY_ID", thread)
                .putDouble("BALANCE", balance)
                .launch();
    }

    /**
     * Branches on the pay code picked at submit: 0 calls PayUtil's CheckWXPay with request code
     * 514; 2 opens PatriarchPayActivity with this screen's price and the order's code URL and id;
     * 3 pays the order from the balance through the presenter.
     */
    public void createOrderSucceed(CreateOrderBean o, int pay) {
        if (pay == 0) {
            PayUtil.getInstance().CheckWXPay(this, o, 514);
        } else if (pay == 1) {

        } else if (pay == 2) {
            PatriarchPayActivity.ToPatriarchPayActivity(this, money, o.getCode_url(), o.getOrder_id());
        } else if (pay == 3) {
            getP().payBalance(o.getOrder_id());
        }
    }

    public void payBalanceSucceed() {
        finish();
    }

    @OnClick({R.id.tv_coupons, R.id.bt_submit, R.id.tv_problems})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coupons:
                Bundle bundle = new Bundle();
                bundle.putInt("thread", payId);
                Intent mIntent = new Intent(this, UseCouponsActivity.class);
                mIntent.putExtras(bundle);
                startActivityForResult(mIntent, COUPON);
                break;
            case R.id.bt_submit:
                // If more than one row is marked chosen, the last one in list order wins; null
                // means no row is chosen.
                List<PayWayBean> p = payWayAdapter.getDataSource();
                PayWayBean payWayBean = null;
                for (int i = 0; i < p.size(); i++) {
                    if (p.get(i).isChoice()) {
                        payWayBean = p.get(i);
                    }
                }
                // The same 0/1 flag is passed in two argument positions of createOrder.
                int useBalance = cbBalance.isChecked() ? 1 : 0;

                if (payWayBean != null) {
                    // Balance alone is used only when it strictly exceeds the price and the box is
                    // ticked. With balance 50 and price 30 the pay code is 3; with balance 30 and
                    // price 30 the chosen row's code is sent, with useBalance 1. A pay way must be
                    // selected even for code 3.
                    if (balance > money && cbBalance.isChecked()) {
                        getP().createOrder(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()), pay_type + "", payId, cashId, useBalance, 3, useBalance);
                    } else {
                        getP().createOrder(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()), pay_type + "", payId, cashId, useBalance, payWayBean.getPay(), useBalance);
                    }
                } else {
                    showTs("请先选择支付方式");
                }

                break;
            case R.id.tv_problems:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with data from the coupon request updates cashId, so a
        // cancelled coupon screen keeps the previous choice.
        if (requestCode == COUPON && resultCode == RESULT_OK && data != null) {
            // The key COUPTON must match the key the coupon screen writes.
            MyCashBean.ResultsBean resultsBean = (MyCashBean.ResultsBean) data.getSerializableExtra("COUPTON");
            cashId = resultsBean.getId();
        }
    }
}
