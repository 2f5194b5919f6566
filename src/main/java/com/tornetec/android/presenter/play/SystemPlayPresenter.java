package com.tornetec.android.presenter.play;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.SystemPlayBean;
import com.tornetec.android.ui.activity.play.SystemPlayActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class SystemPlayPresenter extends BasePresenter<SystemPlayActivity>
{
    /**
     * The order is swapped on the way out: (thread, userguid, userId) here becomes
     * (userId, userguid, thread) for getSystemPlayList. Keep both in step.
     */
    public void getSystemPlay(int thread,String userguid,int userId)
    {
        HttpRequest.getApiService().getSystemPlayList(userId,userguid,thread)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SystemPlayBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(SystemPlayBean bean)
                    {
                        getV().getPlayListSucceed(bean);
                    }
                });
    }
}
