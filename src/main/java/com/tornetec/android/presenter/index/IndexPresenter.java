/*
 * Loads the category list and, for a chosen category, the index list, and delivers both to the
 * IndexFragment view. getTypeList works in one of two modes. With isShowMenu set, it hands the
 * whole category list to the view to build a menu. Otherwise it takes the first category and calls
 * postIndexInfo, getIndexList and the view's default-selection callback, in that order. Both
 * requests pass through doNotShowLoading rather than showLoading and are bound to the fragment's
 * lifecycle.
 */
package com.tornetec.android.presenter.index;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.IndexListBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.IndexFragment;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class IndexPresenter extends BasePresenter<IndexFragment> {


    //获取全部的专题类别
    public void getTypeList(final boolean isShowMenu, String typeId) {
        HttpRequest.getApiService().getTypeList(typeId)
                .compose(BasePresenter.<TypeListBean>doNotShowLoading(TypeListBean.class))
                .compose((getV().<TypeListBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<TypeListBean>(getV(), true) {
                    @Override
                    public void onSuccess(TypeListBean typeListBean) {
                        //是否加载菜单
                        if (isShowMenu) {
                            getV().getTypeListSuc(typeListBean.getResults());
                        } else if (null != typeListBean && null != typeListBean.getResults() && typeListBean.getResults().size() > 0) {
                            // The first category's id is sent as text, so an id of 7 becomes "7"
                            // for both calls.
                            postIndexInfo(String.valueOf(typeListBean.getResults().get(0).getId()));
                            getIndexList(String.valueOf((typeListBean.getResults().get(0).getId())));
                            getV().showDefSelectItem(typeListBean.getResults().get(0));

                        }
                    }
                });
    }


    public void postIndexInfo(String classLabel) {
        getV().postIndexInfoSuc();
    }

    public void getIndexList(String classLabel){
        HttpRequest.getApiService().getIndexList(classLabel)
                .compose(BasePresenter.<IndexListBean>doNotShowLoading(IndexListBean.class))
                .compose((getV().<IndexListBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<IndexListBean>(getV(), true) {
                    @Override
                    public void onSuccess(IndexListBean indexListBean) {
                        getV().getIndexListSuc(indexListBean);
                    }
                });
    }


}
