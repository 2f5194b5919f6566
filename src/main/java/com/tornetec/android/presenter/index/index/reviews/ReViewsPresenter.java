/*
 * Loads the SubscribeTypeBean list and one unit's detail for ReViewsActivity. Both calls follow
 * the same pattern: build the api-service request, add the loading transformer and the activity's
 * lifecycle binding, then pass the successful bean to the activity.
 */
package com.tornetec.android.presenter.index.index.reviews;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.UnitDetailBean;
import com.tornetec.android.ui.activity.index.reviews.ReViewsActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class ReViewsPresenter extends BasePresenter<ReViewsActivity> {
    //获得年级列表
    public void getSubscribeType(){
        // The success callback has the same name as this method, getSubscribeType, but it lives on
        // the activity and takes the loaded bean.
        HttpRequest
                .getApiService()
                .getSubscribeType()
                .compose(showLoading())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeTypeBean>(getV(), true) {
                    @Override
                    public void onSuccess(SubscribeTypeBean subscribeTypeBean) {
                        getV().getSubscribeType(subscribeTypeBean);
                    }
                });
    }

    //获得我学习的单元
    public void getExamDetail(String subjectId,int userId,String userguid){
        // subjectId is a String here but an int in ExampleTestPresenter. The detail arrives at
        // getUntilDetailSucceed.
        HttpRequest
                .getApiService()
                .getExamDetail(subjectId,userId,userguid)
                .compose(showLoading())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<UnitDetailBean>(getV(), true) {
                // UnitDetailBean is the same type that UnitTestPresenter.getUntiDetail returns,
                // and both results are handed to a method named getUntilDetailSucceed.
                @Override
                public void onSuccess(UnitDetailBean untilDetailBean) { getV().getUntilDetailSucceed(untilDetailBean);
                }
        });
    }
}
