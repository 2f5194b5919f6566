/*
 * Presenter for the help screen, with a single request: the help-centre data for one user is
 * fetched behind a loading indicator and delivered to MineHelpActivity. The presenter keeps no
 * state between calls.
 */
package com.tornetec.android.presenter.mine.help;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.HelpCenterBean;
import com.tornetec.android.ui.activity.mine.help.MineHelpActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class HelpPresenter extends BasePresenter<MineHelpActivity> {

    /**
     * Fetches help-centre entries for userguid and hands the whole bean to the view.
     * getHeleCenterSucceed is called only on success.
     */
    public void getHeleCenter(String userguid){
        HttpRequest.getApiService().getHeleCenter(userguid)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<HelpCenterBean>(getV(),true) {
                    @Override
                    public void onSuccess(HelpCenterBean helpCenterBean) {
                        getV().getHeleCenterSucceed(helpCenterBean);
                    }
                });
    }
}
