/*
 * Supplies the topics screen with type lists, a subject drop-down list and filtered topic or study
 * lists. All five requests use doNotShowLoading and the activity's bindToLifecycle(); only
 * getTypeList subscribes with ApiSubscriber(getV(), true). getTypeList routes its response to one
 * of two callbacks according to the flag it was called with. postTopicList and postStudyKnow both
 * end in postTopicListSuc with just the results, so the view gets the same shape from either
 * endpoint.
 */
package com.tornetec.android.presenter.index.index.topics;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.TopicListBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.ui.activity.index.topics.TopicsActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

import retrofit2.http.Field;

public class TopicsPresenter extends BasePresenter<TopicsActivity> {
    /**
     * @method 获取分类
     */
    public void getTypeList(final String typeFlag) {
        // typeFlag is final so the callback can branch on it after the reply arrives. The flag is
        // also the request's only argument.
        HttpRequest.getApiService().getTypeList(typeFlag)
                .compose(doNotShowLoading(TypeListBean.class))
                .compose(getV().<TypeListBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<TypeListBean>(getV(), true) {
                    @Override
                    public void onSuccess(TypeListBean typeListBean) {
                        // A typeFlag of "4" goes to getSecondSuc, "1" and "2" go to getThirdSuc. For
                        // any other value the response is dropped. A null typeFlag throws
                        // NullPointerException here, after the request has already returned.
                        if (typeFlag.equals("4")) {
                            getV().getSecondSuc(typeListBean);
                        } else if (typeFlag.equals("1") || typeFlag.equals("2")) {
                            getV().getThirdSuc(typeListBean);
                        }
                    }

                });
    }

    /**
     * @method 获取分类(全部学科)
     */
    public void getSubscribeType(final String type) {
        // The type argument is not sent, because getSubscribeTypeForDrop takes no arguments. type
        // only comes back with the reply, so getSubscribeType("x") ends in
        // getSubscribeTypeSuc(list, "x").
        HttpRequest.getApiService().getSubscribeTypeForDrop()
                .compose(doNotShowLoading(TypeListBean.class))
                .compose(getV().<TypeListBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<TypeListBean>() {
                    @Override
                    public void onSuccess(TypeListBean typeListBean) {
                        getV().getSubscribeTypeSuc(typeListBean, type);
                    }

                });
    }

    /**
     * @method 筛选列表
     */
    public void postTopicList(@Field("subject_id") String subject_id, @Field("type_id") String type_id, @Field("grade_id") String grade_id, @Field("type") String type) {
        // Retrofit ignores the @Field annotations here, because it only reads them on service
        // interface methods. The four values go to postTopicKnow by position.
        HttpRequest.getApiService().postTopicKnow(subject_id, type_id, grade_id, type)
                .compose(doNotShowLoading(TopicListBean.class))
                .compose(getV().<TopicListBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<TopicListBean>() {
                    @Override
                    public void onSuccess(TopicListBean topicBean) {
                        getV().postTopicListSuc(topicBean.getResults());
                    }
                });
    }

    /**
     * @method 筛选列表
     */
    public void postStudyKnow(@Field("subject_id") String subject_id, @Field("type_id") String type_id, @Field("grade_id") String grade_id, @Field("type") String type) {
        // Same filters and callback as postTopicList, but a different endpoint. Because both end
        // in postTopicListSuc with only the results, the view cannot tell which request produced a
        // list.
        HttpRequest.getApiService().postStudyKnow(subject_id, type_id, grade_id, type)
                .compose(doNotShowLoading(TopicListBean.class))
                .compose(getV().<TopicListBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<TopicListBean>() {
                    @Override
                    public void onSuccess(TopicListBean topicBean) {
                        getV().postTopicListSuc(topicBean.getResults());
                    }
                });
    }
}
