/*
 * Drives the QR-code screen of MyQrCodeActivity with four requests: listing the user's codes,
 * loading a code fragment image, generating a new code, and loading the encouragement text. Each
 * method sends one api-service request through the loading and lifecycle transformers and maps its
 * success to a matching callback on the activity. The methods share no state, so they can be
 * called in any order. A code is generated from an imgId and content that the caller supplies.
 */
package com.tornetec.android.presenter.index.index.myqrcode;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.EncouragementTextBean;
import com.tornetec.android.bean.impl.MyCodeImgBean;
import com.tornetec.android.bean.impl.MyQrCodeImgBean;
import com.tornetec.android.bean.impl.ShowImgBean;
import com.tornetec.android.ui.activity.index.MyQrCodeActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class MyCodePresenter extends BasePresenter<MyQrCodeActivity> {
    //我的二维码列表
    public void getMyCodeImg(String userguid, int userId){
        HttpRequest
                .getApiService()
                .getMyCodeImg(userguid,userId)
                .compose(showLoading())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MyCodeImgBean>(getV(), true) {
                    @Override
                    public void onSuccess(MyCodeImgBean myCodeImgBean) {getV().getMyCodeImgSucceed(myCodeImgBean);}
                });
    }

    //显示二维码片段
    public void getImg(String type, final String Content){
        // Content is final so that the anonymous subscriber can capture it. It is not sent to the
        // server. Instead it is handed back with the ShowImgBean, so the activity receives the
        // text it asked with alongside the image.
        HttpRequest
                .getApiService()
                .getImg(type)
                .compose(showLoading())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ShowImgBean>(getV(), true) {
                    @Override
                    public void onSuccess(ShowImgBean showImgBean) {getV().getImgSucceed(showImgBean,Content);
                    }
                });
    }

    //生成二维码接口
    public void makeMyCodeImg(String userguid,int userId,String imgId,String content){
        // userguid, userId, imgId and content are forwarded in that order, and the resulting
        // MyQrCodeImgBean goes to makeMyCodeImgSucceed.
        HttpRequest
                .getApiService()
                .makeMyCodeImg(userguid,userId,imgId,content)
                .compose(showLoading())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MyQrCodeImgBean>(getV(), true) {
                    @Override
                    public void onSuccess(MyQrCodeImgBean myQrCodeImgBean) {getV().makeMyCodeImgSucceed(myQrCodeImgBean);}
                });
    }

    //获取文案
    public void postTextList(int pageIndex ,String userguid, int userId){
        HttpRequest
                .getApiService()
                .getEncouragementText()
                .compose(showLoading())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<EncouragementTextBean>(getV(), true) {
                    @Override
                    public void onSuccess(EncouragementTextBean encouragementTextBean) {getV().postEncouragementImg(encouragementTextBean);}
                });
    }

}
