package com.tornetec.android.presenter.index.index.reviews;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.UnitDetailBean;
import com.tornetec.android.bean.impl.UntilKnowledgeBean;
import com.tornetec.android.ui.activity.index.reviews.UnitTestActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

/**
 * Presenter for UnitTestActivity.
 */
public class UnitTestPresenter extends BasePresenter<UnitTestActivity> {
    /**
     * Argument order is userId, unitId, tkn. getUntiDetail orders them differently.
     */
    public void getUntilKnowledge(String userId,int unitId,String tkn){
        HttpRequest
                .getApiService()
                .getUntilKnowledge(userId,unitId,tkn)
                .compose(showLoading())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<UntilKnowledgeBean>(getV(), true) {
                    @Override
                    public void onSuccess(UntilKnowledgeBean untilKnowledgeBean) {
                        getV().getUntilKnowledgeSucceed(untilKnowledgeBean);
                    }
                });
    }

    /**
     * Here tkn comes before unitId, unlike getUntilKnowledge. mode passes through unchanged, and
     * the detail arrives at getUntilDetailSucceed.
     */
    public void getUntiDetail(String userId, String tkn,int unitId,String mode){
        HttpRequest
                .getApiService()
                .getUntiDetail(userId,tkn,unitId,mode)
                .compose(showLoading())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<UnitDetailBean>(getV(), true) {
                @Override
                public void onSuccess(UnitDetailBean untilDetailBean) { getV().getUntilDetailSucceed(untilDetailBean);
                }
        });
    }

}
