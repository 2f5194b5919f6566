/*
 * Declares a presenter for CouponsActivity with no requests or methods of its own.
 */
package com.tornetec.android.presenter.mine.coupons;

import com.tornetec.android.ui.activity.mine.coupons.CouponsActivity;
import com.tornetec.android.ui.base.BasePresenter;

public class CouponsPresenter extends BasePresenter<CouponsActivity> {

}
