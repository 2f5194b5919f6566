/*
 * Shows three tab pages, each a child fragment, in a view pager driven by a tab strip, plus a back
 * button that closes the screen. initData builds the page list once and hands it with its titles
 * to an XFragmentAdapter. The tab layout is then linked to the pager that holds that adapter.
 */
package com.tornetec.android.ui.activity.mine.collection;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.presenter.mine.collection.MyCollectionPresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.fragment.mine.collection.CollectionChildFragment;
import com.tornetec.android.ui.fragment.mine.collection.NoteChildFragment;
import com.tornetec.android.ui.fragment.mine.collection.WrongChildFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity<MyCollectionPresenter> {
    @BindView(R.id.iv_collection_back)
    ImageView mIvCollectionBack;
    @BindView(R.id.tl_collection_menu)
    TabLayout mTlCollectionMenu;
    @BindView(R.id.vp_collection_container)
    ViewPager mVpCollectionContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    initViewPager();
    }

    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Titles are matched to fragmentList by index, so tab i shows titles[i]. A new page needs
        // its title inserted at the same position.
        String[] titles={"收藏", "错题", "笔记"};
        fragmentList.add(CollectionChildFragment.newInstance());
        fragmentList.add(WrongChildFragment.newInstance());
        fragmentList.add(NoteChildFragment.newInstance());
        mVpCollectionContainer.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragmentList, titles ));
        // Links tab strip and pager both ways: tapping a tab scrolls the pager, and swiping the
        // pager moves the tab selection.
        mTlCollectionMenu.setupWithViewPager(mVpCollectionContainer);
    }

    @Override
    public MyCollectionPresenter newP() {
        return new MyCollectionPresenter();
    }

    /**
     * Static entry point; callers start this screen through Router and pass no extras.
     */
    public static void toMyCollectionActivity(Activity activity) {
        Router.newIntent(activity).to(MyCollectionActivity.class).launch();
    }

    /**
     * Only the back image is wired to this handler, so the switch has a single case, and finish()
     * closes this screen.
     */
    @OnClick(R.id.iv_collection_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collection_back:
                finish();
                break;
        }
    }
}
