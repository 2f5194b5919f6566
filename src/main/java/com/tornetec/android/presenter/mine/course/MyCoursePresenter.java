/*
 * Presenter for the course list screen: each public method sends one request through HttpRequest's
 * API service, binds it to MyCourseActivity's lifecycle and, on success, passes the result back to
 * a matching view method. The presenter keeps no fields, so each call stands alone and the methods
 * can be called in any order. Course pages and subscribe types show a loading indicator; the type
 * list loads silently.
 */
package com.tornetec.android.presenter.mine.course;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.MySubjectBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.ui.activity.mine.course.MyCourseActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class MyCoursePresenter extends BasePresenter<MyCourseActivity> {

    /**
     * pageIndex comes first here but is passed last to postMySubject. Keep this reordering in step
     * with the service's parameter order.
     */
    public void postCourse(int pageIndex, String userguid, int userId,int subjectId,int type){
        // subjectId and type are held by the callback and passed back with the page, so the view
        // gets the filter values that produced this result.
        HttpRequest.getApiService().postMySubject(userguid, userId, subjectId,type,pageIndex)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MySubjectBean>(getV(), true) {
                    @Override
                    public void onSuccess(MySubjectBean mySubjectBean) {
                        getV().postCourse(subjectId, type, mySubjectBean);
                    }
                });
    }

    public void getSubscribeType(){
        // Takes no arguments and hands the whole SubscribeTypeBean to the view without changing
        // it.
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

    public void getTypeList(String platformGradeType){
        HttpRequest.getApiService().getTypeList(platformGradeType)
                .compose(doNotShowLoading(TypeListBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TypeListBean>(getV(),true) {
                    @Override
                    public void onSuccess(TypeListBean typeListBean) {
                        // Only getResults() reaches the view, together with the platformGradeType
                        // that was requested.
                        getV().getTypeListSuc(typeListBean.getResults(),platformGradeType);
                    }
                });
    }


}
