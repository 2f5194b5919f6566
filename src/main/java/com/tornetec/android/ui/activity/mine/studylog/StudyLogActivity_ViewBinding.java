/*
 * Connects StudyLogActivity's three header labels and its log list to views in the inflated
 * layout, and clears them again. The constructor looks up each view, stores it in the activity's
 * field and routes each label's clicks to onViewClicked, which tells the labels apart by view id.
 * unbind reverses this and may run only once per binding.
 */
package com.tornetec.android.ui.activity.mine.studylog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;

public class StudyLogActivity_ViewBinding<T extends StudyLogActivity> implements Unbinder {
  protected T target;

  private View view2131297058;

  private View view2131297059;

  private View view2131297063;

  @UiThread
  public StudyLogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no view with this id, so the activity never runs
    // with a null label.
    view = Utils.findRequiredView(source, R.id.tv_log_back, "field 'mTvLogBack' and method 'onViewClicked'");
    target.mTvLogBack = Utils.castView(view, R.id.tv_log_back, "field 'mTvLogBack'", TextView.class);
    // Kept so that unbind can remove the click listener from this same view.
    view2131297058 = view;
    // All three labels share onViewClicked. The debouncing listener drops a repeated tap that
    // comes before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_class, "field 'mTvLogClass' and method 'onViewClicked'");
    target.mTvLogClass = Utils.castView(view, R.id.tv_log_class, "field 'mTvLogClass'", TextView.class);
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_type, "field 'mTvLogType' and method 'onViewClicked'");
    target.mTvLogType = Utils.castView(view, R.id.tv_log_type, "field 'mTvLogType'", TextView.class);
    view2131297063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mXlvLogList = Utils.findRequiredViewAsType(source, R.id.xlv_log_list, "field 'mXlvLogList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvLogBack = null;
    target.mTvLogClass = null;
    target.mTvLogType = null;
    target.mXlvLogList = null;

    // The listeners are removed as well as the fields cleared, so the views no longer hold a
    // reference back to the activity.
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
    view2131297063.setOnClickListener(null);
    view2131297063 = null;

    this.target = null;
  }
}
