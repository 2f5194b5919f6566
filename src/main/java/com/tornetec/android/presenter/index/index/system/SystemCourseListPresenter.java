/*
 * Loads a filtered course list for the system course screen and gives the whole TopicListBean to
 * postStudyKnowSucceed. Unlike most presenters here, it composes
 * doNotShowLoading(TopicListBean.class) and subscribes with ApiSubscriber's no-argument
 * constructor instead of (getV(), true).
 */
package com.tornetec.android.presenter.index.index.system;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.TopicListBean;
import com.tornetec.android.ui.activity.index.system.SystemCourseListActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

import retrofit2.http.Field;

public class SystemCourseListPresenter extends BasePresenter<SystemCourseListActivity> {
    /**
     * @method 筛选列表
     */
    public void postStudyKnow(@Field("subject_id") String subject_id, @Field("type_id") String type_id, @Field("grade_id") String grade_id, @Field("type") String type) {
        // Retrofit does not read the @Field annotations on these parameters, because it only reads
        // them on service interface methods. The four values are passed by position.
        HttpRequest.getApiService().postStudyKnow(subject_id, type_id, grade_id, type)
                .compose(doNotShowLoading(TopicListBean.class))
                .compose(getV().<TopicListBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<TopicListBean>() {
                    @Override
                    public void onSuccess(TopicListBean topicBean) {
                        getV().postStudyKnowSucceed(topicBean);
                    }
                });
    }
}
