/*
 * Drives the formula detail screen with three independent requests: loading a formula's details,
 * reporting a correction to it, and following or unfollowing it. Each passes through showLoading,
 * is bound to the activity's lifecycle and reports success to its own activity callback. Only the
 * details call forwards its reply; the other two receive a BaseBean whose content is not read.
 */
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
    public void postFormulaDetails(int formulaId,String userId,String userguid) {
        // Integer.valueOf throws NumberFormatException for a null or non-numeric userId, before
        // any request is sent.
        HttpRequest.getApiService().postFormulaDetails(formulaId, Integer.valueOf(userId), userguid)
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
    * */public void postErrorRecovery(int subjectId,int userId, String userguid,String name,int itemId,String content,int itemType){
        // All seven arguments are forwarded in the order given, so callers must match the
        // endpoint's parameter order; userId is an int here, unlike the String taken by
        // postFormulaDetails.
        HttpRequest.getApiService().postErrorRecovery(subjectId,userId,userguid,name,itemId,content,itemType)
                .compose(showLoading())
                .compose((getV().<BaseBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<BaseBean>(getV(),true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Only success is signalled; the view gets no data back from the report.
                        getV().postErrorRecoverySucceed();
                    }
                });
    }

    /*
    * 接口：关注/取消关注公式
    * */
    public void doAttentionOperation(String userguid,int userId,String opId,String opType,String opValue, String opObj){
        // One endpoint both follows and unfollows, and opValue selects which. The formula id is
        // sent as a String here, unlike the details request, which takes an int.
        HttpRequest.getApiService().doOperation(userguid,userId,opId,opType,opValue,opObj)
                .compose(showLoading())
                .compose((getV().<BaseBean>bindToLifecycle()))
                .subscribe(new ApiSubscriber<BaseBean>(getV(),true) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // The view is told only that the call succeeded, not whether it followed
                        // or unfollowed, so it must track the opValue it sent itself.
                        getV().doAttentionOperationSucceed();
                    }
                });
    }
}
