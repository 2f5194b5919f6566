/*
 * Serves the course comment fragment: it pages through top-level comments, posts a comment with a
 * star value and runs an attention operation. Paging uses doNotShowLoading and the no-argument
 * ApiSubscriber. Posting and the operation use showLoading variants and ApiSubscriber(getV(),
 * true). Every call is composed with the fragment's bindToLifecycle() before it is subscribed, and
 * no state is kept between calls.
 */
package com.tornetec.android.presenter.index.index.topics;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.bean.impl.CommentOneBean;
import com.tornetec.android.bean.impl.GlobalCommentBodyBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.index.topics.CourseCommentFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class CourseCommentPresenter extends BasePresenter<CourseCommentFragment> {
    /**
     * The final pageIndex comes back with the data so the fragment can match a reply to its page.
     * type is only sent to the server.
     */
    public void postCommentOne(String course_id, final int pageIndex, String type) {
        HttpRequest.getApiService().postCommentOne(course_id, pageIndex, type)
                .compose(doNotShowLoading(CommentOneBean.class))
                .compose(getV().<CommentOneBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<CommentOneBean>() {
                    @Override
                    public void onSuccess(CommentOneBean data) {
                        getV().postCommentOneSuc(pageIndex, data);
                    }
                });
    }

    /**
     * @method 课评论
     */
    public void postSendComment(String content, String star, final String objId, String type, String userguid, String userId) {
        // Integer.valueOf throws NumberFormatException for a null or non-numeric userId,
        // before any request is made.
        HttpRequest.getApiService().postReplyComment(content, star, objId, type, userguid, Integer.valueOf(userId))
                .compose(showLoading(GlobalCommentBodyBean.class))
                .compose(getV().<GlobalCommentBodyBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<GlobalCommentBodyBean>(getV(), true) {
                    @Override
                    public void onSuccess(GlobalCommentBodyBean data) {
                        // star and type are forwarded unchanged, whereas
                        // CourseCommentDetailPresenter fixes them to null and "6". The reply
                        // reaches postSendCommentSuc whole.
                        getV().postSendCommentSuc(data);
                    }
                });
    }

    /**
     * @method 用户关注取消
     */
    public void doAttentionOperation(String userguid, int userId, String opId, String opType, String opValue, String opObj) {
        // opObj is forwarded to doOperation as the last argument.
        HttpRequest.getApiService().doOperation(userguid, userId, opId, opType, opValue, opObj)
                .compose(showLoading())
                .compose(getV().<BaseBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseBean>(getV(), true) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The BaseBean is dropped; the fragment is only told that the operation
                        // succeeded.
                        getV().doAttentionOperationSucceed();
                    }

                });
    }
}
