/*
 * Backs the subject ranking list fragment with two independent requests, the rank data and the
 * available subject types. Each request shows loading, is bound to the fragment's lifecycle and
 * delivers a successful bean to a matching fragment callback.
 */
package com.tornetec.android.presenter.classroom;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.SubjectRankBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.classroom.SubjectRankListFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

/**
 * 班级优学：学科排行>学科排行列表
 */
public class SubjectRankListPresenter extends BasePresenter<SubjectRankListFragment> {
    /**
     * Takes userId as a String while the request needs an int. rankType and subjectId are passed
     * through unchanged.
     */
    public void getSubjectRank(String userId, String userguid, int rankType, int subjectId) {
        // userId must be a decimal integer string such as "2". Null or a non-numeric value makes
        // Integer.valueOf throw before any request is made.
        HttpRequest.getApiService().getSubjectRank(Integer.valueOf(userId), userguid, rankType, subjectId)
                .compose(this.<SubjectRankBean>showLoading())
                .compose(getV().<SubjectRankBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SubjectRankBean>(getV(), true) {
                    // Only successful responses reach postSubjectRankListData, and the bean is
                    // passed on whole.
                    @Override
                    public void onSuccess(SubjectRankBean bean) {
                        getV().postSubjectRankListData(bean);
                    }
                });
    }

    /**
     * Needs no user parameters and can be called before or after getSubjectRank, because the two
     * requests do not depend on each other.
     */
    public void getSubscribeType() {
        HttpRequest.getApiService().getSubscribeType()
                .compose(this.<SubscribeTypeBean>showLoading())
                .compose(getV().<SubscribeTypeBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeTypeBean>(getV(), true) {
                    // Hands the subject type list to getSubscribeTypeSucceed.
                    @Override
                    public void onSuccess(SubscribeTypeBean bean) {
                        getV().getSubscribeTypeSucceed(bean);
                    }
                });
    }

}
