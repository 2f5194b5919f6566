/*
 * Shows an inspirational image as a full background, with toolbar icons for going back and for
 * opening the list screen. initData asks the presenter for page 1 of earlier entries for the
 * current user. postEncouragementImg then loads the last returned entry's content into the
 * background ImageView.
 */
package com.tornetec.android.ui.activity.classroom;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.tornetec.android.R;
import com.tornetec.android.bean.impl.EncouragementListBean;
import com.tornetec.android.cache.spCache.UserInfoManager;
import com.tornetec.android.presenter.classroom.ClassRoomInspirationalLanguagePresenter;
import com.tornetec.android.ui.base.BaseActivity;
import com.bumptech.glide.Glide;

/**
 * 教室页 励志语
 */
public class ClassRoomInspirationalLanguageActivity extends BaseActivity<ClassRoomInspirationalLanguagePresenter> {

    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.iv_toolbar_classification)
    ImageView ivToolbarClassification;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_classroom_inspirational_language_background)
    ImageView ivClassroomInspirationalLanguageBackground;
    /**
     * Stays 1 here, so only the first page is ever requested from this screen.
     */
    private int pageIndex = 1;
    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs a current user from UserInfoManager whose id is a numeric string; otherwise
        // Integer.valueOf throws NumberFormatException.
        getP().postPreviousList(pageIndex,UserInfoManager.getUser().getUserguid(), Integer.valueOf(UserInfoManager.getUser().getId()));
    }
  

    @Override
    public ClassRoomInspirationalLanguagePresenter newP() {
        return new ClassRoomInspirationalLanguagePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classroom_inspirational_language;
    }

    /**
     * 跳转
     */
    public static void toClassRoomInspirationalLanguageActivity(Activity activity) {
        Router.newIntent(activity)
                .to(ClassRoomInspirationalLanguageActivity.class)
                .launch();
    }

    /**
     * Back closes this screen; the classification icon opens the list screen and leaves this one
     * on the stack.
     */
    @OnClick({R.id.iv_toolbar_back, R.id.iv_toolbar_classification, R.id.iv_collection, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.iv_toolbar_classification:
                ClassRoomInspirationalLanguageListActivity.toClassRoomInspirationalLanguageListActivity(this);
                break;
            case R.id.iv_collection:
                break;
            case R.id.iv_share:
                break;
        }
    }

    /**
     * Takes the last element of results, so 3 results give index 2. Its content is used as the
     * Glide image source. A null bean, null results or an empty list leaves the image unchanged.
     */
    public void postEncouragementImg(EncouragementListBean encouragementListBean) {
        if(encouragementListBean != null && encouragementListBean.getResults() != null && encouragementListBean.getResults().size() > 0){
            Glide.with(context).load(encouragementListBean.getResults().get(encouragementListBean.getResults().size() -1).getContent()).into(ivClassroomInspirationalLanguageBackground);
        }
    }
}
