package com.tornetec.android.presenter.classroom;

import com.tornetec.android.ui.activity.classroom.ClassRoomInspirationalLanguageListActivity;
import com.tornetec.android.ui.base.BasePresenter;

/**
 * 班级优学:鼓励语
 */

public class ClassRoomInspirationalLanguageListPresenter extends BasePresenter<ClassRoomInspirationalLanguageListActivity> {
}
