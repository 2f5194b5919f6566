/*
 * Presenter for the downloads screen, following the same pattern as the course screen: one request
 * per method, a lifecycle binding to DownloadActivity, and a single view callback on success. It
 * adds deletion by id alongside paged listing. The presenter holds no state, so a delete does not
 * reload the list on its own; the view has to request a new page itself. Subscribe types and type
 * lists are fetched the same way as on the other list screens.
 */
package com.tornetec.android.presenter.mine.download;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.NullBean;
import com.tornetec.android.bean.impl.DownloadBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.ui.activity.mine.download.DownloadActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class DownloadPresenter extends BasePresenter<DownloadActivity> {

    /**
     * Unlike the course list, pageIndex goes first to postDownloadList. All arguments pass through in
     * the same order they are received.
     */
    public void postDownLoad(int pageIndex, String userguid, int userId,int subjectId,int type){
        HttpRequest.getApiService().postDownloadList(pageIndex, userguid, userId,subjectId,type)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<DownloadBean>(getV(), true) {
                    @Override
                    public void onSuccess(DownloadBean downloadBean) {
                        // Unlike the course screen, only the bean is passed back; the filter
                        // values used for the request are not returned with it.
                        getV().postDownload(downloadBean);
                    }
                });
    }

    public void deleteDownload(int id,String userguid, int userId){
        // Arguments keep their order, with id first. The NullBean response carries nothing the
        // view uses, and deleteSuccess receives no payload, so the view has to know itself which
        // item was removed.
        HttpRequest.getApiService().deleteDownload(id,userguid,userId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<NullBean>(getV(), true) {
                    @Override
                    public void onSuccess(NullBean nullBean) {
                        getV().deleteSuccess();
                    }
                });
    }

    public void getSubscribeType(){
        // Shows a loading indicator, then passes the whole SubscribeTypeBean to the view.
        HttpRequest.getApiService().getSubscribeType()
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeTypeBean>(getV(), true) {
                    @Override
                    public void onSuccess(SubscribeTypeBean subscribeTypeBean) {
                        getV().getSubscribeTypeSucceed(subscribeTypeBean);
                    }
                });
    }

    public void getTypeList(String platformGradeType){
        // Loads without an indicator, and only getResults() reaches the view, along with the
        // platformGradeType that was requested.
        HttpRequest.getApiService().getTypeList(platformGradeType)
                .compose(doNotShowLoading(TypeListBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TypeListBean>(getV(),true) {
                    @Override
                    public void onSuccess(TypeListBean typeListBean) {
                        getV().getTypeListSuc(typeListBean.getResults(), platformGradeType);
                    }
                });
    }
}
