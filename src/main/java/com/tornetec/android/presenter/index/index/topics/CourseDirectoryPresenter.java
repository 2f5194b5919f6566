/*
 * Declares a presenter for CourseDirectoryFragment that adds nothing beyond what BasePresenter
 * provides.
 */
package com.tornetec.android.presenter.index.index.topics;

import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.index.topics.CourseDirectoryFragment;

public class CourseDirectoryPresenter extends BasePresenter<CourseDirectoryFragment> {
}
