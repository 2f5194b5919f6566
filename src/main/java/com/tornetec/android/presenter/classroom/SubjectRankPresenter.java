package com.tornetec.android.presenter.classroom;

import com.tornetec.android.ui.base.BasePresenter;
import com.tornetec.android.ui.fragment.classroom.SubjectRankFragment;

/**
 * 班级优学：学科排行
 */
public class SubjectRankPresenter extends BasePresenter<SubjectRankFragment> {

}
