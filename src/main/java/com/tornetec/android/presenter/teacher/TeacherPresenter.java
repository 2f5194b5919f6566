/*
 * Drives TeacherFragment: it posts a subscription request, fetches the list of subscription types
 * and sends operations through doOperation. All three follow one chain: the service call,
 * showLoading, the fragment's lifecycle binding and ApiSubscriber(getV(), true). The result then
 * goes to a fragment callback. The calls share no state, so the fragment may issue them in any
 * order.
 */
package com.tornetec.android.presenter.teacher;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.bean.impl.SubscribeBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.teacher.TeacherFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class TeacherPresenter extends BasePresenter<TeacherFragment>
{
    /**
     * userId is a String here, unlike the int userId of most play presenters, and it reaches
     * the service unchanged.
     */
    public void postSubscribe(String userId, String userguid, String subjectId)
    {
        // Arguments keep the method's own order, so unlike the play presenters nothing is swapped.
        HttpRequest.getApiService().postSubscribe(userId, userguid, subjectId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(SubscribeBean bean)
                    {
                        // The SubscribeBean reply is handed to postTeacherListData as it is.
                        getV().postTeacherListData(bean);
                    }
                });
    }
    public void getSubscribeType()
    {
        // Takes no parameters, so every call sends the same request.
        HttpRequest.getApiService().getSubscribeType()
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeTypeBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(SubscribeTypeBean bean)
                    {
                        // This callback shares its name with the presenter method, but it is the
                        // fragment's own getSubscribeType that receives the bean.
                        getV().getSubscribeType(bean);
                    }
                });
    }

    /**
     * Unlike TeacherDetailPresenter, opValue is not passed back. The fragment cannot tell from
     * the callback which operation finished.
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
                        getV().doAttentionOperationSucceed();
                    }
                });
    }
}
