/*
 * Sends the unit-unlock request for a user id and token, and passes the LockSubjectBean reply to
 * the activity's postLockSubject.
 */
package com.tornetec.android.presenter.index.index;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.LockSubjectBean;
import com.tornetec.android.ui.activity.index.UnlockZoneActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class UnlockZonePresenter extends BasePresenter<UnlockZoneActivity> {
    /*
     *接口:  单元解锁
     * */
    public void postLockSubject(int uid, String token) {
        // uid and token are forwarded as given; the reply goes through showLoading and the
        // activity's lifecycle binding, and nothing is kept between calls, so repeated calls send
        // repeated requests.
        HttpRequest.getApiService().postLockSubject(uid, token)
                .compose(showLoading())
                .compose((getV().<LockSubjectBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<LockSubjectBean>(getV(), true) {
                    @Override
                    public void onSuccess(LockSubjectBean lockSubjectBean) {
                        getV().postLockSubject(lockSubjectBean);
                    }
                });
    }
}
