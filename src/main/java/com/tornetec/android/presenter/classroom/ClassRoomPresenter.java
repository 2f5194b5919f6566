/*
 * Fetches the classroom banner for the class fragment and passes a successful result to
 * getClassBannerSucceed.
 */
package com.tornetec.android.presenter.classroom;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.ClassroomBannerBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.classroom.ClassRoomFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

/**
 * main>班级优学:数据处理
 */
public class ClassRoomPresenter extends BasePresenter<ClassRoomFragment> {
    /**
     * Uses doNotShowLoading instead of showLoading, so the banner loads without the loading
     * display the other classroom presenters use.
     */
    public void getClassBanner(String userguid, int userId) {
        HttpRequest.getApiService().getClassBanner(userguid, userId)
                .compose(doNotShowLoading(ClassroomBannerBean.class))
                .compose(getV().<ClassroomBannerBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ClassroomBannerBean>(getV(), true) {
                    @Override
                    public void onSuccess(ClassroomBannerBean bean) {
                        getV().getClassBannerSucceed(bean);
                    }
                });
    }
}
