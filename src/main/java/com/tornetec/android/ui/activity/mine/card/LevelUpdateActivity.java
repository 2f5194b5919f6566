/*
 * Full-screen level-up screen that, when it starts, asks its presenter for the level list using
 * the cached user's guid and id. getLevelData takes a LevelBean from that flow.
 */
package com.tornetec.android.ui.activity.mine.card;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.LevelBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.mine.card.LevelUpdatePresenter;
import com.tornetec.android.ui.base.BaseActivity;

public class LevelUpdateActivity extends BaseActivity<LevelUpdatePresenter> {

    @Override
    public void initData(Bundle savedInstanceState) {

        getP().postLevelList(
                UserInfoManager.getUser().getUserguid(),
                Integer.valueOf(UserInfoManager.getUser().getId()));
    }


    public void getLevelData(LevelBean model){

    }

    @Override
    public int getLayoutId() {
        // The full-screen flag is set on this activity's window whenever getLayoutId is called,
        // which hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_level_update;
    }

    @Override
    public LevelUpdatePresenter newP() {
        return new LevelUpdatePresenter();
    }

    /**
     * Starts this screen from the given activity, with no extras.
     */
    public static void toLevelUpdateActivity(Activity context) {
        Router.newIntent(context).to(LevelUpdateActivity.class).launch();
    }
}
