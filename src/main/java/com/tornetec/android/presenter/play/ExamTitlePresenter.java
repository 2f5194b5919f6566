package com.tornetec.android.presenter.play;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.ExamPlayScheduleBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.play.ExamTitleFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class ExamTitlePresenter extends BasePresenter<ExamTitleFragment>
{
    /**
     * Takes (thread, userguid, userId) and passes them to the service as (userId, userguid,
     * thread). The request still runs under showLoading and lifecycle binding.
     */
    public void getExamTitlePlay(int thread,String userguid,int userId)
    {
        HttpRequest.getApiService().getExamScheduleList(userId,userguid,thread)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ExamPlayScheduleBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(ExamPlayScheduleBean bean)
                    {
                        getV().getExamTitleSuc(bean);
                    }
                });
    }
}
