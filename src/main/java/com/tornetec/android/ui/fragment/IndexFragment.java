/*
 * Drives the home screen: setup wires three lists (a horizontal recommendation strip and two
 * vertical course lists) and then asks the presenter for the subject list. Results come back
 * through the public methods: getTypeListSuc shows a subject picker, and picking a subject
 * requests index info and the index list. Those results land in postIndexInfoSuc (banner and red
 * point) and getIndexListSuc (list data). Taps on header views, list items, banner pages and the
 * popup menu each open another activity. The adapters and views set up in initData are shared
 * state that these methods later write into.
 */
package com.tornetec.android.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.GlobalHotDatas;
import com.tornetec.android.bean.impl.GlobalStudyBean;
import com.tornetec.android.bean.impl.IndexInfoBean;
import com.tornetec.android.bean.impl.IndexListBean;
import com.tornetec.android.bean.impl.MenuBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.conf.ParameterConf.TopicsTypeConf;
import com.tornetec.android.conf.ParameterConf.TypeListConf;
import com.tornetec.android.presenter.index.IndexPresenter;
import com.tornetec.android.ui.activity.index.DailyRecommendedActivity;
import com.tornetec.android.ui.activity.index.MyQrCodeActivity;
import com.tornetec.android.ui.activity.index.QrCodeActivity;
import com.tornetec.android.ui.activity.index.SignInActivity;
import com.tornetec.android.ui.activity.index.UnlockZoneActivity;
import com.tornetec.android.ui.activity.index.formula.FormulaQueryActivity;
import com.tornetec.android.ui.activity.index.free.FreePaperActivity;
import com.tornetec.android.ui.activity.index.ko.KoActivity;
import com.tornetec.android.ui.activity.index.reviews.ReViewsActivity;
import com.tornetec.android.ui.activity.index.search.SearchActivity;
import com.tornetec.android.ui.activity.index.topTeacher.SiteAnalysisActivity;
import com.tornetec.android.ui.activity.index.topTeacher.TopTeacherActivity;
import com.tornetec.android.ui.activity.index.topics.TopicsActivity;
import com.tornetec.android.ui.activity.index.topics.TopicsDetailActivity;
import com.tornetec.android.ui.activity.mine.balance.BalanceActivity;
import com.tornetec.android.ui.activity.mine.coupons.CouponsActivity;
import com.tornetec.android.ui.activity.mine.vip.VipActivity;
import com.tornetec.android.ui.activity.msg.MessageActivity;
import com.tornetec.android.ui.adapter.index.IndexPointRecommendAdapter;
import com.tornetec.android.ui.adapter.index.IndexSystemReviewAdapter;
import com.tornetec.android.ui.adapter.index.PwMenuAdapter;
import com.tornetec.android.ui.base.BaseFragment;
import com.tornetec.android.ui.base.BaseWebViewActivity;
import com.tornetec.android.ui.dialog.MenuPopupWindow;
import com.tornetec.android.ui.dialog.TypePopupWindow;
import com.tornetec.android.ui.web.WebViewActivity;
import com.tornetec.android.utils.ImageUtils;
import com.tornetec.android.utils.pwUtils.CourseUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseFragment<IndexPresenter> {
    /**
     * Built in initData from the host activity; it is used only to request the camera permission
     * from the popup menu.
     */
    RxPermissions rxPermissions;

    /**
     * Sets an empty argument bundle; nothing in this class reads arguments.
     */
    public static IndexFragment newInstance() {
        Bundle args = new Bundle();
        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The three lists are set up before the first subject request, so the adapters exist by
        // the time getIndexListSuc calls setData on them without null checks. This first request
        // passes false, while a tap on the subject label passes true.
        rxPermissions = new RxPermissions(getActivity());
        initPointRecommend();
        initSystemReview();
        initHotCourse();
        getP().getTypeList(false, TypeListConf.INDEX_FLAG);
    }


    @BindView(R.id.br_index_banner)
    Banner mBrIndexBanner;
    @BindView(R.id.rlv_index_point_recommend)
    RecyclerView mRlvIndexPointRecommend;
    @BindView(R.id.rlv_index_system_recommend)
    RecyclerView mRlvIndexSystemRecommend;
    @BindView(R.id.rlv_index_hot_recommend)
    RecyclerView mRlvIndexHotRecommend;

    /**
     * Filled from getHotdata() in getIndexListSuc.
     */
    private IndexPointRecommendAdapter mIndexPointRecommendAdapter;

    /**
     * Sets up the vertical hot-course list with a blue item background, fed from getTopic().
     * Nested scrolling is turned off so the list moves with the outer page instead of scrolling on
     * its own. A tap opens topic detail with TOPIC_TYPE and the item id as a string.
     */
    private void initHotCourse() {
        mIndexSystemHotAdapter = new IndexSystemReviewAdapter(context, R.drawable.bg_blue_4);
        mRlvIndexHotRecommend.setLayoutManager(new LinearLayoutManager(context));
        mRlvIndexHotRecommend.setAdapter(mIndexSystemHotAdapter);
        mRlvIndexHotRecommend.setNestedScrollingEnabled(false);
        mIndexSystemHotAdapter.setRecItemClick(new RecyclerItemCallback<GlobalStudyBean, IndexSystemReviewAdapter.IndexSystemReviewHolder>() {
            @Override
            public void onItemClick(int position, GlobalStudyBean model, int tag, IndexSystemReviewAdapter.IndexSystemReviewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                TopicsDetailActivity.toTopicsDetailActivity(context, TopicsTypeConf.TOPIC_TYPE, "" + model.getId());

            }
        });
    }

    /**
     * Orange-background list fed from getStudy(); its taps open detail with SYSTEM_TYPE.
     */
    private IndexSystemReviewAdapter mIndexSystemReviewAdapter;
    /**
     * Blue-background list fed from getTopic(); it shares the adapter class with the list above
     * and differs only in background and detail type.
     */
    private IndexSystemReviewAdapter mIndexSystemHotAdapter;

    /**
     * Mirrors initHotCourse, but with the orange background and SYSTEM_TYPE, so the same detail
     * screen opens in its system-review mode.
     */
    private void initSystemReview() {
        mIndexSystemReviewAdapter = new IndexSystemReviewAdapter(context, R.drawable.bg_orange_4);
        mRlvIndexSystemRecommend.setLayoutManager(new LinearLayoutManager(context));
        mRlvIndexSystemRecommend.setAdapter(mIndexSystemReviewAdapter);
        mRlvIndexSystemRecommend.setNestedScrollingEnabled(false);
        mIndexSystemReviewAdapter.setRecItemClick(new RecyclerItemCallback<GlobalStudyBean, IndexSystemReviewAdapter.IndexSystemReviewHolder>() {
            @Override
            public void onItemClick(int position, GlobalStudyBean model, int tag, IndexSystemReviewAdapter.IndexSystemReviewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                TopicsDetailActivity.toTopicsDetailActivity(context, TopicsTypeConf.SYSTEM_TYPE, "" + model.getId());
            }
        });
    }

    /**
     * Sets up the horizontal strip: a LinearLayoutManager set to HORIZONTAL lays the items out
     * side by side. Item clicks dispatch on the item type.
     */
    private void initPointRecommend() {
        mIndexPointRecommendAdapter = new IndexPointRecommendAdapter(context);
        LinearLayoutManager ll = new LinearLayoutManager(context);
        ll.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRlvIndexPointRecommend.setLayoutManager(ll);
        mRlvIndexPointRecommend.setAdapter(mIndexPointRecommendAdapter);
        mRlvIndexPointRecommend.setNestedScrollingEnabled(false);
        mIndexPointRecommendAdapter.setRecItemClick(new RecyclerItemCallback<GlobalHotDatas, IndexPointRecommendAdapter.IndexPointRecommendHolder>() {
            @Override
            public void onItemClick(int position, GlobalHotDatas model, int tag, IndexPointRecommendAdapter.IndexPointRecommendHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Each item type opens a fixed screen. 401 opens a web page whose address comes
                // from getItemid(), while most other branches use getId(). 403 and 404 open the
                // same detail screen, with TOPIC_TYPE and SYSTEM_TYPE respectively. 408 and 409
                // both open coupons with "lucky", and 410 opens coupons with "coupons". Any type
                // outside 401–414 does nothing.
                switch (model.getItemtype()) {
                    case 401:
                        BaseWebViewActivity.toBaseWebViewActivity(context, model.getTitle(), model.getItemid(), "url");
                        break;
                    case 402:
                        DailyRecommendedActivity.toDailyRecommendedActivity(context, model.getId() + "", 3, model.getTitle());
                        break;
                    case 403:
                        TopicsDetailActivity.toTopicsDetailActivity(context, TopicsTypeConf.TOPIC_TYPE, model.getId() + "");
                        break;
                    case 404:
                        TopicsDetailActivity.toTopicsDetailActivity(context, TopicsTypeConf.SYSTEM_TYPE, model.getId() + "");
                        break;
                    case 405:
                        KoActivity.toKoActivity(context);
                        break;
                    case 406:
                        BalanceActivity.toBalanceActivity(context);
                        break;
                    case 407:
                        VipActivity.toVipActivity(context);
                        break;
                    case 408:
                        CouponsActivity.toCouponsActivity(context, "lucky");
                        break;
                    case 409:
                        CouponsActivity.toCouponsActivity(context, "lucky");
                        break;
                    case 410:
                        CouponsActivity.toCouponsActivity(context, "coupons");
                        break;
                    case 411:
                        FreePaperActivity.ToFreePaperActivity(context);
                        break;
                    case 412:
                        SiteAnalysisActivity.toSiteAnalysisActivity(context, "高频考点", model.getItemid() + "");
                        break;
                    case 413:
                        UnlockZoneActivity.toUnlockZoneActivity(context);
                        break;
                    case 414:
                        FormulaQueryActivity.toFormulaQueryActivity(context);
                        break;
                    default:

                        break;
                }
            }
        });
    }


    @Override
    public IndexPresenter newP() {
        return new IndexPresenter();
    }

    private MenuPopupWindow mMenuPopupWindow;

    /**
     * The window is built only on the first call, so isShow reaches its constructor only then;
     * later calls reuse that window whatever flag they pass. The item handler is also bound once,
     * at creation.
     */
    @SuppressLint("CheckResult")
    private void showMenuPw(boolean isShow) {
        if (mMenuPopupWindow == null) {
            mMenuPopupWindow = new MenuPopupWindow(context, isShow, new RecyclerItemCallback<MenuBean, PwMenuAdapter.PwMenuHolder>() {
                @Override
                public void onItemClick(int position, MenuBean model, int tag, PwMenuAdapter.PwMenuHolder holder) {
                    super.onItemClick(position, model, tag, holder);
                    switch (model.getMenuId()) {
                        case 0:
                            SearchActivity.toSearchActivity(context);
                            break;
                        case 1:
                            MessageActivity.toMessageActivity(context);
                            break;
                        case 2:
                            // If the camera permission is already granted, the scanner opens
                            // directly. Otherwise the permission is requested, and the scanner
                            // opens only when the user grants it; a denial shows a toast instead.
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                rxPermissions
                                        .request(Manifest.permission.CAMERA)
                                        .subscribe(granted -> {
                                            if (granted) {
                                                QrCodeActivity.toQrCodeActivity(context);
                                            } else {
                                                showTs("相机权限被拒绝，无法扫描二维码");
                                            }
                                        });
                                // the menu stays open while the permission is requested
                                return;
                            } else {
                                QrCodeActivity.toQrCodeActivity(context);
                            }
                            break;
                        case 3:
                            MyQrCodeActivity.toMyQrCodeActivity(context);
                            break;
                        default:
                            break;
                    }
                    // Runs for every menu id, unknown ids included, except the permission-request
                    // path, which returned early.
                    mMenuPopupWindow.dismiss();
                }
            });
        }
        // Shown in the window that holds mFlShowMenu, at its top end edge. It is offset 5dp from
        // that edge and 55dp down, with both values converted to pixels for the current screen
        // density.
        mMenuPopupWindow.showAtLocation(mFlShowMenu, Gravity.END | Gravity.TOP,
                Kits.Dimens.dpToPxInt(context, 5f), Kits.Dimens.dpToPxInt(context, 55f));
    }

    @BindView(R.id.iv_sign_in)
    ImageView mIvSignIn;
    @BindView(R.id.tv_select_item)
    TextView mTvSelectItem;
    @BindView(R.id.iv_red_point)
    ImageView mIvRedPoint;
    @BindView(R.id.fl_show_menu)
    FrameLayout mFlShowMenu;

    /**
     * All ten ids get a debounced listener from the binding class that forwards here, and the
     * switch picks the action from the view id.
     */
    @OnClick({R.id.iv_sign_in, R.id.tv_select_item, R.id.fl_show_menu, R.id.tv_index_topics,
            R.id.tv_index_system_course, R.id.tv_index_good_teacher,
            R.id.tv_index_ko, R.id.tv_index_reviews, R.id.tv_index_more_topics, R.id.tv_index_more_reviews})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each header entry and its matching "more" link share a destination: tv_index_topics
            // and tv_index_more_topics both open TOPIC_TYPE, and tv_index_system_course and
            // tv_index_more_reviews both open SYSTEM_TYPE.
            case R.id.tv_index_topics:
                TopicsActivity.toTopicsActivity(context, TopicsTypeConf.TOPIC_TYPE);
                break;
            case R.id.tv_index_system_course://体系复习
                TopicsActivity.toTopicsActivity(context, TopicsTypeConf.SYSTEM_TYPE);
                break;
            case R.id.tv_index_good_teacher://好老师讲堂
                TopTeacherActivity.toTopTeacherActivity(context);
                break;
            case R.id.tv_index_ko://KO对战
                KoActivity.toKoActivity(context);
                break;
            case R.id.tv_index_reviews://每日综合复习题
                ReViewsActivity.toReViewsActivity(context);
                break;
            case R.id.tv_index_more_topics://查看更多专题
                TopicsActivity.toTopicsActivity(context, TopicsTypeConf.TOPIC_TYPE);
                break;
            case R.id.tv_index_more_reviews://查看更多复习
                TopicsActivity.toTopicsActivity(context, TopicsTypeConf.SYSTEM_TYPE);
                break;
            case R.id.fl_show_menu://展示菜单
                // The red point's visibility is read before it is hidden, so the menu learns
                // whether the point was showing. After the first tap the point stays gone until
                // postIndexInfoSuc shows it again.
                if (mIvRedPoint.getVisibility() == View.VISIBLE) {
                    showMenuPw(true);
                } else {
                    showMenuPw(false);
                }
                mIvRedPoint.setVisibility(View.GONE);
                break;
            case R.id.tv_select_item://选择展示科目
                getP().getTypeList(true, TypeListConf.INDEX_FLAG);
                break;
            case R.id.iv_sign_in://签到
                SignInActivity.toSignInActivity(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Builds a subject picker from the list through CourseUtils. Choosing a subject sets the
     * label, requests both the index info and the index list with the subject id as a string, and
     * then closes the picker.
     */
    public void getTypeListSuc(List<TypeListBean.ResultsBean> list) {
        TypePopupWindow typePopupWindow = CourseUtils.getInstance()
                .showCourseTypePw(list, context, false);
        typePopupWindow.setOnItemSelectedListener(model -> {
            mTvSelectItem.setText(model.getName());
            getP().postIndexInfo(String.valueOf(model.getId()));
            getP().getIndexList(String.valueOf(model.getId()));

            typePopupWindow.dismiss();
        });
        // Acts as a toggle: a picker that is already showing is closed, and otherwise it drops
        // down below the subject label.
        if (typePopupWindow.isShowing()) {
            typePopupWindow.dismiss();
        } else {
            typePopupWindow.showAsDropDown(mTvSelectItem);
        }
    }

    /**
     * Only updates the label and requests no data; the lists stay as they were until a subject is
     * picked.
     */
    public void showDefSelectItem(TypeListBean.ResultsBean resultsBean) {
        mTvSelectItem.setText(resultsBean.getName());
    }

    /**
     * Builds a local IndexInfoBean with one banner entry. That entry's title field holds the
     * address a tap opens, and its img field holds the picture.
     */
    public void postIndexInfoSuc() {
        IndexInfoBean.BannerBean bannerBean = new IndexInfoBean.BannerBean();
        bannerBean.setImg("https://www.eol.cn/html/g/baike/images/banner.jpg");
        bannerBean.setTitle("https://www.eol.cn/html/g/baike/");
        List<IndexInfoBean.BannerBean> banBeans = new ArrayList<>();
        banBeans.add(bannerBean);
        IndexInfoBean indexInfoBean = new IndexInfoBean();
        indexInfoBean.setBanner(banBeans);

        // The red point is hidden only when getIsNews() equals "0" exactly; any other value, null
        // included, shows it.
        if ("0".equals(indexInfoBean.getIsNews())) {
            mIvRedPoint.setVisibility(View.GONE);
        } else {
            mIvRedPoint.setVisibility(View.VISIBLE);
        }
        mBrIndexBanner.setImages(indexInfoBean.getBanner());
        // The banner passes each element given to setImages into displayImage as path, so the cast
        // to BannerBean matches the list above; a null entry loads nothing.
        mBrIndexBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                IndexInfoBean.BannerBean bannerBean = (IndexInfoBean.BannerBean) path;
                if (bannerBean != null) {
                    ImageUtils.LoadNormalImg(imageView, bannerBean.getImg());
                }
            }
        });
        // The clicked position indexes the same banner list, and its title is opened as a web
        // page.
        mBrIndexBanner.setOnBannerListener(position ->
                WebViewActivity.Companion.toWebViewActivity(getActivity(),
                        indexInfoBean.getBanner().get(position).getTitle()));
        // Starts only after the images, loader and click listener are all set.
        mBrIndexBanner.start();
    }

    public void getIndexListSuc(IndexListBean bean) {
        // A null result leaves all three lists as they were. Otherwise getHotdata fills the strip,
        // getStudy fills the orange list and getTopic fills the blue list.
        if (bean != null) {
            List<GlobalHotDatas> pointRecommend = bean.getHotdata();
            mIndexPointRecommendAdapter
                    .setData(pointRecommend);

            List<GlobalStudyBean> systemReview = bean.getStudy();
            mIndexSystemReviewAdapter
                    .setData(systemReview);
            List<GlobalStudyBean> hotCourse = bean.getTopic();
            mIndexSystemHotAdapter
                    .setData(hotCourse);
        }
    }
}
