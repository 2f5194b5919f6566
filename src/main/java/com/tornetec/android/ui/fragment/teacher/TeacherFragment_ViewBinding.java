/*
 * Butter Knife view binding for TeacherFragment. The constructor looks up two views in the source
 * view and assigns them to the fragment's fields. unbind clears those fields and the stored
 * target, so it can follow construction only once.
 */
package com.tornetec.android.ui.fragment.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.tornetec.android.R;
import com.tornetec.android.utils.dropdown.DropdownButton;

public class TeacherFragment_ViewBinding<T extends TeacherFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TeacherFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRlvTeacher = Utils.findRequiredViewAsType(source, R.id.rlv_teacher, "field 'mRlvTeacher'", XRecyclerContentLayout.class);
    target.dropdownBtnScreen = Utils.findRequiredViewAsType(source, R.id.dropdown_btn_screen, "field 'dropdownBtnScreen'", DropdownButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlvTeacher = null;
    target.dropdownBtnScreen = null;

    this.target = null;
  }
}
