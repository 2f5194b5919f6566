/*
 * Empty presenter that binds ExampleImageFragment as its view. It adds nothing to BasePresenter.
 */
package com.tornetec.android.presenter.index.index.reviews;

import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.index.reviews.ExampleImageFragment;

public class ExampleImagePresenter extends BasePresenter<ExampleImageFragment> {
}
