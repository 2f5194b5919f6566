// Generated code from Butter Knife. Do not modify!
package com.tornetec.android.ui.fragment.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import com.tornetec.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ExamCommentsFragment_ViewBinding<T extends ExamCommentsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExamCommentsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mXlvCommentList = Utils.findRequiredViewAsType(source, R.id.xlv_comment_list, "field 'mXlvCommentList'", XRecyclerContentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXlvCommentList = null;

    this.target = null;
  }
}
