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
     * page_size is a String here, unlike the int page sizes in the play presenters, and it reaches
     * the service unchanged.
     */
    public void postSubscribe(String id, String page_size, String type)
    {
        HttpRequest.getApiService().postSubscribe(id, page_size, type)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(SubscribeBean bean)
                    {
                        getV().postTeacherListData(bean);
                    }
                });
    }
    /**
     * Takes no parameters, so every call makes the identical request.
     */
    public void getSubscribeType()
    {
        HttpRequest.getApiService().getSubscribeType()
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeTypeBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(SubscribeTypeBean bean)
                    {
                        getV().getSubscribeType(bean);
                    }
                });
    }

    /**
     * Unlike TeacherDetailPresenter, op_value is not passed back. The fragment cannot tell from
     * the callback which operation finished.
     */
    public void doAttentionOperation(String id, int operation, String res_id, String res_type,String op_value,String extra_value)
    {
        HttpRequest.getApiService().doOperation(id, operation, res_id, res_type,op_value,extra_value)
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
