/*
 * Declares a presenter for CourseDescFragment that adds no requests to BasePresenter.
 */
package com.tornetec.android.presenter.index.index.topics;

import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.index.topics.CourseDescFragment;

public class CourseDescPresenter extends BasePresenter<CourseDescFragment> {
}
