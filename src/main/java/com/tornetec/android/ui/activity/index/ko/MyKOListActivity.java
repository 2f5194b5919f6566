/*
 * Shows the user's KO plans on two pages, doing and finish, in a view pager tied to a two-button
 * radio group. initData sets up the menu first and then the pager with its two fragments. Each
 * control's listener moves the other, so swiping and tapping stay in step. The screen opens on the
 * doing page, and the back icon finishes the activity.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.presenter.index.index.ko.MyKOListPresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.fragment.index.ko.MyKOListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyKOListActivity extends BaseActivity<MyKOListPresenter> {


    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.rb_top_doing)
    RadioButton rbTopDoing;
    @BindView(R.id.rb_top_finish)
    RadioButton rbTopFinish;
    @BindView(R.id.rg_top_menu)
    RadioGroup rgTopMenu;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_num_plan)
    TextView tvNumPlan;
    @BindView(R.id.vp_top_container)
    ViewPager vpTopContainer;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The menu comes first, and its initial check happens before any listener exists, so
        // nothing reaches the pager before it has an adapter.
        initTopMenu();

        initVpContainer();
    }

    private void initVpContainer() {
        rbTopDoing.setText(R.string.text_doing);
        rbTopFinish.setText(R.string.text_finish);
        List<Fragment> data = new ArrayList<>();
        data.add(MyKOListFragment.newInstance("doing"));
        data.add(MyKOListFragment.newInstance("finish"));
        XFragmentAdapter adapter = new XFragmentAdapter(getSupportFragmentManager(), data, null);
        vpTopContainer.setAdapter(adapter);

        // With two pages the limit is 1, so both fragments stay created.
        vpTopContainer.setOffscreenPageLimit(data.size() - 1);

    }

    private void initTopMenu() {
        // Checked before the listener is registered, so no setCurrentItem is sent. The pager
        // starts on page 0 anyway, which matches this button.
        rgTopMenu.check(R.id.rb_top_doing);
        rgTopMenu.setOnCheckedChangeListener((group, checkedId) -> {

            // RadioGroup.check skips an id that is already checked, and the pager skips its
            // current item, so this listener and onPageSelected do not loop.
            switch (rgTopMenu.getCheckedRadioButtonId()) {
                case R.id.rb_top_doing:
                    vpTopContainer.setCurrentItem(0);
                    break;
                case R.id.rb_top_finish:
                    vpTopContainer.setCurrentItem(1);
                    break;
            }
        });
        vpTopContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only pages 0 and 1 exist, and each maps to one button.
                switch (position) {
                    case 0:
                        rgTopMenu.check(R.id.rb_top_doing);
                        break;
                    case 1:
                        rgTopMenu.check(R.id.rb_top_finish);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public MyKOListPresenter newP() {
        return new MyKOListPresenter();
    }

    /**
     * Starts the screen with no extras; it always opens on the doing page.
     */
    public static void toMyKOListActivity(Activity mActivity) {
        Router.newIntent(mActivity)
                .to(MyKOListActivity.class)
                .launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_top_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ko_list;
    }
}
