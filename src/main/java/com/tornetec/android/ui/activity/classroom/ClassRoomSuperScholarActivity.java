/*
 * Presents two tabs over a swipeable pager. The first page is a web view fragment opened with the
 * key "studentRank", and the second is a per-subject ranking fragment. The radio group and pager
 * listeners set in initTopMenu drive each other, so a tap or a swipe leaves the checked button
 * matching the visible page. initData registers those listeners before the pager gets its adapter,
 * and the back arrow ends the activity.
 */
package com.tornetec.android.ui.activity.classroom;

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
import com.tornetec.android.presenter.classroom.ClassRoomSuperScholarPresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.base.BaseWebViewFragment;
import com.tornetec.android.ui.fragment.classroom.SubjectRankFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 学霸榜
 */
public class ClassRoomSuperScholarActivity extends BaseActivity<ClassRoomSuperScholarPresenter> {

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


        // Runs before initVpContainer, so the first button is checked while no group listener
        // exists and the pager is not yet asked to move.
        initTopMenu();

        initVpContainer();
    }

    private void initVpContainer() {

        mRbTopClassification.setText(R.string.text_super_scholar);
        mRbTopPaper.setText(R.string.text_discipline);

        // Index 0 is the web view and index 1 the subject list; the switches in initTopMenu depend
        // on this order.
        List<Fragment> fragments = new ArrayList();

        fragments.add(BaseWebViewFragment.newInstance("studentRank"));

        fragments.add(SubjectRankFragment.newInstance());

        mVpTopContainer.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, null));

        // 设置缓存全部页面
        mVpTopContainer.setOffscreenPageLimit(fragments.size() - 1);


    }

    private void initTopMenu() {

        mRgTopMenu.check(R.id.rb_top_classification);

        mRgTopMenu.setOnCheckedChangeListener((group, checkedId) -> {

            // The id read here decides the page: the first button gives 0, the second gives 1, and
            // no other id changes the pager.
            switch (mRgTopMenu.getCheckedRadioButtonId()) {
                case R.id.rb_top_classification:

                    mVpTopContainer.setCurrentItem(0);

                    break;
                case R.id.rb_top_paper:

                    mVpTopContainer.setCurrentItem(1);

                    break;
            }

        });

        mVpTopContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button here fires the group listener above, which then requests the
                // page that is already selected.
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
        // The layout is shared with ClassRoomInspirationalLanguageListActivity, so the view ids
        // bound below are the same in both.
        return R.layout.activity_top_teacher;
    }

    @Override
    public ClassRoomSuperScholarPresenter newP() {
        return new ClassRoomSuperScholarPresenter();
    }

    public static void toClassRoomSuperScholarActivity(Activity context) {
        // Launches the screen without extras; nothing in initData reads the intent.
        Router.newIntent(context).to(ClassRoomSuperScholarActivity.class).launch();
    }


    /**
     * Tied to the back arrow through the binding class's debouncing click listener.
     */
    @OnClick(R.id.iv_top_back)
    public void onViewClicked() {
        finish();
    }
}
