/*
 * Loads the replies under one course comment page by page and posts a new comment for the course
 * comment detail screen. Both requests use showLoading with the response class and the view's
 * bindToLifecycle(), and each success goes to its own callback. The presenter does not link the
 * pages to the sent comment, so refreshing the list after posting is left to the view.
 */
package com.tornetec.android.presenter.index.index.topics;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.CommentOneBean;
import com.tornetec.android.bean.impl.GlobalCommentBodyBean;
import com.tornetec.android.ui.activity.index.topics.CourseCommentDetailActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class CourseCommentDetailPresenter extends BasePresenter<CourseCommentDetailActivity> {
    /**
     * pageIndex is final so onSuccess can return it with the data, which tells the view which page
     * the replies belong to. It is sent to the server as given.
     */
    public void postCommentTwo(String comment_id, final int pageIndex) {
        HttpRequest.getApiService().postCommentTwo(comment_id, pageIndex)
                .compose(showLoading(CommentOneBean.class))
                .compose(getV().<CommentOneBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommentOneBean>(getV(), true) {
                    @Override
                    public void onSuccess(CommentOneBean data) {
                        getV().postCommentTwoSuc(pageIndex, data);
                    }
                });
    }

    /**
     * @method 课评论
     */
    public void postSendComment(String content, final String objId, String userguid, String userId) {
        // userId must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException before any request is made. The second argument is always null
        // here and the fourth is always "6".
        HttpRequest.getApiService().postReplyComment(content, null, objId, "6", userguid, Integer.valueOf(userId))
                .compose(showLoading(GlobalCommentBodyBean.class))
                .compose(getV().<GlobalCommentBodyBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<GlobalCommentBodyBean>(getV(), true) {
                    @Override
                    public void onSuccess(GlobalCommentBodyBean data) {
                        getV().postSendCommentSuc(data);
                    }
                });
    }


}
