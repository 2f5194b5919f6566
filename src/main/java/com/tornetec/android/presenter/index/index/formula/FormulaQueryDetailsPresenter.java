package com.tornetec.android.presenter.index.index.formula;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.BaseBean;
import com.tornetec.android.bean.impl.FormulaDetailsBean;
import com.tornetec.android.ui.activity.index.formula.FormulaQueryDetailsActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class FormulaQueryDetailsPresenter extends BasePresenter<FormulaQueryDetailsActivity> {
    /*
    * 接口:  公式详情
    * */
    public void postFormulaDetails(int currentPage,String formulaId,String token) {
        // Integer.valueOf throws NumberFormatException for a null or non-numeric formulaId, before
        // any request is sent.
        HttpRequest.getApiService().postFormulaDetails(currentPage, Integer.valueOf(formulaId), token)
                .compose(showLoading())
                .compose((getV().<FormulaDetailsBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<FormulaDetailsBean>(getV(), true) {
                    @Override
                    public void onSuccess(FormulaDetailsBean formulaDetailsBean) {
                        getV().postFormulaDetails(formulaDetailsBean);
                    }
                });
    }

    /*
    * 接口:举报公式纠错
    * */public void postErrorRecovery(int currentPage,int userId, String token,String remark,int formulaId,String formulaName,int type){
        // Sends the error report. The BaseBean body is not read, so the activity only learns that
        // the call succeeded.
        HttpRequest.getApiService().postErrorRecovery(currentPage,userId,token,remark,formulaId,formulaName,type)
                .compose(showLoading())
                .compose((getV().<BaseBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<BaseBean>(getV(),true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getV().postErrorRecoverySucceed();
                    }
                });
    }

    /*
    * 接口：关注/取消关注公式
    * */
    public void doAttentionOperation(String token,int userId,String operateName,String userName,String formulaId, String formulaName){
        // One endpoint both follows and unfollows, and operateName selects which. formulaId is
        // sent as a String here, unlike the details request, which converts it.
        HttpRequest.getApiService().doOperation(token,userId,operateName,userName,formulaId,formulaName)
                .compose(showLoading())
                .compose((getV().<BaseBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<BaseBean>(getV(),true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getV().doAttentionOperationSucceed();
                    }
                });
    }
}
