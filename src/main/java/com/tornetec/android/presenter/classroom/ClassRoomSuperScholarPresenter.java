package com.tornetec.android.presenter.classroom;

import com.tornetec.android.ui.activity.classroom.ClassRoomSuperScholarActivity;
import com.tornetec.android.ui.base.BasePresenter;

/**
 * 班级优学：鼓励语详情：学霸笔记
 */

public class ClassRoomSuperScholarPresenter extends BasePresenter<ClassRoomSuperScholarActivity> {
}
