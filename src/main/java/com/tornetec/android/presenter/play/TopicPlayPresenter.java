package com.tornetec.android.presenter.play;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.TopicPlayBean;
import com.tornetec.android.ui.activity.play.TopicPlayActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class TopicPlayPresenter extends BasePresenter<TopicPlayActivity>
{
    /**
     * The order is swapped on the way out: (thread, userguid, userId) here becomes
     * (userId, userguid, thread) for getTopicPlayList. Keep both in step.
     */
    public void getTopicPlay(int thread,String userguid,int userId)
    {
        HttpRequest.getApiService().getTopicPlayList(userId,userguid,thread)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TopicPlayBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(TopicPlayBean bean)
                    {
                        getV().getTopicList(bean);
                    }
                });
    }
}
