package com.tornetec.android.presenter.play;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.SystemPlayBean;
import com.tornetec.android.ui.activity.play.SystemPlayActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class SystemPlayPresenter extends BasePresenter<SystemPlayActivity>
{
    /**
     * The order is swapped on the way out: (page_size, id, page) here becomes (page, id,
     * page_size) for getSystemPlayList. Keep both in step.
     */
    public void getSystemPlay(int page_size,String id,int page)
    {
        HttpRequest.getApiService().getSystemPlayList(page,id,page_size)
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
