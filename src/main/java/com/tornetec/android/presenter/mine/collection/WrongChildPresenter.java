/*
 * Serves WrongChildFragment with the same subscription-type and type-list loading as the note and
 * collection presenters, plus the postWrong and deleteWrong calls. Each method makes one API call
 * through HttpRequest, composes a loading transformer and the view's bindToLifecycle, and passes
 * the successful result to a single fragment method. getTypeList alone uses doNotShowLoading.
 */
package com.tornetec.android.presenter.mine.collection;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.NullBean;
import com.tornetec.android.bean.impl.MyWrongBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.mine.collection.WrongChildFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class WrongChildPresenter extends BasePresenter<WrongChildFragment> {

    public void getSubscribeType(){
        HttpRequest.getApiService().getSubscribeType()
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeTypeBean>(getV(),true) {
                    @Override
                    public void onSuccess(SubscribeTypeBean bean) {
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
                        // Results are forwarded paired with the captured typeFlag, so each reply
                        // carries the flag of its own request even when several calls overlap.
                        getV().getTypeListSuc(bean.getResults(),typeFlag);
                    }
                });
    }
    public void postWrong(String time,int subjectId,String userguid,int userId){
        HttpRequest.getApiService().postWrong(time,subjectId,userguid,userId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MyWrongBean>(getV(),true) {
                    @Override
                    public void onSuccess(MyWrongBean bean) {
                        // subjectId, captured from the call arguments, is sent back with the
                        // MyWrongBean so the fragment knows which subject the reply concerns.
                        getV().postWrong(subjectId, bean);
                    }
                });
    }

    public void deleteWrong(int wrongId,String userguid,String userId){
        // Integer.valueOf throws NumberFormatException when userId is null or not a decimal
        // integer, so no request goes out.
        HttpRequest.getApiService().deleteWrong(wrongId,userguid,Integer.valueOf(userId))
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<NullBean>(getV(),true) {
                    @Override
                    public void onSuccess(NullBean bean) {
                        // Success is signalled without wrongId; the NullBean body is not read.
                        getV().deleteSuccess();
                    }
                });
    }

}
