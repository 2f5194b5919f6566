/*
 * Requests the user's card with a guid and id and passes the returned CardBean to the activity's
 * postCard, with the showLoading() transformer composed around the request.
 */
package com.tornetec.android.presenter.mine.card;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.tornetec.android.bean.impl.CardBean;
import com.tornetec.android.ui.activity.mine.card.CardAchieveActivity;
import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.utils.netUtils.HttpRequest;

public class CardAchievePresenter extends BasePresenter<CardAchieveActivity> {

    public void postCard(String userguid, int userId) {
        HttpRequest.getApiService().postCard(userguid, userId).compose(
                showLoading()
        ).compose(getV().bindToLifecycle()).subscribe(new ApiSubscriber<CardBean>(getV(), true) {
            @Override
            public void onSuccess(CardBean card) {
                // Success is the only path handled here; failures fall to ApiSubscriber's own
                // handling.
                getV().postCard(card);
            }
        });
    }
}
