package com.tornetec.android.presenter.index.index.reviews;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.ExampleResultBean;
import com.tornetec.android.ui.activity.index.reviews.ExampleTestActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

/**
 * Presenter for ExampleTestActivity. Both requests feed the same result callback.
 */
public class ExampleTestPresenter extends BasePresenter<ExampleTestActivity> {
    /**
     * usertd and tkn pass through unchanged. Argument order must match the api service method.
     */
    public void getUnitExampleResult(int algorithm,int exerciseType,int exerciseTypeId,long startTime,String usertd,String tkn){
        HttpRequest
                .getApiService()
                .getUnitExampleResult(algorithm,exerciseType,exerciseTypeId,startTime,usertd,tkn)
                .compose(showLoading())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ExampleResultBean>(getV(), true) {
                    @Override
                    public void onSuccess(ExampleResultBean exampleResultBean) {
                        getV().getExampleResultSucceed(exampleResultBean);
                    }
                });
    }

    /**
     * This is getUnitExampleResult without exerciseTypeId. Both report through
     * getExampleResultSucceed, so the activity cannot tell which request produced a result.
     */
    public void getGaokaoExampleResult(int algorithm,int exerciseType,long startTime,String usertd,String tkn){
        HttpRequest
                .getApiService()
                .getGaokaoExampleResult(algorithm,exerciseType,startTime,usertd,tkn)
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
