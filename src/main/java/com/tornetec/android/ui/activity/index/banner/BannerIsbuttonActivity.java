/*
 * Shows one banner's image with a single button and, on a tap, opens the screen selected by that
 * button's item type. toBannerIsbuttonActivity passes the BannerBean as a serializable extra under
 * "BANNER". initData reads it back and fills the image and the button text, and onViewClicked
 * dispatches on the first button's itemtype. Only the first entry of the button list is ever used,
 * and the screen has no presenter.
 */
package com.tornetec.android.ui.activity.index.banner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.IndexInfoBean;
import com.tornetec.android.ui.activity.index.DailyRecommendedActivity;
import com.tornetec.android.ui.activity.index.UnlockZoneActivity;
import com.tornetec.android.ui.activity.index.formula.FormulaQueryActivity;
import com.tornetec.android.ui.activity.index.free.FreePaperActivity;
import com.tornetec.android.ui.activity.index.ko.KoActivity;
import com.tornetec.android.ui.activity.index.topTeacher.SiteAnalysisActivity;
import com.tornetec.android.ui.activity.index.topics.TopicsDetailActivity;
import com.tornetec.android.ui.activity.mine.balance.BalanceActivity;
import com.tornetec.android.ui.activity.mine.coupons.CouponsActivity;
import com.tornetec.android.ui.activity.mine.vip.VipActivity;
import com.tornetec.android.ui.base.BaseActivity;
import com.bumptech.glide.Glide;

public class BannerIsbuttonActivity extends BaseActivity {
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.tv_botton)
    TextView tvBotton;
    /**
     * Set in initData from the intent and read again by onViewClicked on every tap.
     */
    IndexInfoBean.BannerBean bannerBean;

    @Override
    public int getLayoutId() {

        return R.layout.activity_banner_isbottion;
    }

    /**
     * Returns null, so this screen makes no presenter calls.
     */
    @Override
    public Object newP() {
        return null;
    }

    /**
     * The image and text are loaded only when the banner has at least one button; with a null or
     * empty list the views stay unfilled.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bannerBean = (IndexInfoBean.BannerBean) bundle.getSerializable("BANNER");
            if (bannerBean.getButton() != null && bannerBean.getButton().size() > 0) {
                tvBotton.setText(bannerBean.getButton().get(0).getTitle());
                Glide.with(context).load(bannerBean.getImg()).into(ivContent);
            }
        }
    }

    /**
     * The key "BANNER" must match the one initData reads with getSerializable.
     */
    public static void toBannerIsbuttonActivity(Activity context, IndexInfoBean.BannerBean data) {
        Router.newIntent(context).to(BannerIsbuttonActivity.class).putSerializable("BANNER", data).launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_botton)
    public void onViewClicked() {
        // Guards the get(0) calls below against a null or empty button list.
        if (bannerBean.getButton() == null || bannerBean.getButton().size() == 0) {
            return;
        }
        // Each item type from 401 to 414 has a case; any other value falls through the switch and
        // the tap does nothing.
        switch (bannerBean.getButton().get(0).getItemtype()) {
            // 外部链接：用浏览器打开
            case 401:
                // For this type the button's id is parsed as a URI and handed to ACTION_VIEW, so
                // whichever installed app can view that URI handles it.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(bannerBean.getButton().get(0).getId()));
                startActivity(intent);
                break;
            //每日推荐
            case 402:
                // The id is turned into a String by concatenating it with "", and the fixed 3 and
                // the button's itemvalue are passed as further arguments.
                DailyRecommendedActivity.toDailyRecommendedActivity(context, "" + bannerBean.getButton().get(0).getId(), 3, bannerBean.getButton().get(0).getItemvalue());
                break;
            //专题
            case 403:
                // Types 403 and 404 open the same screen and differ only in the first argument,
                // "1" or "2", which are the same values BannerTopicActivity checks in its "type"
                // extra.
                TopicsDetailActivity.toTopicsDetailActivity(context, "1", "" + bannerBean.getButton().get(0).getId());
                break;
            //系统课程
            case 404:
                TopicsDetailActivity.toTopicsDetailActivity(context, "2", "" + bannerBean.getButton().get(0).getId());
                break;
            //ko直播
            case 405:
                KoActivity.toKoActivity(context);
                break;
            //充值入口
            case 406:
                BalanceActivity.toBalanceActivity(context);
                break;
            //开通VIP
            case 407:
                VipActivity.toVipActivity(context);
                break;
            // Types 408 and 409 both open CouponsActivity with "lucky", while 410 passes
            // "coupons".
            case 408:
                CouponsActivity.toCouponsActivity(context, "lucky");
                break;
            case 409:
                CouponsActivity.toCouponsActivity(context, "lucky");
                break;
            case 410:
                CouponsActivity.toCouponsActivity(context, "coupons");
                break;
            //免费试卷
            case 411:
                FreePaperActivity.ToFreePaperActivity(context);
                break;
            //跳转历年分析
            case 412:
                // The button id is sent as a String along with a fixed title string.
                SiteAnalysisActivity.toSiteAnalysisActivity(context, "高频考点", "" + bannerBean.getButton().get(0).getId());
                break;
            //跳转解锁专区
            case 413:
                UnlockZoneActivity.toUnlockZoneActivity(context);
                break;
            case 414:
                FormulaQueryActivity.toFormulaQueryActivity(context);
                break;

        }
    }
}
