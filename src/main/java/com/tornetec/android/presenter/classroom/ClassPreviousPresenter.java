/*
 * Loads one page of encouragement images for the previous-classes fragment and hands the result to
 * the fragment.
 */
package com.tornetec.android.presenter.classroom;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.EncouragementListBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.classroom.ClassPreviousFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class ClassPreviousPresenter extends BasePresenter<ClassPreviousFragment> {
    /**
     * Sends pageIndex, userguid and userId unchanged, shows the loading transformer, and binds the
     * request to the view's lifecycle.
     */
    public void postPreviousList(int pageIndex, String userguid, int userId) {
        HttpRequest.getApiService().postEncouragementImg(pageIndex, userguid, userId)
                .compose(this.<EncouragementListBean>showLoading())
                .compose(getV().<EncouragementListBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<EncouragementListBean>(getV(), true) {
                    // Runs only for a successful response and passes the whole bean to the
                    // fragment's postEncouragementImg.
                    @Override
                    public void onSuccess(EncouragementListBean bean) {
                        getV().postEncouragementImg(bean);
                    }
                });
    }
}
