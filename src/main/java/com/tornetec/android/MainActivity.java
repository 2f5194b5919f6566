/*
 * Hosts four tab fragments in one container and shows only one at a time by hiding the rest.
 * initData builds the fragments and, after recreation, swaps in the ones the fragment manager kept
 * under the tags "0" to "3". It then checks the index button, and the RadioGroup listener maps the
 * checked id to a position and calls showTab. showTab adds a fragment with its position as tag on
 * first use, and mCurrent records which one is visible.
 */
package com.tornetec.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.tornetec.android.presenter.MainPresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.fragment.IndexFragment;
import com.tornetec.android.ui.fragment.classroom.ClassRoomFragment;
import com.tornetec.android.ui.fragment.teacher.TeacherFragment;
import com.tornetec.android.ui.fragment.mine.MineFragment;

/**
 * The main screen: the index, classroom, teacher and mine tabs, switched by the bottom bar.
 */
public class MainActivity extends BaseActivity<MainPresenter> {

    /**
     * Order must match mFragments: the button at position i selects fragment i, and i also becomes
     * that fragment's tag.
     */
    private static final int[] TAB_IDS = {R.id.rb_main_index, R.id.rb_main_classroom, R.id.rb_main_teacher, R.id.rb_main_mine};

    private Fragment[] mFragments;
    /**
     * -1 means nothing is shown yet, so the first showTab has nothing to hide.
     */
    private int mCurrent = -1;

    public static void toMainActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter newP() {
        return new MainPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mFragments = new Fragment[]{IndexFragment.newInstance(), ClassRoomFragment.newInstance(), TeacherFragment.newInstance(), MineFragment.newInstance()};
        // After recreation the manager has re-added the old fragments on its own; reusing them
        // keeps fresh instances from stacking on top, and hiding them leaves showTab to reveal
        // just one.
        if (savedInstanceState != null) {
            FragmentTransaction restoreTransaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < mFragments.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
                if (restored != null) {
                    mFragments[i] = restored;
                    restoreTransaction.hide(restored);
                }
            }
            restoreTransaction.commitAllowingStateLoss();
        }
        RadioGroup tabs = findViewById(R.id.rg_main_tabs);
        tabs.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(i);
                }
            }
        });
        tabs.check(R.id.rb_main_index);
    }

    private void showTab(int index) {
        // Reselecting the visible tab does nothing, so no empty transaction is committed.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
        }
        // A fragment not yet added gets its position as tag, e.g. the teacher tab gets "2", which
        // is what the restore loop in initData searches for.
        if (mFragments[index].isAdded()) {
            transaction.show(mFragments[index]);
        } else {
            transaction.add(R.id.fl_main_container, mFragments[index], String.valueOf(index));
        }
        // commitAllowingStateLoss does not throw when a tab is switched after the activity has
        // saved its state, though a change made then is not part of that saved state.
        transaction.commitAllowingStateLoss();
        mCurrent = index;
    }
}
