package com.tornetec.android.presenter.index.index.formula;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.FormulaListBean;
import com.tornetec.android.ui.activity.index.formula.FormulaQueryListActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class FormulaQueryListPresenter extends BasePresenter<FormulaQueryListActivity> {

    /*
    *接口:公式列表
    * */
    public void postFormulaList(int subjectId,String userId,String userguid){
        // userId is parsed with Integer.valueOf, so a null or non-numeric value throws
        // NumberFormatException here and no request is made. Each list goes to the activity as
        // received.
        HttpRequest.getApiService().postFormulaList(subjectId, Integer.valueOf(userId),userguid)
                .compose(showLoading())
                .compose((getV().<FormulaListBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<FormulaListBean>(getV(), true) {
                    @Override
                    public void onSuccess(FormulaListBean formulaListBean) {
                        getV().postFormulaListData(formulaListBean);
                    }
                });
    }

}
