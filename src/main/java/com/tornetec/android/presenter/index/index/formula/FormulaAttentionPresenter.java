package com.tornetec.android.presenter.index.index.formula;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.FormulaAttentionBean;
import com.tornetec.android.ui.activity.index.formula.FormulAttentionActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class FormulaAttentionPresenter extends BasePresenter<FormulAttentionActivity> {
   /*
    * 接口: 我的关注列表
    * */
    public void postFormulaMyList(int subjectId,int userId,String userguid,int pageIndex){
        // subjectId and pageIndex go to the server as given. Each page is handed to the activity
        // whole, so merging pages is left to the view.
        HttpRequest.getApiService().postFormulaMyList(subjectId,userId,userguid,pageIndex)
                .compose(showLoading())
                .compose((getV().<FormulaAttentionBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<FormulaAttentionBean>(getV(),true) {
                    @Override
                    public void onSuccess(FormulaAttentionBean formulaAttentionBean) {
                        getV().postFormulaMyListSucceed(formulaAttentionBean);
                    }
                });
    }
}
