/*
 * Serves TeacherDetailActivity with two requests: an operation through doOperation and a
 * subscription detail lookup by teacher id. Each runs under showLoading and the activity's
 * lifecycle binding, and its success callback reports back to the activity.
 */
package com.tornetec.android.presenter.teacher;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.bean.impl.SubscribeDetailBean;
import com.tornetec.android.ui.activity.teacher.TeacherDetailActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class TeacherDetailPresenter extends BasePresenter<TeacherDetailActivity>
{
    /**
     * opValue is captured and passed back on success, unlike the other doAttentionOperation
     * copies. This lets the activity learn which value went through.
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
                        // opValue is the parameter captured by the anonymous subscriber, so each
                        // response reports the value of its own call even if another call starts
                        // first.
                        getV().doAttentionOperationSucceed(opValue);
                    }
                });
    }
    public void getSubscribeDetail(String teacherId)
    {
        // teacherId goes to the service as a String, with no check here.
        HttpRequest.getApiService().getSubscribeDetail(teacherId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeDetailBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(SubscribeDetailBean bean)
                    {
                        // The full bean is forwarded, and the activity does any unpacking.
                        getV().postSubscribeDetailData(bean);
                    }
                });
    }
}
