package com.tornetec.android.presenter.play;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.KoPlayContentBean;
import com.tornetec.android.bean.impl.KoScheduleBean;
import com.tornetec.android.ui.activity.play.KoPlayActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class KoPlayPresenter extends BasePresenter<KoPlayActivity>
{
    /**
     * id must parse as an integer. Integer.valueOf throws NumberFormatException for null or
     * non-numeric text before the request starts. page stays a String and is passed as is.
     */
    public void getKoPlayList(String id, String title, int page_size, String page)
    {
        HttpRequest.getApiService().getKoPlayList(Integer.valueOf(id), title, page_size, page)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<KoPlayContentBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(KoPlayContentBean bean)
                    {
                        getV().getKoPlayListSucceed(bean);
                    }
                });
    }

    /**
     * Same id rule as getKoPlayList. This request carries no page, only page_size.
     */
    public void getKoScheduleList(String id, String title, int page_size)
    {
        HttpRequest.getApiService().getKoScheduleList(Integer.valueOf(id), title, page_size)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<KoScheduleBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(KoScheduleBean bean)
                    {
                        getV().getKoScheduleListSucceed(bean);
                    }
                });
    }
}
