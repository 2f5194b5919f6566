/*
 * Shows the user's personal QR card and builds a swipeable set of generated poster images. On
 * start it sets up a bottom pager of two fragments and asks the presenter for the card data and an
 * encouragement text list. The first text of that list, or a tapped encouragement in the bottom
 * fragment, is sent to getImg. getImgSucceed then requests one generated image per returned
 * template. makeMyCodeImgSucceed collects the resulting URLs in imgUrls and builds the top pager
 * once the count reaches imgNum. The share button only shows a toast for each share target.
 */
package com.tornetec.android.ui.activity.index;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.EncouragementTextBean;
import com.tornetec.android.bean.impl.MyCodeImgBean;
import com.tornetec.android.bean.impl.MyQrCodeImgBean;
import com.tornetec.android.bean.impl.ShowImgBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.index.index.myqrcode.MyCodePresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.tornetec.android.ui.fragment.index.myqrcode.ArticleFragment;
import com.tornetec.android.ui.fragment.index.myqrcode.MyQrCodeTopFragment;
import com.tornetec.android.ui.fragment.myqrcode.EncouragementFragment;
import com.tornetec.android.utils.ToastUtil;
import com.tornetec.android.widget.CircleImageView;
import com.tornetec.android.widget.SharePopupWindow;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MyQrCodeActivity extends BaseActivity<MyCodePresenter> {
    @BindView(R.id.iv_toolbars_right_icon)
    ImageView ivToolbarsRightIcon;
    @BindView(R.id.ll_toolbar_right)
    LinearLayout llToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.vp_qrcode)
    ViewPager vpQrcode;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tl_bottom_menu)
    TabLayout tlBottomMenu;
    @BindView(R.id.vp_bottom_container)
    ViewPager vpBottomContainer;
    @BindView(R.id.tl_top_menu)
    TabLayout tlTopMenu;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;

    private ArticleFragment articleFragment;
    private EncouragementFragment encouragementFragment;
    private List<String> imgUrls = new ArrayList<>();
    /**
     * The number of image URLs expected from the latest getImg result. makeMyCodeImgSucceed
     * compares imgUrls.size() against it to know when every image has arrived.
     */
    private int imgNum;

    /**
     * Read once, when the activity object is created. Later calls pass its id through
     * Integer.valueOf, which throws if the id is not numeric.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();

    @Override
    public int getLayoutId() {
        return R.layout.activity_myqrcode;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBars(getString(R.string.text_personal_qrcode));
        ivToolbarsRightIcon.setVisibility(View.VISIBLE);
        ivToolbarsRightIcon.setImageResource(R.drawable.ic_share_gray);
        initBottomViewPager();
        getP().getMyCodeImg(userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()));
        getP().postTextList(1, userLoginInfoBean.getUserguid(), Integer.valueOf(userLoginInfoBean.getId()));
    }


    @Override
    public MyCodePresenter newP() {
        return new MyCodePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void initBottomViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        String[] titls = {"邀请说明", "励志语"};
        articleFragment = ArticleFragment.newInstance();
        encouragementFragment = EncouragementFragment.newInstance();
        fragments.add(articleFragment);
        fragments.add(encouragementFragment);
        // The titles array supplies the tab labels for the two fragments, in the same order as the
        // fragment list.
        vpBottomContainer.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, titls));
        tlBottomMenu.setupWithViewPager(vpBottomContainer);
        // A tap on an encouragement passes its text to getImg with "506", which starts a new round
        // of poster image requests.
        encouragementFragment.setOnEncourageClickListener(content -> getP().getImg("506", content));
    }

    private void initTopViewPager(List<String> imgUrls) {
        // Old pages are removed before a new adapter is set, so a rebuilt set replaces the
        // previous images instead of adding to them.
        vpQrcode.removeAllViews();
        List<Fragment> fragments = new ArrayList<>();
        // The titles array is sized to match the pages but never filled, so every entry is null.
        String[] titls = new String[imgUrls.size()];
        for (int i = 0; i < imgUrls.size(); i++) {
            fragments.add(MyQrCodeTopFragment.newInstance(imgUrls.get(i)));
        }
        vpQrcode.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, titls));
        tlTopMenu.setupWithViewPager(vpQrcode);
    }

    public void getMyCodeImgSucceed(MyCodeImgBean myCodeImgBean) {
        // Each "|" in the description becomes a line break. A null description throws
        // NullPointerException here.
        tvContent.setText(myCodeImgBean.getDesc().replace("|", "\n"));//内容
        Glide.with(this).load(myCodeImgBean.getLogo()).into(ivHead);//头像
        Glide.with(this).load(myCodeImgBean.getCodeimg()).into(ivQrcode);//顶部图片
    }

    public void getImgSucceed(ShowImgBean showImgBean, String content) {
        List<ShowImgBean.ResultsBean> data = showImgBean.getResults();
        // imgNum is reset and imgUrls is cleared before the requests go out, so each round counts
        // from zero. For example, three templates give imgNum = 3 and three makeMyCodeImg calls.
        // An empty result gives imgNum = 0 and no requests, so the top pager is left unchanged.
        imgNum = data.size();
        imgUrls.clear();
        for (int i = 0; i < data.size(); i++) {
            // The template id is turned into a string by appending "".
            getP().makeMyCodeImg(userLoginInfoBean.getUserguid(),
                    Integer.valueOf(userLoginInfoBean.getId()),
                    showImgBean.getResults().get(i).getId() + "", content);
        }
    }

    public void makeMyCodeImgSucceed(MyQrCodeImgBean myQrCodeImgBean) {
        imgUrls.add(myQrCodeImgBean.getResults());
        // For example, with imgNum = 3, the third reply brings the size to 3 and builds the pager.
        // The pages follow the order in which this method received the URLs.
        if (imgUrls.size() == imgNum) {
            initTopViewPager(imgUrls);
        }//顶部滑动图片
    }

    public static void toMyQrCodeActivity(Activity activity) {
        Router.newIntent(activity).to(MyQrCodeActivity.class).launch();
    }

    public void postEncouragementImg(EncouragementTextBean encouragementTextBean) {
        // Only the first text of the list is used. An empty list throws IndexOutOfBoundsException.
        getP().getImg("506", encouragementTextBean.getResults().get(0).getContent());
    }

    @OnClick(R.id.iv_toolbars_right_icon)
    public void onViewClicked() {
        // Each tap creates and shows a new popup. Every share option in it only shows a toast.
        SharePopupWindow sharePopupWindow = new SharePopupWindow(context, getWindow().getDecorView(),
                R.layout.pop_share);
        sharePopupWindow.showDefault(getWindow().getDecorView());
        sharePopupWindow.setListener(new SharePopupWindow.OnShareListener() {
            @Override
            public void onShareWechatClick() {
                ToastUtil.showShort("分享到微信");
            }

            @Override
            public void onShareFriendsClick() {
                ToastUtil.showShort("分享到微信盆友圈");
            }

            @Override
            public void onShareQQClick() {
                ToastUtil.showShort("分享到QQ");
            }

            @Override
            public void onShareQQSpaceClick() {
                ToastUtil.showShort("分享到QQ空间");
            }
        });
    }


}
