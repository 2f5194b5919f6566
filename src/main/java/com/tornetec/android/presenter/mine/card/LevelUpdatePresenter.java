/*
 * Loads the level list for the level-update screen with one request keyed by user guid and id, and
 * the LevelBean result reaches the activity through getLevelData.
 */
package com.tornetec.android.presenter.mine.card;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.LevelBean;
import com.tornetec.android.ui.activity.mine.card.LevelUpdateActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class LevelUpdatePresenter extends BasePresenter<LevelUpdateActivity> {

    /**
     * The method name says post, but the call it makes is getLevelList on the API service.
     */
    public void postLevelList(String userguid, int userId){
        // Issues getLevelList with userguid and userId and hands the LevelBean to getLevelData, showing
        // the loading indicator meanwhile.
        HttpRequest.getApiService().getLevelList(userguid, userId).compose(
                showLoading()
        ).compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<LevelBean>(getV(), true) {
            @Override
            public void onSuccess(LevelBean levelBean) {
                getV().getLevelData(levelBean);
            }
        });
    }
}
