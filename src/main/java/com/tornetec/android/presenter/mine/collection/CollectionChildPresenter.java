/*
 * Issues collection-screen requests for CollectionChildFragment and hands each successful reply
 * back to it. Every method takes the API service from HttpRequest, composes a loading transformer
 * from the base presenter and then the view's bindToLifecycle transformer, and subscribes with an
 * ApiSubscriber built on the view. getSubscribeType and postColletion use showLoading, while
 * getTypeList uses doNotShowLoading typed to TypeListBean.
 */
package com.tornetec.android.presenter.mine.collection;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.MyFavoriteBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.mine.collection.CollectionChildFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class CollectionChildPresenter extends BasePresenter<CollectionChildFragment> {

    public void getSubscribeType(){
        HttpRequest.getApiService().getSubscribeType()
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeTypeBean>(getV(),true) {
                    @Override
                    public void onSuccess(SubscribeTypeBean bean) {
                        // getV() is read when the reply arrives, not when the request starts, so
                        // the callback reaches whatever view the presenter holds at that moment.
                        getV().getSubscribeTypeSucceed(bean);
                    }
                });
    }

    public void getTypeList(final String typeFlag){
        HttpRequest.getApiService().getTypeList(typeFlag)
                .compose(doNotShowLoading(TypeListBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TypeListBean>(getV(),true) {
                    @Override
                    public void onSuccess(TypeListBean bean) {
                        // Only the results list is forwarded, paired with the typeFlag this call
                        // was made with.
                        getV().getTypeListSuc(bean.getResults(),typeFlag);
                    }
                });
    }

    public void postColletion(String time,int subjectId,String userguid,int userId,int type){
        HttpRequest.getApiService().postFavorite(time,subjectId,userguid,userId,type)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MyFavoriteBean>(getV(),true) {
                    @Override
                    public void onSuccess(MyFavoriteBean bean) {
                        // subjectId and type are captured from the call arguments and echoed back
                        // with the MyFavoriteBean.
                        getV().postCollect(subjectId, type, bean);
                    }
                });
    }
}
