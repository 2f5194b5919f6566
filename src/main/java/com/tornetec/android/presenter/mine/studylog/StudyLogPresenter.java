/*
 * Presenter for the study-log screen: it loads subscribe types and type lists the same way as the
 * course and download screens, and also fetches study-log entries for a subject and time. Each
 * request is bound to StudyLogActivity's lifecycle and has a single success callback. The
 * presenter holds no fields, so the filter values reach the view only by being passed back in the
 * callbacks.
 */
package com.tornetec.android.presenter.mine.studylog;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.StudyLogListBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.ui.activity.mine.studylog.StudyLogActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class StudyLogPresenter extends BasePresenter<StudyLogActivity> {

    /**
     * Shows a loading indicator and passes the whole SubscribeTypeBean to the view.
     */
    public void getSubscribeType() {
        HttpRequest.getApiService().getSubscribeType()
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeTypeBean>(getV(),true) {
                    @Override
                    public void onSuccess(SubscribeTypeBean subscribeTypeBean) {
                        getV().getSubscribeTypeSucceed(subscribeTypeBean);
                    }
                });
    }

    public void getTypeList(String platformGradeType) {
        HttpRequest.getApiService().getTypeList(platformGradeType)
                .compose(doNotShowLoading(TypeListBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TypeListBean>(getV(),true) {
                    @Override
                    public void onSuccess(TypeListBean typeListBean) {
                        // Only getResults() reaches the view, together with the platformGradeType
                        // that was requested.
                        getV().getTypeListSuc(typeListBean.getResults(), platformGradeType);
                    }
                });
    }

    /**
     * The service takes these arguments in a different order: subjectId, userguid, userId,
     * time, type. Keep the mapping in line with getstudyLogList if either signature
     * changes.
     */
    public void getstudyLogList(int userId,String userguid,String subjectId,String time,int type){
        // Here subjectId and time are Strings, unlike the int subjectId used by the course and
        // download requests.
        HttpRequest.getApiService().getstudyLogList(subjectId,userguid,userId,time,type)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<StudyLogListBean>(getV(),true) {
                    @Override
                    public void onSuccess(StudyLogListBean studyLogListBean) {
                        // subjectId and type are passed back with the log list, so the view gets
                        // the filter that produced it. time is not passed back.
                        getV().getStudyData(subjectId, type, studyLogListBean);
                    }
                });

    }

}
