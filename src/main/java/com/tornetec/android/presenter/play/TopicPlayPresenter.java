package com.tornetec.android.presenter.play;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.TopicPlayBean;
import com.tornetec.android.ui.activity.play.TopicPlayActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class TopicPlayPresenter extends BasePresenter<TopicPlayActivity>
{
    /**
     * The order is swapped on the way out: (page_size, id, page) here becomes (page, id,
     * page_size) for getTopicPlayList. Keep both in step.
     */
    public void getTopicPlay(int page_size,String id,int page)
    {
        HttpRequest.getApiService().getTopicPlayList(page,id,page_size)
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
