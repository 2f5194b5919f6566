/*
 * Binds BasePresenter to TeacherDetailsSubjectFragment and adds no requests or state of its own.
 */
package com.tornetec.android.presenter.teacher;

import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.teacher.TeacherDetailsSubjectFragment;

public class SubjectPresenter extends BasePresenter<TeacherDetailsSubjectFragment>
{
}
