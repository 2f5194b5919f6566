/*
 * Connects a study-log entry row holder to its tag text view. The constructor looks the view up by
 * id, failing if it is absent or of another type, and stores it in the holder. unbind clears that
 * field and the target, and a second unbind throws.
 */
package com.tornetec.android.ui.adapter.mine.studylog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.widget.TagTextView;

public class StudyListAdapter$StudyListHolder_ViewBinding<T extends StudyListAdapter.StudyListHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public StudyListAdapter$StudyListHolder_ViewBinding(T target, View view)
  {
    this.target = target;
    target.mTvLogItem = Utils.findRequiredViewAsType(view, R.id.tv_log_item, "field 'mTvLogItem'", TagTextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mTvLogItem = null;
    this.target = null;
  }
}
