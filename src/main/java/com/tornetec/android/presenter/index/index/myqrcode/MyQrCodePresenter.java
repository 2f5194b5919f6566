/*
 * Gives MyQrCodeTopFragment two requests: one generates a QR code from an image id and content,
 * and one loads the image for a type. Both use the same loading and lifecycle transformers as the
 * other presenters.
 */
package com.tornetec.android.presenter.index.index.myqrcode;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.MyQrCodeImgBean;
import com.tornetec.android.bean.impl.ShowImgBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.index.myqrcode.MyQrCodeTopFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class MyQrCodePresenter extends BasePresenter<MyQrCodeTopFragment> {
    //我的二维码
    public void makeMyCodeImg(String userguid,int userId,String imgId,String content){
        HttpRequest
                .getApiService()
                .makeMyCodeImg(userguid,userId,imgId,content)
                .compose(showLoading())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MyQrCodeImgBean>(getV(), true) {
                    @Override
                    public void onSuccess(MyQrCodeImgBean myQrCodeImgBean) {
                        // The generated code is reported through getMyCodeImgSucceed, not through
                        // a make... callback, so the fragment's handler name differs from the
                        // request's name.
                        getV().getMyCodeImgSucceed(myQrCodeImgBean);
                    }
                });
    }

    //显示二维码片段
    public void getImg(String type){
        // Unlike MyCodePresenter.getImg, no content travels with this request, so only the
        // ShowImgBean is returned.
        HttpRequest
                .getApiService()
                .getImg(type)
                .compose(showLoading())
                .compose(this.getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ShowImgBean>(getV(), true) {
                    @Override
                    public void onSuccess(ShowImgBean showImgBean) {
                        getV().getImgSucceed(showImgBean);
                    }
                });
    }
}
