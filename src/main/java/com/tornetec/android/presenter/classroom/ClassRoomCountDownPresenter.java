/*
 * Runs two requests for the countdown screen, the countdown time and an image chosen by type. Each
 * request goes through the loading transformer and is bound to the activity's lifecycle, and each
 * success callback passes the bean to its own activity method.
 */
package com.tornetec.android.presenter.classroom;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.GaoKaoTimeBean;
import com.tornetec.android.bean.impl.ShowImgBean;
import com.tornetec.android.ui.activity.classroom.ClassRoomCountDownActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class ClassRoomCountDownPresenter extends BasePresenter<ClassRoomCountDownActivity> {
    /**
     * Takes no parameters and fetches the countdown time data.
     */
    public void postCollegeTime() {
        HttpRequest.getApiService().postCollegeTime().compose(this.<GaoKaoTimeBean>showLoading())
                .compose(getV().<GaoKaoTimeBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<GaoKaoTimeBean>(getV(), true) {
                    // Delivers the time bean to the activity's postCollegeTime.
                    @Override
                    public void onSuccess(GaoKaoTimeBean bean) {
                        getV().postCollegeTime(bean);
                    }
                });
    }

    /**
     * The type is passed unchanged to getImg, and the result is delivered to getImgSucceed.
     */
    public void getImg(String type) {
        HttpRequest.getApiService().getImg(type)
                .compose(this.<ShowImgBean>showLoading())
                .compose(getV().<ShowImgBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<ShowImgBean>(getV(), true) {
                    // Runs only on success. Error handling is left to ApiSubscriber, which is
                    // built with the view.
                    @Override
                    public void onSuccess(ShowImgBean bean) {
                        getV().getImgSucceed(bean);
                    }
                });
    }
}
