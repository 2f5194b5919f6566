/*
 * Each of the three requests builds its call from the api service, composes a loading transformer
 * and the fragment's bindToLifecycle(), and then forwards the success result to a fragment
 * callback. getTypeList is the only one that uses doNotShowLoading. It is also the only one that
 * hands back part of the response, its results list, together with the type it asked for.
 */
package com.tornetec.android.presenter.index.index.topTeacher;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.ExamListBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.index.topTeacher.TopClassificationFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

/**
 * Presenter for the classification fragment. It loads type lists, subscription types and the
 * exam list.
 */
public class TopClassificationPresenter extends BasePresenter<TopClassificationFragment> {

    /**
     * @method 获取分类
     */
    public void getTypeList(String type) {
        // The callback can read type because it is effectively final. Type goes back with the
        // results so the fragment can tell which type a reply belongs to. For example,
        // getTypeList("1") ends in getTypeListSuc(results, "1").
        HttpRequest.getApiService().getTypeList(type)
                .compose(doNotShowLoading(TypeListBean.class))
                .compose(getV().<TypeListBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<TypeListBean>(getV(), true) {
                    @Override
                    public void onSuccess(TypeListBean typeListBean) {
                        getV().getTypeListSuc(typeListBean.getResults(), type);
                    }

                });
    }

    /**
     * @method 获取分类
     */
    public void getSubscribeType() {
        // Same request, transformers and callback name as SearchPresenter.getSubscribeType, but
        // the bean goes to the fragment.
        HttpRequest.getApiService().getSubscribeType()
                .compose(showLoading())
                .compose(getV().<SubscribeTypeBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeTypeBean>(getV(), true) {
                    @Override
                    public void onSuccess(SubscribeTypeBean subscribeTypeBean) {
                        getV().getSubscribeTypeSucceed(subscribeTypeBean);
                    }

                });
    }

    /**
     * @method 获取考试列表
     */
    public void getExamList(int userId, String userguid, String subjectId, String typeId, String gradeId) {
        // The filters are forwarded as given and are not handed back with the result. The view
        // must remember which filters it asked for.
        HttpRequest.getApiService().getExamList(userId, userguid, subjectId, typeId, gradeId)
                .compose(showLoading())
                .compose(getV().<ExamListBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ExamListBean>(getV(), true) {
                    @Override
                    public void onSuccess(ExamListBean examListBean) {
                        getV().getExamListSucceed(examListBean);
                    }

                });
    }
}
