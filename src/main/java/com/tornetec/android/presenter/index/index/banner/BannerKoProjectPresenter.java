/*
 * Requests the project that a banner jumps to, by id and type, and passes the JumpProjectBean
 * reply to the activity's postJumpKoProject.
 */
package com.tornetec.android.presenter.index.index.banner;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.JumpProjectBean;
import com.tornetec.android.ui.activity.index.banner.BanneKoProjectActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class BannerKoProjectPresenter extends BasePresenter<BanneKoProjectActivity> {

    public void postJumpKoProject(String id, int type){
        // showLoading is applied before the lifecycle binding; the presenter holds no state
        // between calls, so each tap sends a new request with the id and type unchanged.
        HttpRequest.getApiService().postJumpProject(id,type)
                .compose(showLoading())
                .compose((getV().<JumpProjectBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<JumpProjectBean>(getV(),true) {
                    @Override
                    public void onSuccess(JumpProjectBean jumpProjectBean) {
                        getV().postJumpKoProject(jumpProjectBean);
                    }
                });
    }
}
