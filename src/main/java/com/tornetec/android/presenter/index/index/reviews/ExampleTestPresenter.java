/*
 * Requests example-test results for ExampleTestActivity in two variants, one scoped by knowId and
 * one without it. Each variant builds an api-service request, applies the shared loading
 * transformer and the view's lifecycle binding, and subscribes with an ApiSubscriber that
 * overrides only onSuccess.
 */
package com.tornetec.android.presenter.index.index.reviews;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.ExampleResultBean;
import com.tornetec.android.ui.activity.index.reviews.ExampleTestActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class ExampleTestPresenter extends BasePresenter<ExampleTestActivity> {
    /**
     * paper and isOld pass through unchanged. Argument order must match the api service method.
     */
    public void getUnitExampleResult(int userId,int subjectId,int knowId,long time,String paper,String isOld){
        // time is passed as a long with no conversion or range check, so whatever unit the caller
        // uses reaches the server unchanged.
        HttpRequest
                .getApiService()
                .getUnitExampleResult(userId,subjectId,knowId,time,paper,isOld)
                .compose(showLoading())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ExampleResultBean>(getV(), true) {
                    @Override
                    public void onSuccess(ExampleResultBean exampleResultBean) {
                        // getV() is called again when the response arrives, rather than being
                        // captured when the request is sent.
                        getV().getExampleResultSucceed(exampleResultBean);
                    }
                });
    }

    /**
     * This is getUnitExampleResult without knowId. Both report through
     * getExampleResultSucceed, so the activity cannot tell which request produced a result.
     */
    public void getGaokaoExampleResult(int userId,int subjectId,long time,String paper,String isOld){
        // Failures in either variant are not reported to the activity here, since only onSuccess
        // is overridden.
        HttpRequest
                .getApiService()
                .getGaokaoExampleResult(userId,subjectId,time,paper,isOld)
                .compose(showLoading())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ExampleResultBean>(getV(), true) {
                    @Override
                    public void onSuccess(ExampleResultBean exampleResultBean) {
                        getV().getExampleResultSucceed(exampleResultBean);
                    }
                });
    }
}
