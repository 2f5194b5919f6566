/*
 * Builds the classroom home screen: a banner carousel filled from the presenter, plus a row of
 * image shortcuts that open other screens. initData requests banner data with the stored user's
 * guid and numeric id, and getClassBannerSucceed hands the response to initBanner. initBanner
 * pulls one image URL per entry and gives the list to MZBannerView, which creates a
 * BannerViewHolder per page to load it with Glide. The carousel is stopped in onPause and started
 * in onResume, so it only runs while the fragment is visible.
 */
package com.tornetec.android.ui.fragment.classroom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.ClassroomBannerBean;
import com.tornetec.android.bean.impl.UserLoginInfoBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.conf.ParameterConf.AppHtmlIds;
import com.tornetec.android.presenter.classroom.ClassRoomPresenter;
import com.tornetec.android.ui.activity.classroom.ClassRoomCountDownActivity;
import com.tornetec.android.ui.activity.classroom.ClassRoomInspirationalLanguageActivity;
import com.tornetec.android.ui.activity.classroom.ClassRoomSuperScholarActivity;
import com.tornetec.android.ui.base.BaseFragment;
import com.tornetec.android.ui.base.BaseWebViewActivity;
import com.bumptech.glide.Glide;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomFragment extends BaseFragment<ClassRoomPresenter> {
    @BindView(R.id.iv_classroom_ranging_list)
    ImageView ivClassroomRangingList;
    @BindView(R.id.iv_classroom_count_down)
    ImageView ivClassroomCountDown;
    @BindView(R.id.iv_classroom_composition_material)
    ImageView ivClassroomCompositionMaterial;
    @BindView(R.id.iv_classroom_study_hegemony)
    ImageView ivClassroomStudyHegemony;
    @BindView(R.id.iv_classroom_dream_university)
    ImageView ivClassroomDreamUniversity;
    @BindView(R.id.iv_classroom_inspirational_language)
    ImageView ivClassroomInspirationalLanguage;
    @BindView(R.id.iv_classroom_achievement)
    ImageView ivClassroomAchievement;
    @BindView(R.id.br_classroom_banner)
    MZBannerView<String> brClassroomBanner;

    /**
     * Read once when the fragment object is created, so initData uses the user stored at
     * construction time.
     */
    UserLoginInfoBean userLoginInfoBean = UserInfoManager.getUser();

    public static ClassRoomFragment newInstance() {
        Bundle args = new Bundle();
        ClassRoomFragment fragment = new ClassRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts the banner request; the response is delivered through getClassBannerSucceed.
        getP().getClassBanner(userLoginInfoBean.getUserguid(),Integer.valueOf(userLoginInfoBean.getId()));
    }

    /**
     * Copies each entry's image URL in order, so carousel page i shows
     * getResults().get(i).getImg(); an empty results list gives an empty page list.
     */
    private void initBanner(ClassroomBannerBean result) {
        List<String> bannerList = new ArrayList<>();
        for (int i = 0; i < result.getResults().size(); i++) {
            bannerList.add(result.getResults().get(i).getImg());
        }
        // Page clicks only write a log line.
        brClassroomBanner.setBannerPageClickListener((view, position) -> {
            XLog.e( "this is the click event");
        });
        // BannerViewHolder::new serves as the factory the banner calls to create a holder for each
        // page.
        brClassroomBanner.setPages(bannerList, BannerViewHolder::new);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom;
    }

    @Override
    public ClassRoomPresenter newP() {
        return new ClassRoomPresenter();
    }

    /**
     * Seven views are bound to this handler, but only four ids have cases; clicks on the other
     * three reach default and do nothing.
     */
    @OnClick({R.id.iv_classroom_ranging_list, R.id.iv_classroom_count_down, R.id.iv_classroom_composition_material, R.id.iv_classroom_study_hegemony, R.id.iv_classroom_dream_university, R.id.iv_classroom_inspirational_language, R.id.iv_classroom_achievement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_classroom_ranging_list:
                ClassRoomSuperScholarActivity.toClassRoomSuperScholarActivity(getActivity());
                break;
            case R.id.iv_classroom_count_down:
                ClassRoomCountDownActivity.toClassRoomCountDownActivity(getActivity());
                break;
            case R.id.iv_classroom_dream_university:
                // Opens the shared web view screen with the page id AppHtmlIds.CHOICE.
                BaseWebViewActivity.toBaseWebViewActivity(getActivity(), AppHtmlIds.CHOICE);
                break;
            case R.id.iv_classroom_inspirational_language:
                ClassRoomInspirationalLanguageActivity.toClassRoomInspirationalLanguageActivity(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //结束轮播
        brClassroomBanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the carousel that onPause stopped.
        brClassroomBanner.start();
    }

    /**
     * Entry point for a successful banner response; all the work happens in initBanner.
     */
    public void getClassBannerSucceed(ClassroomBannerBean result) {
        initBanner(result);
    }

    /**
     * Holder for one banner page: createView inflates the page layout and keeps its ImageView, and
     * onBind loads that page's URL into it. onBind depends on createView having already run on the
     * same holder.
     */
    public static class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_classroom_banner, null);
            // Kept in a field so onBind, called later, can reach the same view.
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            Glide.with(context).load(data).into(mImageView);
        }
    }

}
