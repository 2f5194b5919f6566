/*
 * Declares a presenter for TopTeacherActivity with no requests of its own; everything it does
 * comes from BasePresenter.
 */
package com.tornetec.android.presenter.index.index.topTeacher;

import com.tornetec.android.ui.activity.index.topTeacher.TopTeacherActivity;
import com.tornetec.android.ui.base.BasePresenter;

public class TopTeacherPresenter extends BasePresenter<TopTeacherActivity> {
}
