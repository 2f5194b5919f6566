/*
 * Empty presenter for ReviewResultActivity. Everything it does comes from BasePresenter.
 */
package com.tornetec.android.presenter.index.index.reviews;

import com.tornetec.android.ui.activity.index.reviews.ReviewResultActivity;
import com.tornetec.android.ui.base.BasePresenter;

public class ReviewResultPresenter extends BasePresenter<ReviewResultActivity> {
}
