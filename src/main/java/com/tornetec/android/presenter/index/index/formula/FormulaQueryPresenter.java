/*
 * Fetches the subscribed grade types for the formula query list and passes the SubscribeTypeBean
 * reply to the activity's getSubscribeType.
 */
package com.tornetec.android.presenter.index.index.formula;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.ui.activity.index.formula.FormulaQueryActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class FormulaQueryPresenter extends BasePresenter<FormulaQueryActivity> {
    /*
    * 接口：订阅年级 --> 公式查询列表
    * */
    public void getSubscribeType(){
        // No parameters are sent and nothing is cached, so each call fetches the list again; the
        // reply passes through showLoading and the activity's lifecycle binding.
        HttpRequest.getApiService().getSubscribeType()
                .compose(showLoading())
                .compose((getV().<SubscribeTypeBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<SubscribeTypeBean>(getV(), true) {
                    @Override
                    public void onSuccess(SubscribeTypeBean subscribeTypeBean) {
                        getV().getSubscribeType(subscribeTypeBean);
                    }
                });
    }
}
