/*
 * Empty presenter for ExampleLongTxtFragment. All of its behaviour comes from BasePresenter.
 */
package com.tornetec.android.presenter.index.index.reviews;

import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.index.reviews.ExampleLongTxtFragment;

public class ExampleLongTxtPresenter extends BasePresenter<ExampleLongTxtFragment> {
}
