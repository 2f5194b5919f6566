package com.tornetec.android.presenter.index.index.ko;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.KOPlanBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.index.ko.KOListFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

/**
 * All four loaders hand their result to the same getKoListSucceed. The fragment cannot tell which
 * endpoint answered, so the caller must track which list it asked for.
 */
public class KOListPresenter extends BasePresenter<KOListFragment> {
    /**
     * page is an int here, while most other presenters pass paging values as strings.
     */
    public void getKOList(int page, String token, String userId) {
        HttpRequest.getApiService().getKOList(page, token,userId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<KOPlanBean>(getV(), true) {
                    @Override
                    public void onSuccess(KOPlanBean data) {
                        getV().getKoListSucceed(data);
                    }
                });
    }

    public void getStudentKOList(int page, String token, String userId) {
        HttpRequest.getApiService().getStudentKOList(page, token,userId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<KOPlanBean>(getV(), true) {
                    @Override
                    public void onSuccess(KOPlanBean data) {
                        getV().getKoListSucceed(data);
                    }
                });
    }

    /**
     * This is the same endpoint as KoPresenter.getKoRecommed, but the result goes to the shared
     * list callback instead.
     */
    public void getKoRecommed(int page, String token, String userId) {
        HttpRequest.getApiService().getKoRecommed(page, token,userId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<KOPlanBean>(getV(), true) {
                    @Override
                    public void onSuccess(KOPlanBean data) {
                        getV().getKoListSucceed(data);
                    }
                });
    }

    public void getKoRecommedByStudent(int page, String token, String userId) {
        HttpRequest.getApiService().getKoRecommedByStudent(page, token, userId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<KOPlanBean>(getV(), true) {
                    @Override
                    public void onSuccess(KOPlanBean data) {
                        getV().getKoListSucceed(data);
                    }
                });
    }
}
