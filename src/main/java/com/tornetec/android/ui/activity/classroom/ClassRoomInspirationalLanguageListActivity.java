/*
 * Shows a two-tab screen where a radio group at the top and a swipeable pager below stay in step:
 * picking a button moves the pager, and swiping the pager checks the matching button. initData
 * wires the menu listeners first, then labels the buttons and fills the pager with two fragments,
 * so the first button is already checked when the pager opens on its first page. The back arrow
 * closes the screen, and a static helper starts it from another activity.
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
import com.tornetec.android.presenter.classroom.ClassRoomInspirationalLanguageListPresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.fragment.classroom.ClassPreviousFragment;
import com.tornetec.android.ui.fragment.classroom.ClassTextFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomInspirationalLanguageListActivity extends BaseActivity<ClassRoomInspirationalLanguageListPresenter> {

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


        // The first button is checked inside initTopMenu before any listener is attached, so that
        // check does not try to move a pager that has no adapter yet.
        initTopMenu();

        initVpContainer();
    }

    private void initVpContainer() {

        mRbTopClassification.setText(R.string.text_overdue_record);
        mRbTopPaper.setText(R.string.text_collection);

        // The order of this list gives the page indexes 0 and 1 that both switches in initTopMenu
        // rely on, so adding or reordering fragments means updating both switches.
        List<Fragment> fragments = new ArrayList();

        fragments.add(ClassPreviousFragment.newInstance());
        fragments.add(ClassTextFragment.newInstance());

        mVpTopContainer.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, null));

        // 设置缓存全部页面
        mVpTopContainer.setOffscreenPageLimit(fragments.size() - 1);


    }

    private void initTopMenu() {

        mRgTopMenu.check(R.id.rb_top_classification);

        mRgTopMenu.setOnCheckedChangeListener((group, checkedId) -> {

            // Reads the group's current checked id instead of the checkedId argument; the two
            // buttons map to pages 0 and 1, and any other id leaves the pager where it is.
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
                // Mirrors the menu listener in reverse. A swipe to page 1 checks the second
                // button, which fires the group listener, and that listener asks the pager for
                // page 1 again.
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
        // ClassRoomSuperScholarActivity uses the same layout; only the button texts and the
        // fragments differ.
        return R.layout.activity_top_teacher;
    }

    @Override
    public ClassRoomInspirationalLanguageListPresenter newP() {
        return new ClassRoomInspirationalLanguageListPresenter();
    }

    public static void toClassRoomInspirationalLanguageListActivity(Activity context) {
        // Starts the screen with no extras, so initData relies on nothing passed in.
        Router.newIntent(context).to(ClassRoomInspirationalLanguageListActivity.class).launch();
    }


    /**
     * The binding class attaches a debouncing listener to the back arrow that calls this method.
     */
    @OnClick(R.id.iv_top_back)
    public void onViewClicked() {
        finish();
    }
}
