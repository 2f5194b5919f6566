/*
 * Loads the detail of one course, exercise or study item for the detail screen. Both methods take
 * the same thread, userguid and userId and go through showLoading() and the view's
 * bindToLifecycle(). Both deliver a TopicDetailBean to the same callback, postTopicDetailSuc.
 */
package com.tornetec.android.presenter.index.index.topics;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.TopicDetailBean;
import com.tornetec.android.ui.activity.index.topics.TopicsDetailActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class TopicsDetailPresenter extends BasePresenter<TopicsDetailActivity> {
    /**
     * @method  课程、习题详情
     */
    public void postTopicDetail(String thread, String userguid,int userId) {
        HttpRequest.getApiService().postTopicDetail(thread, userguid,userId)
                .compose(showLoading())
                .compose(getV().<TopicDetailBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<TopicDetailBean>(getV(), true) {
                    @Override
                    public void onSuccess(TopicDetailBean topicBean) {
                        getV().postTopicDetailSuc(topicBean);
                    }
                });
    }

    /**
     * @method 学习详情
     */
    public void postStudyDetail(String thread, String userguid,int userId) {
        // The reply lands in postTopicDetailSuc, just as it does for postTopicDetail. So the view
        // cannot tell from the callback which of the two requests answered.
        HttpRequest.getApiService().postStudyDetail(thread, userguid,userId)
                .compose(showLoading())
                .compose(getV().<TopicDetailBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<TopicDetailBean>(getV(), true) {
                    @Override
                    public void onSuccess(TopicDetailBean topicBean) {
                        getV().postTopicDetailSuc(topicBean);
                    }
                });
    }
}
