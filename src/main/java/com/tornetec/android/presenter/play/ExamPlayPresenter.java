/*
 * Loads exam play content for ExamPlayActivity and sends operations through doOperation. Both
 * requests use showLoading, the activity's lifecycle binding and ApiSubscriber(getV(), true), and
 * on success they hand off to an activity callback.
 */
package com.tornetec.android.presenter.play;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.bean.impl.ExamPlayContentBean;
import com.tornetec.android.ui.activity.play.ExamPlayActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class ExamPlayPresenter extends BasePresenter<ExamPlayActivity>
{
    /**
     * Parameters arrive as (thread, userguid, userId) but the service takes (userId, userguid,
     * thread). Keep this swap when changing either signature, or the user id and thread trade
     * places.
     */
    public void getExamPlay(int thread,String userguid,int userId)
    {
        HttpRequest.getApiService().getExamPlayList(userId,userguid,thread)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ExamPlayContentBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(ExamPlayContentBean bean)
                    {
                        // The whole bean goes to getExamList, and no filtering or paging happens
                        // here.
                        getV().getExamList(bean);
                    }
                });
    }
    /**
     * Same body as ExamCommentsPresenter.doAttentionOperation, so all six arguments pass to
     * doOperation in the order received.
     */
    public void doAttentionOperation(String userguid, int userId, String opId, String opType,String opValue,String opObj)
    {
        HttpRequest.getApiService().doOperation(userguid, userId, opId, opType,opValue,opObj)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(BaseBean bean)
                    {
                        // The response bean is discarded, so the activity only hears that the call
                        // succeeded.
                        getV().doAttentionOperationSucceed();
                    }
                });
    }
}
