/*
 * Serves ChoiceQuestionActivity with two independent requests: a type list for a given flag and a
 * paged question list. Both compose doNotShowLoading with their bean class rather than
 * showLoading(), bind to the activity lifecycle, and end in the activity's callbacks. No state is
 * kept between calls.
 */
package com.tornetec.android.presenter.index.index.ko;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.QuestionBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.ui.activity.index.ko.ChoiceQuestionActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class ChoiceQuestionPresenter extends BasePresenter<ChoiceQuestionActivity> {

    public void getTypeList(String typeFlag) {
        HttpRequest.getApiService().getTypeList(typeFlag)
                .compose(doNotShowLoading(TypeListBean.class))
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TypeListBean>(getV(), true) {
                    @Override
                    public void onSuccess(TypeListBean data) {
                        // Only the results inside the bean reach the view. The captured typeFlag
                        // argument is returned with them, so the activity can match each reply to
                        // the flag it asked for even when several requests overlap.
                        getV().getTypeListSuc(data.getResults(), typeFlag);
                    }
                });
    }

    /**
     * Every filter is passed as a string except pageIndex.
     */
    public void getQuestionList(String knowledge, String userId, String userguid, String subjectId,
                                String difficulty, String type, String best, int pageIndex) {
        // pageIndex is sent as given. The presenter keeps no page counter, so the caller must
        // advance it for each further page.
        HttpRequest.getApiService().getQuestionList(knowledge, userId, userguid, subjectId, difficulty, type,
                best, pageIndex)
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
