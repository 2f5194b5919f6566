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
     * userId must parse as an integer. Integer.valueOf throws NumberFormatException for null or
     * non-numeric text before the request starts. date stays a String and is passed as is.
     */
    public void getKoPlayList(String userId, String userguid, int thread, String date)
    {
        HttpRequest.getApiService().getKoPlayList(Integer.valueOf(userId), userguid, thread, date)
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
     * Same userId rule as getKoPlayList. This request carries no date, only thread.
     */
    public void getKoScheduleList(String userId, String userguid, int thread)
    {
        HttpRequest.getApiService().getKoScheduleList(Integer.valueOf(userId), userguid, thread)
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
