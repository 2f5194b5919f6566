/*
 * Binds RecommendActivity to BasePresenter without adding any requests of its own.
 */
package com.tornetec.android.presenter.index.index.hotData;

import com.tornetec.android.ui.activity.index.hotData.RecommendActivity;
import com.tornetec.android.ui.base.BasePresenter;

public class RecommendPresenter extends BasePresenter<RecommendActivity> {
}
