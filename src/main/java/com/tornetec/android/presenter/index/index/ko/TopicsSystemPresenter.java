/*
 * Serves TopicsSystemFragment with two knowledge-list requests and an exam list. postTopicList and
 * postStudyKnow take the same four strings, compose doNotShowLoading with TopicListBean, use the
 * no-argument ApiSubscriber, and pass only the results to postTopicListSuc. getQuestionList
 * instead composes showLoading(), uses the subscriber built with the view, and returns an
 * ExamListBean.
 */
package com.tornetec.android.presenter.index.index.ko;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.ExamListBean;
import com.tornetec.android.bean.impl.TopicListBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.index.ko.TopicsSystemFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

import retrofit2.http.Field;

public class TopicsSystemPresenter extends BasePresenter<TopicsSystemFragment> {
    public void postTopicList(@Field("subject_id") String subject_id,
                              @Field("type_id") String type_id,
                              @Field("grade_id") String grade_id,
                              @Field("type") String type) {
        HttpRequest.getApiService().postTopicKnow(subject_id,type_id,grade_id,type)
                .compose(doNotShowLoading(TopicListBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TopicListBean>() {
                    @Override
                    public void onSuccess(TopicListBean data) {
                        getV().postTopicListSuc(data.getResults());
                    }
                });
    }


    public void postStudyKnow(@Field("subject_id") String subject_id,
                              @Field("type_id") String type_id,
                              @Field("grade_id") String grade_id,
                              @Field("type") String type) {
        // Same inputs and bean as postTopicList, but a different endpoint. Both feed
        // postTopicListSuc, so the fragment cannot tell from the callback which request supplied
        // the list.
        HttpRequest.getApiService().postStudyKnow(subject_id,type_id,grade_id,type)
                .compose(doNotShowLoading(TopicListBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TopicListBean>() {
                    @Override
                    public void onSuccess(TopicListBean data) {
                        getV().postTopicListSuc(data.getResults());
                    }
                });
    }

    public void getQuestionList(int userId,String userguid,String subjectId,String typeId,
                                 String gradeId) {
        // Calls getExamList. userId is an int and comes first, unlike the two topic calls, which
        // send no user at all.
        HttpRequest.getApiService().getExamList(userId,userguid,subjectId,typeId,gradeId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ExamListBean>(getV(), true) {
                    @Override
                    public void onSuccess(ExamListBean data) {
                        getV().getQuestionListSucceed(data);
                    }
                });
    }
}
