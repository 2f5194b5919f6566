/*
 * Connects a study-log day holder to its date text, count text, nested list and line layout. The
 * constructor looks each view up by id, failing if one is absent or of another type, and stores it
 * in the holder. unbind clears all four fields and the target, and a second call throws.
 */
package com.tornetec.android.ui.adapter.mine.studylog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class StudyLogAdapter$StudyLogHolder_ViewBinding<T extends StudyLogAdapter.StudyLogHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public StudyLogAdapter$StudyLogHolder_ViewBinding(T target, View view)
  {
    this.target = target;
    target.mTvLogDate = Utils.findRequiredViewAsType(view, R.id.tv_log_date, "field 'mTvLogDate'", TextView.class);
    target.mTvLogNum = Utils.findRequiredViewAsType(view, R.id.tv_log_num, "field 'mTvLogNum'", TextView.class);
    target.mRlvLogList = Utils.findRequiredViewAsType(view, R.id.rlv_log_list, "field 'mRlvLogList'", RecyclerView.class);
    target.mLlLine = Utils.findRequiredViewAsType(view, R.id.ll_line, "field 'mLlLine'", LinearLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mTvLogDate = null;
    target.mTvLogNum = null;
    target.mRlvLogList = null;
    target.mLlLine = null;
    // Dropping the target last marks the binding as cleared, which is what makes a repeated unbind
    // fail.
    this.target = null;
  }
}
