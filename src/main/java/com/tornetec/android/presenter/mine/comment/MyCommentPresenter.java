/*
 * Loads a page of comments for MyCommentActivity and sends operation requests from it. Both
 * methods compose showLoading and the activity's bindToLifecycle onto an API call from HttpRequest
 * and subscribe with an ApiSubscriber on the activity, which receives the result through
 * getMyCommentsData or doAttentionOperationSucceed.
 */
package com.tornetec.android.presenter.mine.comment;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.bean.impl.MyCommentsOneBean;
import com.tornetec.android.ui.activity.mine.comment.MyCommentActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class MyCommentPresenter extends BasePresenter<MyCommentActivity> {

    /**
     * pageIndex and type are forwarded untouched to getMyCommentsOne; the whole bean goes to
     * the activity.
     */
    public void getMyComments(int pageIndex, int type, String userguid, int userId) {
        HttpRequest.getApiService().getMyCommentsOne(pageIndex, type, userguid, userId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MyCommentsOneBean>(getV(),true) {
                    @Override
                    public void onSuccess(MyCommentsOneBean bean) {
                        getV().getMyCommentsData(bean);
                    }
                });
    }
    /**
     * Runs the shared doOperation endpoint with the op fields unchanged and, on success, calls
     * doAttentionOperationSucceed without reading the BaseBean reply.
     */
    public void doAttentionOperation(String userguid, int userId, String opId, String opType, String opValue, String opObj) {
        HttpRequest.getApiService().doOperation(userguid, userId, opId, opType, opValue, opObj)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseBean>(getV(), true) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getV().doAttentionOperationSucceed();
                    }
                });
    }
}
