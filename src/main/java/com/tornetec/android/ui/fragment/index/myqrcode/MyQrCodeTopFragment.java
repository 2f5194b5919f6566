/*
 * Shows a QR-code image in ivContent. initData loads the URL from the "imgUrl" argument, and
 * getMyCodeImgSucceed later replaces the image with the URL from the presenter's reply.
 * getImgSucceed joins two steps: it takes the first image id from a ShowImgBean and asks the
 * presenter to make the code for the cached user.
 */
package com.tornetec.android.ui.fragment.index.myqrcode;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.MyQrCodeImgBean;
import com.tornetec.android.bean.impl.ShowImgBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.myqrcode.MyQrCodePresenter;
import com.tornetec.android.ui.base.BaseFragment;
import com.bumptech.glide.Glide;

public class MyQrCodeTopFragment extends BaseFragment<MyQrCodePresenter> {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Read once at construction; getImgSucceed needs its guid and a numeric id.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();
    private String imgUrl;
    @BindView(R.id.iv_content)
    ImageView ivContent;

    public static MyQrCodeTopFragment newInstance(String imgPath) {
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl",imgPath);
        MyQrCodeTopFragment fragment = new MyQrCodeTopFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle bundle) {
        // getArguments is not null-checked, so the fragment must be created through newInstance.
        imgUrl  = getArguments().getString("imgUrl");

        // Glide loads the URL into ivContent; a null "imgUrl" still reaches Glide unchanged.
        Glide.with(context).load(imgUrl).into(ivContent);
    }

    /**
     * 没有我的二维码，先生成，返回二维码。
     */
    public void getImgSucceed(ShowImgBean data) {

        // Needs at least one entry in data.getResults(); an empty list throws. The user id is
        // parsed with Integer.valueOf, and the fixed text is passed as the last argument.
        getP().makeMyCodeImg(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()),
                data.getResults().get(0).getId()+"","最亮的砖石，需要最痛的打磨");
    }

    /**
     * 获取我的二维码成功之后
     */
    public void getMyCodeImgSucceed(MyQrCodeImgBean bean) {
        // Replaces whatever initData loaded into ivContent.
        Glide.with(context).load(bean.getResults()).into(ivContent);
    }

    @Override
    public MyQrCodePresenter newP() {
        return new MyQrCodePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myqrcode;
    }
}
