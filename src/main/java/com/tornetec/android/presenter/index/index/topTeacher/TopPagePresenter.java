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
 * Presenter for the top page fragment. It loads subject types, years, areas and the test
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
     * Fetches the test papers filtered by subject, area and year. The filters are not echoed
     * back, so the view must keep track of the filters it requested.
     */
    public void getTestPaperList(int userId, String subjectId, String areaId, String year) {
        HttpRequest.getApiService().getTestPaperList(userId, subjectId, areaId, year)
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
