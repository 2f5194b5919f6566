/*
 * Shows a screen for having someone else pay an order, offering a QR-code page for each of two
 * payment channels. `initData` reads the amount, image URL and order id from the launch extras and
 * passes the amount and URL into two `PatriarchPayQrCodeFragment` pages. Those pages are shown in
 * a `ViewPager` with matching custom tabs. `ToPatriarchPayActivity` is the entry point and writes
 * the same three extra keys that `initData` reads. The finish button sends the order id to the
 * presenter's `PatriarchPay`, and `PatriarchPaySucceed` closes the screen.
 */
package com.tornetec.android.ui.activity.mine.pay;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.presenter.mine.pay.PatriarchPayPresenter;
import com.tornetec.android.ui.adapter.PagerAdapter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.fragment.mine.pay.PatriarchPayQrCodeFragment;

import java.util.ArrayList;
import java.util.List;

public class PatriarchPayActivity extends BaseActivity<PatriarchPayPresenter> {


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
    @BindView(R.id.tl_pay)
    TabLayout tlPay;
    @BindView(R.id.vp_pay)
    ViewPager vpPay;
    @BindView(R.id.bt_finish)
    Button btFinish;

    /**
     * Stays 0.0 and the two strings stay null when the activity is started without extras, and
     * those defaults flow unchanged into both fragments and the pay request.
     */
    private double money;
    private String imgUrl;
    private String orderId;
    private PatriarchPayQrCodeFragment alipayFragment;
    private PatriarchPayQrCodeFragment wechatFragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getString(R.string.text_pay_patriarch));
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // `Bundle.getDouble` returns 0.0 when the key is absent, so a missing amount is not
            // distinguishable from a zero amount here.
            money = mBundle.getDouble("MONEY");
            imgUrl = mBundle.getString("IMG_URL");
            orderId = mBundle.getString("ORDER_ID");
        }
        initViewPager();
    }

    private void initViewPager() {
        List<Fragment> mFragment  = new ArrayList<>();
        // The titles, the fragment list and the icon array are matched by index, so the tab at
        // position 0 gets the first title, first fragment and first icon; all three must be kept
        // in the same order.
        String[] titles  = new String[] {"支付宝代付", "微信代付"};
        alipayFragment = PatriarchPayQrCodeFragment.newInstance(money,imgUrl,"alipay");
        wechatFragment = PatriarchPayQrCodeFragment.newInstance(money,imgUrl,"wechat");
        mFragment.add(alipayFragment);
        mFragment.add(wechatFragment);
        int[] icon = new int[] {R.mipmap.ic_pay_alipay,R.mipmap.ic_pay_wecchat};
        PagerAdapter pagerAdapter = new PagerAdapter(this,getSupportFragmentManager(),mFragment,titles,icon);
        vpPay.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // tear down and rebuild either QR page.
        vpPay.setOffscreenPageLimit(2);
        // `setupWithViewPager` rebuilds the tabs from the adapter's pages, so the custom views
        // must be applied after it; doing so earlier would see them replaced.
        tlPay.setupWithViewPager(vpPay);
        for (int i = 0; i < tlPay.getTabCount(); i++) {
            TabLayout.Tab tab = tlPay.getTabAt(i);
            if (tab != null) {
                // `getTabView` is asked for position i, so the adapter supplies the matching title
                // and icon pair.
                tab.setCustomView(pagerAdapter.getTabView(i));
            }
        }
    }
    @Override
    public PatriarchPayPresenter newP() {
        return new PatriarchPayPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patriarch_pay;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the `bt_finish` click handler to this activity's
        // inflated layout.
        ButterKnife.bind(this);
    }
    /**
     * The keys "MONEY", "IMG_URL" and "ORDER_ID" must match exactly those read in `initData`, or
     * the new screen falls back to its defaults.
     */
    public static void ToPatriarchPayActivity(Activity activity, double money , String imgUrl , String orderId){
        Router.newIntent(activity)
                .to(PatriarchPayActivity.class)
                .putDouble("MONEY",money)
                .putString("IMG_URL",imgUrl)
                .putString("ORDER_ID",orderId)
                .launch();
    }

    @OnClick(R.id.bt_finish)
    public void onViewClicked() {
        // Sends the order id captured at launch (null if no extras were given) together with the
        // fixed argument "1".
        getP().PatriarchPay(orderId , "1");
    }

    public void PatriarchPaySucceed() {
        finish();
    }

}
