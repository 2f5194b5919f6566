/*
 * Issues two lookups for ChoiceTopicSystemActivity: a topic list through postTopicSecondList and a
 * study list through getStudyList. Each is bound to the activity lifecycle and reported through
 * its own callback. Unlike most presenters here, both subscribe with the no-argument ApiSubscriber
 * constructor.
 */
package com.tornetec.android.presenter.index.index.ko;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.StudyListBean;
import com.tornetec.android.bean.impl.TopicSecondListBean;
import com.tornetec.android.ui.activity.index.ko.ChoiceTopicSystemActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class ChoiceTopicSystemPresenter extends BasePresenter<ChoiceTopicSystemActivity> {

    public void getTopicList(String subjectId, String typeId, String gradeId, String type, String topicSortId) {
        // The five strings are forwarded in the order they arrive, with gradeId between typeId and
        // type. getStytemList puts userId after type instead.
        HttpRequest.getApiService().postTopicSecondList(subjectId, typeId, gradeId, type, topicSortId)
                .compose(doNotShowLoading(TopicSecondListBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TopicSecondListBean>() {
                    @Override
                    public void onSuccess(TopicSecondListBean data) {
                        getV().postTopicSecondListSuc(data);
                    }
                });
    }

    /**
     * Takes five strings like getTopicList but calls getStudyList. The view receives the
     * result through postStudySecondListSuc.
     */
    public void getStytemList(String subjectId, String typeId, String type, String userId, String topicSortId) {
        // userId takes the slot after type here. All five parameters are Strings, so swapping two
        // of them would compile without complaint and only show up as a wrong request.
        HttpRequest.getApiService().getStudyList(subjectId, typeId, type, userId, topicSortId)
                .compose(doNotShowLoading(StudyListBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<StudyListBean>() {
                    @Override
                    public void onSuccess(StudyListBean data) {
                        getV().postStudySecondListSuc(data);
                    }
                });
    }
}
