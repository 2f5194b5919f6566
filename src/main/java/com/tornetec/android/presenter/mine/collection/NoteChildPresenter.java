/*
 * Drives NoteChildFragment: it loads subscription types and type lists, posts a note, deletes a
 * note and sends an operation request, each as one network call whose success is reported to one
 * fragment method. All calls take the API service from HttpRequest and compose a loading
 * transformer (doNotShowLoading for getTypeList, showLoading for the rest) before the view's
 * bindToLifecycle transformer. Each subscriber is created with the view, and onSuccess reads
 * getV() only when the reply comes.
 */
package com.tornetec.android.presenter.mine.collection;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.bean.NullBean;
import com.tornetec.android.bean.impl.MyNoteBean;
import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.mine.collection.NoteChildFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class NoteChildPresenter extends BasePresenter<NoteChildFragment> {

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
                        // The bean's results list is forwarded together with the typeFlag this
                        // call was made with, so each reply carries the flag of its own request.
                        getV().getTypeListSuc(bean.getResults(),typeFlag);
                    }
                });
    }

    public void postNote(String time,int subjectId,String userguid,int userId){
        HttpRequest.getApiService().postNote(time,subjectId,userguid,userId)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MyNoteBean>(getV(),true) {
                    @Override
                    public void onSuccess(MyNoteBean bean) {
                        // subjectId is echoed back with the response, tying the returned
                        // MyNoteBean to the subject that was posted.
                        getV().postNote(subjectId, bean);
                    }
                });
    }

    public void deleteNote(int noteId,String userguid,String userId){
        // userId must be a decimal integer string; Integer.valueOf throws NumberFormatException
        // for null or non-numeric text, before any request is sent.
        HttpRequest.getApiService().deleteNote(noteId,userguid,Integer.valueOf(userId))
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<NullBean>(getV(),true) {
                    @Override
                    public void onSuccess(NullBean bean) {
                        // The NullBean body is not read; reaching onSuccess alone triggers the
                        // callback.
                        getV().deleteSuccess();
                    }
                });
    }

    /**
     * Sends the op fields through the shared doOperation endpoint unchanged; on success the
     * fragment's likeSuccess is called and the BaseBean reply is not read.
     */
    public void doAttentionOperation(String userguid, int userId, String opId, String opType, String opValue, String opObj) {
        HttpRequest.getApiService().doOperation(userguid, userId, opId, opType, opValue, opObj)
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseBean>(getV(), true) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getV().likeSuccess();
                    }
                });
    }
}
