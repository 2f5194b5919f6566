/*
 * Loads the second-level topic screen with three requests: a topic list, a study list and a type
 * list. The two list requests use doNotShowLoading and the no-argument ApiSubscriber. getTypeList
 * uses doNotShowLoading with ApiSubscriber(getV(), true). Every request is composed with the
 * activity's bindToLifecycle() and reports the whole response bean to its own view callback, so
 * the view can tell which list answered.
 */
package com.tornetec.android.presenter.index.index.topics;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.StudyListBean;
import com.tornetec.android.bean.impl.TopicSecondListBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.ui.activity.index.topics.TopicSecondActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class TopicSecondPresenter extends BasePresenter<TopicSecondActivity> {
    /**
     * @method 二级列表
     */
    public void postTopicSecondList(String subjectId, String typeId, String gradeId, String type, String topicSortId) {
        // Takes five filters like getStudyList but calls a different endpoint and a
        // different view callback.
        HttpRequest.getApiService().postTopicSecondList(subjectId, typeId, gradeId, type, topicSortId)
                .compose(doNotShowLoading(TopicSecondListBean.class))
                .compose(getV().<TopicSecondListBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<TopicSecondListBean>() {
                    @Override
                    public void onSuccess(TopicSecondListBean data) {
                        getV().postTopicSecondListSuc(data);
                    }

                });
    }

    /**
     * @method 二级列表(学习列表)
     */
    public void getStudyList(String subjectId, String typeId, String type, String userId, String topicSortId) {
        // The parameter order differs from postTopicSecondList: there is no gradeId, and userId
        // sits fourth, between type and topicSortId. All five values are forwarded in this order.
        HttpRequest.getApiService().getStudyList(subjectId, typeId, type, userId, topicSortId)
                .compose(doNotShowLoading(StudyListBean.class))
                .compose(getV().<StudyListBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<StudyListBean>() {
                    @Override
                    public void onSuccess(StudyListBean data) {
                        getV().postStudySecondListSuc(data);
                    }

                });
    }

    /**
     * @method 获取分类
     */
    public void getTypeList(String type) {
        // Unlike TopClassificationPresenter.getTypeList, this method does not pass the requested
        // type back. The whole TypeListBean goes to getListSuc, not only its results.
        HttpRequest.getApiService().getTypeList(type)
                .compose(doNotShowLoading(TypeListBean.class))
                .compose(getV().<TypeListBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<TypeListBean>(getV(), true) {
                    @Override
                    public void onSuccess(TypeListBean typeListBean) {
                        getV().getListSuc(typeListBean);
                    }

                });
    }
}
