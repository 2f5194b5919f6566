/*
 * Sends the message-list and message-delete requests for MessageActivity and hands each successful
 * response back to it. Each method builds one request from HttpRequest's api service, adds the
 * shared loading transformer and the view's lifecycle binding, and then subscribes. Only onSuccess
 * is overridden, so any failure handling is left to ApiSubscriber.
 */
package com.tornetec.android.presenter.index.index.message;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.bean.impl.NewsBean;
import com.tornetec.android.ui.activity.msg.MessageActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class MessagePresenter extends BasePresenter<MessageActivity> {
    //消息列表
    public void getNewsList(String userId, String userguid){

        // The NewsBean is passed to getNewsListSucceed exactly as it is received.
        HttpRequest
                .getApiService()
                .getNewsList(userId, userguid)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<NewsBean>(getV(), true) {
                    @Override
                    public void onSuccess(NewsBean newsBean) {getV().getNewsListSucceed(newsBean);}
                });
    }

    //消息删除
    public void deleteNew(String userId , String id){
        HttpRequest
                .getApiService()
                .deleteNew(userId, id)
                .compose(showLoading())
                .compose(getV().<BaseBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseBean>(getV(), true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) { getV().deleteNewSucceed();
                    }
                });
    }
}
