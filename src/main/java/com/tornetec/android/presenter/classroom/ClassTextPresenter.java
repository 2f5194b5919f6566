package com.tornetec.android.presenter.classroom;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.EncouragementTextBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.classroom.ClassTextFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class ClassTextPresenter extends BasePresenter<ClassTextFragment> {
    /**
     * userguid and userId are never sent, because the request takes no arguments. pageIndex is only
     * passed back to the view along with the text result.
     */
    public void postTextList(int pageIndex, String userguid, int userId) {
        HttpRequest.getApiService().getEncouragementText()
                .compose(this.<EncouragementTextBean>showLoading())
                .compose(getV().<EncouragementTextBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<EncouragementTextBean>(getV(), true) {
                    @Override
                    public void onSuccess(EncouragementTextBean bean) {
                        getV().postEncouragementImg(bean, pageIndex);
                    }
                });
    }
}
