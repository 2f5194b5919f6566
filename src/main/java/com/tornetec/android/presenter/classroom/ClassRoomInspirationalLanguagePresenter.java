/*
 * Loads the encouragement image list for the class encouragement detail activity. It issues the
 * same postEncouragementImg request as the previous-classes presenter but targets an activity.
 */
package com.tornetec.android.presenter.classroom;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.EncouragementListBean;
import com.tornetec.android.ui.activity.classroom.ClassRoomInspirationalLanguageActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

/**
 * 班级优学：班级鼓励详情
 */

public class ClassRoomInspirationalLanguagePresenter extends BasePresenter<ClassRoomInspirationalLanguageActivity> {
    /**
     * All three arguments go to the request unchanged, and a successful bean is returned through
     * the activity's postEncouragementImg.
     */
    public void postPreviousList(int pageIndex, String userguid, int userId) {
        HttpRequest.getApiService().postEncouragementImg(pageIndex, userguid, userId)
                .compose(this.<EncouragementListBean>showLoading())
                .compose(getV().<EncouragementListBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<EncouragementListBean>(getV(), true) {
                    @Override
                    public void onSuccess(EncouragementListBean bean) {
                        getV().postEncouragementImg(bean);
                    }
                });
    }
}
