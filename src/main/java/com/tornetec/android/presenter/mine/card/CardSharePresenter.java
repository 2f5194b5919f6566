/*
 * Declares a presenter for the card-share activity that adds no requests of its own.
 */
package com.tornetec.android.presenter.mine.card;

import com.tornetec.android.ui.activity.mine.card.CardShareActivity;
import com.tornetec.android.ui.base.BasePresenter;

public class CardSharePresenter extends BasePresenter<CardShareActivity> {
}
