package com.tornetec.android.presenter.webview;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.BaseDataBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.base.BaseWebViewActivity;
import com.tornetec.android.utils.netUtils.HttpRequest;

/**
 * Presenter for the web-view activity. It requests page data for a page name and passes the result
 * back to the bound activity.
 */
public class WebPresenter extends BasePresenter<BaseWebViewActivity> {
    public void getWebData(String pageName){
        HttpRequest
                .getApiService()
                .getWebData(pageName)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseDataBean>(getV(),true) {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean) {
                        getV().getWebData(baseDataBean);
                    }
                });
    }
}
