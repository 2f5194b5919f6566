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
     * Parameters arrive as (page_size, id, page) but the service takes (page, id, page_size). Keep
     * this swap when changing either signature, or page number and page size trade places.
     */
    public void getExamPlay(int page_size,String id,int page)
    {
        HttpRequest.getApiService().getExamPlayList(page,id,page_size)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ExamPlayContentBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(ExamPlayContentBean bean)
                    {
                        getV().getExamList(bean);
                    }
                });
    }
    /**
     * Same call as in ExamCommentsPresenter. The activity gets no detail of which operation
     * finished.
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
