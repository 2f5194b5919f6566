/*
 * Hosts two swipeable pages, a coupon list and a web page keyed "draw", switched by a pair of
 * radio buttons at the top. The caller's "tag" extra picks the opening page: "coupons" gives page
 * 0, "lucky" gives page 1, and anything else leaves the pager on page 0. The radio group and the
 * ViewPager each follow the other through listeners, so a tap or a swipe ends with both showing
 * the same page. A back icon closes the screen, and a description label opens ArticleActivity.
 */
package com.tornetec.android.ui.activity.mine.coupons;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.presenter.mine.coupons.CouponsPresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.base.BaseWebViewFragment;
import com.tornetec.android.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券，抽奖Activity
 */
public class CouponsActivity extends BaseActivity<CouponsPresenter> {


    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.rb_top_classification)
    RadioButton mRbTopClassification;
    @BindView(R.id.rb_top_paper)
    RadioButton mRbTopPaper;
    @BindView(R.id.rg_top_menu)
    RadioGroup mRgTopMenu;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.vp_top_container)
    ViewPager mVpTopContainer;
    /**
     * Holds the "tag" extra and stays null when the intent carries no extras.
     */
    String tag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw;
    }

    @Override
    public CouponsPresenter newP() {
        return new CouponsPresenter();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            tag = bundle.getString("tag");
        }
        // The menu listeners are set up before the adapter and the page choice after it, because
        // setCurrentItem only has pages to move to once the adapter exists.
        initTopMenu();
        initVpContainer();
        if ("coupons".equals(tag)){
            mVpTopContainer.setCurrentItem(0);
        } else if ("lucky".equals(tag)){
            mVpTopContainer.setCurrentItem(1);
        }
    }

    @Override
    public void setUpStatusBar() {
        super.setUpStatusBar();
        StatusBarUtil.setColor(context,getResources().getColor(R.color.bg_color));
    }

    /**
     * 初始化fragment
     */
    private void initVpContainer() {
        mRbTopClassification.setText(R.string.text_coupons);
        mRbTopPaper.setText(R.string.text_draw);
        // The page order here must match the indexes 0 and 1 used by the tag handling and by both
        // listeners.
        List<Fragment> fragmentList = new ArrayList();
        fragmentList.add(CouponsFragment.newInstance());
        fragmentList.add(BaseWebViewFragment.newInstance("draw"));
        mVpTopContainer.setAdapter(new XFragmentAdapter(getSupportFragmentManager(),fragmentList,null));
        // With two pages the limit is 1, so the page beside the current one stays alive. For
        // example, the web page keeps its state while the coupon list is shown.
        mVpTopContainer.setOffscreenPageLimit(fragmentList.size() - 1);
    }

    /**
     * 顶部选项卡实现
     */
    private void initTopMenu() {
        // Checking the first button before the listener is attached means this initial selection
        // triggers no page change.
        mRgTopMenu.check(R.id.rb_top_classification);
        mRgTopMenu.setOnCheckedChangeListener((group, checkedId) -> {
            switch (mRgTopMenu.getCheckedRadioButtonId()){
                case R.id.rb_top_classification:
                    mVpTopContainer.setCurrentItem(0);
                    break;
                case R.id.rb_top_paper:
                    mVpTopContainer.setCurrentItem(1);
                    break;
            }
        });
        // Swipes feed back into the radio group. Calling check on the already checked button, or
        // setCurrentItem on the current page, fires no callback, so the two listeners do not loop.
        mVpTopContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}
            @Override
            public void onPageSelected(int i) {
                switch (i){
                    case 0:
                        mRgTopMenu.check(R.id.rb_top_classification);
                        break;
                    case 1:
                        mRgTopMenu.check(R.id.rb_top_paper);
                        break;
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {}
        });
    }

    /**
     * 跳转至该页面
     * "coupons"：优惠卷页面   "lucky"：抽奖页面
     */
    public static void toCouponsActivity(Activity activity,String tag) {
        // Pass "coupons" or "lucky" as tag. Any other value, including null, opens on the coupon
        // page.
        Router.newIntent(activity).to(CouponsActivity.class).putString("tag",tag).launch();
    }

    @OnClick({R.id.iv_top_back, R.id.tv_desc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.tv_desc:
                ArticleActivity.toArticleActivity(this);
                break;
        }
    }
}
