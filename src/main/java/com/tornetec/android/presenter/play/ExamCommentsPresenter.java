/*
 * Backs the exam comments fragment with three requests: loading one page of comments, posting a
 * comment and sending an operation through doOperation. Each call pipes the service Observable
 * through a loading transformer and the view's lifecycle binding before subscribing, and on
 * success it passes the result to a named fragment callback. Only the page load uses
 * doNotShowLoading and a no-argument ApiSubscriber. The other two use showLoading and
 * ApiSubscriber(getV(), true).
 */
package com.tornetec.android.presenter.play;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.bean.impl.CommentOneBean;
import com.tornetec.android.bean.impl.GlobalCommentBodyBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.play.ExamCommentsFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class ExamCommentsPresenter extends BasePresenter<ExamCommentsFragment>
{

    /**
     * page and is_hot reach the service as given, and no range check happens here.
     */
    public void postCommentOne(String id,int page,String is_hot)
    {
        HttpRequest.getApiService().postCommentOne(id,page,is_hot)
                .compose(doNotShowLoading(CommentOneBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<CommentOneBean>()
                {
                    @Override
                    public void onSuccess(CommentOneBean bean)
                    {
                        // page is echoed back so the fragment can tell which requested page this
                        // bean belongs to.
                        getV().postCommentOneSuc(page,bean);
                    }
                });
    }


    public void postSendComment(String content, String star, String objId, String type, String userguid, String userId)
    {
        // userId must be integer text. Integer.valueOf throws NumberFormatException for null or
        // non-numeric text before any request is made.
        HttpRequest.getApiService().postReplyComment(content, star, objId, type, userguid, Integer.valueOf(userId))
                .compose(showLoading(GlobalCommentBodyBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<GlobalCommentBodyBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(GlobalCommentBodyBean bean)
                    {
                        // Runs only after the request succeeds, and only the returned bean is
                        // passed on, not the content that was sent.
                        getV().postSendCommentSuc(bean);
                    }
                });
    }
    public void doAttentionOperation(String userguid, int userId, String opId, String opType,String opValue,String opObj)
    {
        HttpRequest.getApiService().doOperation(userguid, userId, opId, opType,opValue,opObj)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseBean>(getV(), true)
                {
                    @Override
                    public void onSuccess(BaseBean bean)
                    {
                        // The BaseBean is dropped, so the fragment learns only that the operation
                        // succeeded, not which opId or opValue it was.
                        getV().doAttentionOperationSucceed();
                    }
                });
    }
}
