/*
 * Shows KO plan lists on a pager that switches between two pages, system and student, through a
 * two-button radio group, and can preselect a page from the currType extra. initData reads the
 * extra and builds the pager and the menu. The pager and the radio group each listen to the other,
 * so moving either one moves the other. When getSubscribeTypeSucceed is called, initViewPager puts
 * a new tabbed adapter on the same pager, with one page per subject. toMoreKoPlanActivity starts
 * the screen and sets the extra.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.presenter.index.index.ko.MoreKoPlanPresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.base.widget.NoScrollViewPager;
import com.tornetec.android.ui.fragment.index.ko.KOListFragment;
import com.tornetec.android.ui.fragment.index.ko.KOSystemListFragment;

import java.util.ArrayList;
import java.util.List;

public class MoreKoPlanActivity extends BaseActivity<MoreKoPlanPresenter> {


    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.rb_top_system)
    RadioButton rbTopSystem;
    @BindView(R.id.rb_top_class)
    RadioButton rbTopClass;
    @BindView(R.id.rg_top_menu)
    RadioGroup rgTopMenu;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tl_ko_menu)
    TabLayout tlKoMenu;
    @BindView(R.id.vp_ko)
    NoScrollViewPager vpKo;
    /**
     * Set from the intent extra: "system" or "student" preselects a page, and it stays null when
     * the intent has no extras.
     */
    String currType;

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // With no extras currType stays null, initTopMenu checks no button, and the pager stays on
        // its first page.
        if (extras != null) {
            currType = extras.getString("currType");
        }
        initTopMenu(currType);
    }

    /**
     * Builds one tab per subject, plus a leading recommended tab at index 0. With three subjects,
     * size is 4: titles[1..3] and fragments 1..3 line up with results 0..2. An empty result
     * list leaves only the recommended tab.
     */
    private void initViewPager(SubscribeTypeBean subscribeTypeBean) {
        int size = subscribeTypeBean.getResults().size() + 1;
        List<Fragment> data = new ArrayList<>();
        String[] titles;
        titles = new String[size];
        titles[0] = "推荐";
        data.add(KOListFragment.newInstance(-1, currType));//推荐列表时id传-1
        for (int i = 0; i < size - 1; i++) {
            titles[i + 1] = subscribeTypeBean.getResults().get(i).getSubjectName();
            data.add(KOListFragment.newInstance(subscribeTypeBean.getResults().get(i).getSubjectId(), currType));
        }
        XFragmentAdapter adapter = new XFragmentAdapter(getSupportFragmentManager(), data, titles);
        vpKo.setAdapter(adapter);
        // Tabs are built from the adapter already set on vpKo, so this call must come after
        // setAdapter.
        tlKoMenu.setupWithViewPager(vpKo);
    }

    @Override
    public MoreKoPlanPresenter newP() {
        return new MoreKoPlanPresenter();
    }

    /**
     * Passes the subject list to initViewPager, so subscribeTypeBean and its results must be
     * non-null.
     */
    public void getSubscribeTypeSucceed(SubscribeTypeBean subscribeTypeBean) {
        initViewPager(subscribeTypeBean);
    }

    private void initTopMenu(String currType) {
        rbTopSystem.setText(R.string.text_system_recomment);
        rbTopClass.setText(R.string.text_studet_recomment);
        List<Fragment> dataVp = new ArrayList<>();
        dataVp.add(KOSystemListFragment.newInstance("system"));
        dataVp.add(KOSystemListFragment.newInstance("student"));
        XFragmentAdapter adapter = new XFragmentAdapter(getSupportFragmentManager(), dataVp, null);
        vpKo.setAdapter(adapter);

        // With two pages the limit is 1, so both fragments stay created while the user switches.
        vpKo.setOffscreenPageLimit(dataVp.size() - 1);

        // Keeps the radio group in step when the page changes; only positions 0 and 1 have a
        // button.
        vpKo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rgTopMenu.check(R.id.rb_top_system);
                        break;
                    case 1:
                        rgTopMenu.check(R.id.rb_top_class);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

//        切换
        rgTopMenu.setOnCheckedChangeListener((group, checkedId) -> {
            // Reads the group's checked id instead of the checkedId argument, and the two match
            // here. RadioGroup.check ignores an id that is already checked, and the pager ignores
            // a request for its current item, so the two listeners do not call each other in a
            // loop.
            switch (rgTopMenu.getCheckedRadioButtonId()) {
                case R.id.rb_top_class:
                    vpKo.setCurrentItem(1);
                    break;
                case R.id.rb_top_system:
                    vpKo.setCurrentItem(0);
                    break;
            }
        });
        // After the listener, so that the preselected button also shows its page.
        // The constant comes first, so a null currType matches neither branch.
        if ("system".equals(currType)) {
            rgTopMenu.check(R.id.rb_top_system);
        } else if ("student".equals(currType)) {
            rgTopMenu.check(R.id.rb_top_class);
        }
    }

    /**
     * Starts this screen with currType as the extra read in initData. Passing "system" or
     * "student" preselects that page; any other value, including null, checks no button.
     */
    public static void toMoreKoPlanActivity(Activity mActivity, String currType) {
        Router.newIntent(mActivity)
                .to(MoreKoPlanActivity.class)
                .putString("currType", currType)
                .launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick back handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * The back icon closes the screen.
     */
    @OnClick(R.id.iv_top_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_ko;
    }
}
