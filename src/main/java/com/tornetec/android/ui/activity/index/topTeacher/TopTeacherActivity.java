/*
 * Shows a two-tab screen in which a RadioGroup with two buttons drives a ViewPager holding a
 * classification fragment and a paper fragment. The two widgets stay in sync both ways: checking a
 * button moves the pager, and swiping the pager checks the matching button. initData sets up the
 * menu first and then the pager. The back icon closes the screen.
 */
package com.tornetec.android.ui.activity.index.topTeacher;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.presenter.index.index.topTeacher.TopTeacherPresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.fragment.index.topTeacher.TopClassificationFragment;
import com.tornetec.android.ui.fragment.index.topTeacher.TopPageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 名师
 * </pre>
 */

public class TopTeacherActivity extends BaseActivity<TopTeacherPresenter> {
    /**
     * These fields are assigned by TopTeacherActivity_ViewBinding.
     */
    @BindView(R.id.iv_top_back)
    ImageView mIvTopBack;
    @BindView(R.id.rb_top_classification)
    RadioButton mRbTopClassification;
    @BindView(R.id.rb_top_paper)
    RadioButton mRbTopPaper;
    @BindView(R.id.rg_top_menu)
    RadioGroup mRgTopMenu;
    @BindView(R.id.vp_top_container)
    ViewPager mVpTopContainer;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The menu is set up before the pager has an adapter. Its initial check runs before its
        // listener is registered, so it causes no page change.
        initTopMenu();
        initVpContainer();
    }


    private void initVpContainer() {
        // Both tab labels come from string resources rather than the layout.
        mRbTopClassification.setText(R.string.text_test_site_classification);
        mRbTopPaper.setText(R.string.text_paper);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TopClassificationFragment.newInstance());
        fragments.add(TopPageFragment.newInstance());
        // The order of the list fixes the page indexes, 0 for classification and 1 for paper.
        // These indexes must match the switch cases in initTopMenu.
        mVpTopContainer.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, null));
        // With two fragments the limit is 2 - 1 = 1, so the page that is not shown stays created
        // when the user switches tabs.
        mVpTopContainer.setOffscreenPageLimit(fragments.size() - 1);
    }


    private void initTopMenu() {
        mRgTopMenu.check(R.id.rb_top_classification);
        // The listener reads the group's checked id again instead of using checkedId. Both carry
        // the same value inside this callback.
        mRgTopMenu.setOnCheckedChangeListener((group, checkedId) -> {
            switch (mRgTopMenu.getCheckedRadioButtonId()) {
                case R.id.rb_top_classification:
                    mVpTopContainer.setCurrentItem(0);
                    break;
                case R.id.rb_top_paper:
                    mVpTopContainer.setCurrentItem(1);
                    break;
                default:
                    break;
            }
        });
        // The two listeners do not loop. Checking an id that is already checked returns early in
        // RadioGroup, and setting the page that is already current raises no new onPageSelected
        // call.
        mVpTopContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mRgTopMenu.check(R.id.rb_top_classification);
                        break;
                    case 1:
                        mRgTopMenu.check(R.id.rb_top_paper);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_teacher;
    }

    @Override
    public TopTeacherPresenter newP() {
        return new TopTeacherPresenter();
    }

    /**
     * Static launcher. No extras are needed because this screen reads nothing from its intent.
     */
    public static void toTopTeacherActivity(Activity activity) {
        Router.newIntent(activity)
                .to(TopTeacherActivity.class)
                .launch();
    }


    /**
     * Bound to the back icon through the binding's debouncing listener, and it only finishes the
     * activity.
     */
    @OnClick(R.id.iv_top_back)
    public void onViewClicked() {
        finish();
    }
}
