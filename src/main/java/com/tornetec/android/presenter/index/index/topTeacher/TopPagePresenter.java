package com.tornetec.android.presenter.index.index.topTeacher;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TestPaperListBean;
import com.tornetec.android.bean.impl.TypeListAreaBean;
import com.tornetec.android.bean.impl.TypeListYearBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.index.topTeacher.TopPageFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

/**
 * Presenter for the top page fragment. It loads subject types, years, areas and the paged test
 * paper list, each with the loading step from showLoading.
 */
public class TopPagePresenter extends BasePresenter<TopPageFragment> {
    /**
     * @method 获取分类
     */
    public void getSubscribeType() {
        HttpRequest.getApiService().getSubscribeType()
                .compose(showLoading())
                .compose(getV().<SubscribeTypeBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<SubscribeTypeBean>(getV(), true) {
                    @Override
                    public void onSuccess(SubscribeTypeBean subscribeTypeBean) {
                        getV().getSubscribeTypeSucceed(subscribeTypeBean);
                    }

                });
    }

    /**
     * @method 获取年份
     */
    public void getYearType() {
        // The service method is getTypeListYear. Its result goes to the view's getYearList.
        HttpRequest.getApiService().getTypeListYear()
                .compose(showLoading())
                .compose(getV().<TypeListYearBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<TypeListYearBean>(getV(), true) {
                    @Override
                    public void onSuccess(TypeListYearBean data) {
                        getV().getYearList(data);
                    }

                });
    }

    /**
     * @method 获取地区
     */
    public void getTypeListArea() {
        HttpRequest.getApiService().getTypeListArea()
                .compose(showLoading())
                .compose(getV().<TypeListAreaBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<TypeListAreaBean>(getV(), true) {
                    @Override
                    public void onSuccess(TypeListAreaBean data) {
                        getV().getAreaList(data);
                    }

                });
    }

    /**
     * Fetches one page of test papers filtered by subject, type and grade. page is not echoed
     * back, so the view must keep track of the page it requested.
     */
    public void getTestPaperList(int page, String subject_id, String type_id, String grade_id) {
        HttpRequest.getApiService().getTestPaperList(page, subject_id, type_id, grade_id)
                .compose(showLoading())
                .compose(getV().<TestPaperListBean>bindToLifecycle())
                .subscribe(new ApiSubscriber<TestPaperListBean>(getV(), true) {
                    @Override
                    public void onSuccess(TestPaperListBean testPaperListBean) {
                        getV().getTestPaperListSucceed(testPaperListBean);
                    }

                });
    }
}
