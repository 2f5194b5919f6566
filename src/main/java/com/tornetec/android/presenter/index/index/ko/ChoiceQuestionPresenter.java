package com.tornetec.android.presenter.index.index.ko;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.QuestionBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.ui.activity.index.ko.ChoiceQuestionActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class ChoiceQuestionPresenter extends BasePresenter<ChoiceQuestionActivity> {

    /**
     * typeFlag is sent with the request and passed back with the results, so the view can tell
     * which type list a reply belongs to.
     */
    public void getTypeList(String typeFlag) {
        HttpRequest.getApiService().getTypeList(typeFlag)
                .compose(doNotShowLoading(TypeListBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TypeListBean>(getV(), true) {
                    @Override
                    public void onSuccess(TypeListBean data) {
                        getV().getTypeListSuc(data.getResults(), typeFlag);
                    }
                });
    }

    /**
     * Every filter, including page, is passed as a string except docTypeId.
     */
    public void getQuestionList(String typeId, String gradeId, String subjectId, String year,
                                String page, String questionType, String knowledgePoints, int docTypeId) {
        // Uses doNotShowLoading rather than showLoading, the same as getTypeList, and delivers to
        // getQUestionSucceed.
        HttpRequest.getApiService().getQuestionList(typeId, gradeId, subjectId, year, page, questionType,
                knowledgePoints, docTypeId)
                .compose(doNotShowLoading(QuestionBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<QuestionBean>(getV(), true) {
                    @Override
                    public void onSuccess(QuestionBean data) {
                        getV().getQUestionSucceed(data);
                    }
                });
    }
}
