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
     * Uses doNotShowLoading and a subscriber without the view. pageIndex is echoed back to
     * postCommentOneSuc along with the data.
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
    public void postSendComment(String user_id, String course_id, final String content, String type, String token, String comment_id) {
        // Integer.valueOf throws NumberFormatException for a null or non-numeric comment_id,
        // before any request is made.
        HttpRequest.getApiService().postReplyComment(user_id, course_id, content, type, token, Integer.valueOf(comment_id))
                .compose(showLoading(GlobalCommentBodyBean.class))
                .compose(getV().<GlobalCommentBodyBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<GlobalCommentBodyBean>(getV(), true) {
                    @Override
                    public void onSuccess(GlobalCommentBodyBean data) {
                        getV().postSendCommentSuc(data);
                    }
                });
    }

    /**
     * @method 用户关注取消
     */
    public void doAttentionOperation(String touserid, int attu_user_id, String attu_type, String attu_token, String attu_flag, String noused) {
        // noused is still forwarded to doOperation as the last argument.
        HttpRequest.getApiService().doOperation(touserid, attu_user_id, attu_type, attu_token, attu_flag, noused)
                .compose(showLoading())
                .compose(getV().<BaseBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseBean>(getV(), true) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The response body is ignored. The view is only told that the operation
                        // succeeded.
                        getV().doAttentionOperationSucceed();
                    }

                });
    }
}
