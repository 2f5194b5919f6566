/*
 * Serves the banner topic screen with two requests that take the same id and type: postJumpTopic
 * calls the topic endpoint and postJumpSystem calls the system endpoint. Both pass through
 * showLoading, bind to the activity's lifecycle and deliver a JumpTopicBean.
 */
package com.tornetec.android.presenter.index.index.banner;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.JumpTopicBean;
import com.tornetec.android.ui.activity.index.banner.BannerTopicActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class BannerTopicPresenter extends BasePresenter<BannerTopicActivity> {
    public void postJumpTopic(String id,int type){
        HttpRequest.getApiService().postJumpTopic(id,type)
                .compose(showLoading())
                .compose((getV().<JumpTopicBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<JumpTopicBean>(getV(),true) {
                    @Override
                    public void onSuccess(JumpTopicBean jumpTopicBean) {
                        // Both methods end in the view's postJumpSubject, so the activity gets the
                        // same callback whichever endpoint answered and cannot tell them apart
                        // from the call alone.
                        getV().postJumpSubject(jumpTopicBean);
                    }
                });
    }
    public void postJumpSystem(String id,int type){
        // Same pipeline as postJumpTopic, but it calls the system endpoint with the same id and
        // type.
        HttpRequest.getApiService().postJumpSystem(id,type)
                .compose(showLoading())
                .compose((getV().<JumpTopicBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<JumpTopicBean>(getV(),true) {
                    @Override
                    public void onSuccess(JumpTopicBean jumpTopicBean) {
                        getV().postJumpSubject(jumpTopicBean);
                    }
                });
    }
}
