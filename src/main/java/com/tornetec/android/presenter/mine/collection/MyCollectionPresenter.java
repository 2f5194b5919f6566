/*
 * Declares a presenter for MyCollectionActivity with no requests or methods of its own.
 */
package com.tornetec.android.presenter.mine.collection;

import com.tornetec.android.ui.activity.mine.collection.MyCollectionActivity;
import com.tornetec.android.ui.base.BasePresenter;

public class MyCollectionPresenter extends BasePresenter<MyCollectionActivity> {
}
