/*
 * Empty presenter that binds ExampleAudioFragment as its view. It adds nothing to BasePresenter.
 */
package com.tornetec.android.presenter.index.index.reviews;

import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.index.reviews.ExampleAudioFragment;

public class ExampleAudioPresenter extends BasePresenter<ExampleAudioFragment> {
}
