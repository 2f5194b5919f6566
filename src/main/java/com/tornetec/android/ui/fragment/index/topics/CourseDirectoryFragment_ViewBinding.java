// Generated code from Butter Knife. Do not modify!
package com.tornetec.android.ui.fragment.index.topics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tornetec.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CourseDirectoryFragment_ViewBinding<T extends CourseDirectoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CourseDirectoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mXlvContentList = Utils.findRequiredViewAsType(source, R.id.xlv_content_list, "field 'mXlvContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXlvContentList = null;

    this.target = null;
  }
}
