/*
 * Loads the knowledge list for a subject and the detail of one knowledge unit for
 * UnitTestActivity. Each method sends a single api-service request through the shared loading and
 * lifecycle transformers and reports only success back to the activity. The two methods share no
 * state, so the detail request needs a knowId that the caller already holds.
 */
package com.tornetec.android.presenter.index.index.reviews;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.UnitDetailBean;
import com.tornetec.android.bean.impl.UntilKnowledgeBean;
import com.tornetec.android.ui.activity.index.reviews.UnitTestActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class UnitTestPresenter extends BasePresenter<UnitTestActivity> {
    /**
     * Argument order is subjectId, userId, userguid. getUntiDetail puts knowId second.
     */
    public void getUntilKnowledge(String subjectId,int userId,String userguid){
        HttpRequest
                .getApiService()
                .getUntilKnowledge(subjectId,userId,userguid)
                .compose(showLoading())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<UntilKnowledgeBean>(getV(), true) {
                    @Override
                    public void onSuccess(UntilKnowledgeBean untilKnowledgeBean) {
                        // The whole UntilKnowledgeBean is passed on as received. Nothing here
                        // picks out knowIds for a later getUntiDetail call.
                        getV().getUntilKnowledgeSucceed(untilKnowledgeBean);
                    }
                });
    }

    /**
     * Here knowId comes before userId, unlike getUntilKnowledge. userguid passes through
     * unchanged, and the detail arrives at getUntilDetailSucceed.
     */
    public void getUntiDetail(String subjectId, String knowId,int userId,String userguid){
        // subjectId and knowId are both Strings and sit next to each other, so swapping them still
        // compiles. Keep the order that the api service method expects.
        HttpRequest
                .getApiService()
                .getUntiDetail(subjectId,knowId,userId,userguid)
                .compose(showLoading())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<UnitDetailBean>(getV(), true) {
                @Override
                public void onSuccess(UnitDetailBean untilDetailBean) { getV().getUntilDetailSucceed(untilDetailBean);
                }
        });
    }

}
