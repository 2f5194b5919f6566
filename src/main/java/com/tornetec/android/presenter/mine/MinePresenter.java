/*
 * Loads personal-center data for the mine fragment from a user guid and id and passes the
 * CenterMessageBean to loadMenuList.
 */
package com.tornetec.android.presenter.mine;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.CenterMessageBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.mine.MineFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class MinePresenter extends BasePresenter<MineFragment> {

    //获取个人中心信息
    public void getCenterMessage(String userguid, int userId) {
        // The view here is a fragment rather than an activity, so bindToLifecycle ties the request
        // to the fragment's lifecycle.
        HttpRequest.getApiService().getCenterMessage(userguid, userId).compose(showLoading()).compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<CenterMessageBean>(this.getV(), true) {
            @Override
            public void onSuccess(CenterMessageBean centerMessageBean) {
                getV().loadMenuList(centerMessageBean);
            }
        });
    }

}
