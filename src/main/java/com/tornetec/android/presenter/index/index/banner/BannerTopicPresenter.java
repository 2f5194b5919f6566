package com.tornetec.android.presenter.index.index.banner;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.JumpTopicBean;
import com.tornetec.android.ui.activity.index.banner.BannerTopicActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class BannerTopicPresenter extends BasePresenter<BannerTopicActivity> {
    public void postJumpTopic(String token,int id){
        // This method and postJumpSystem report through the same view callback, postJumpSubject.
        // The activity therefore cannot tell which request produced a given JumpTopicBean.
        HttpRequest.getApiService().postJumpTopic(token,id)
                .compose(showLoading())
                .compose((getV().<JumpTopicBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<JumpTopicBean>(getV(),true) {
                    @Override
                    public void onSuccess(JumpTopicBean jumpTopicBean) {
                        getV().postJumpSubject(jumpTopicBean);
                    }
                });
    }
    public void postJumpSystem(String token,int id){
        // Same pipeline as postJumpTopic, but it calls the system endpoint with the same token and
        // id.
        HttpRequest.getApiService().postJumpSystem(token,id)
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
