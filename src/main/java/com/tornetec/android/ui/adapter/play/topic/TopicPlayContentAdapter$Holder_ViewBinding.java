/*
 * Connects the four TextView fields of TopicPlayContentAdapter.Holder to the views of an inflated
 * row, and later releases them. The ButterKnife.bind call in the Holder constructor reaches this
 * constructor, which fills the fields. unbind may then run only once.
 */
package com.tornetec.android.ui.adapter.play.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class TopicPlayContentAdapter$Holder_ViewBinding<T extends TopicPlayContentAdapter.Holder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing from source or the view is not a TextView, and the
   * quoted field name goes into that error message.
   */
  @UiThread
  public TopicPlayContentAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIsStudy = Utils.findRequiredViewAsType(source, R.id.tv_isstudy, "field 'tvIsStudy'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.tvTitle = null;
    target.tvIsStudy = null;
    target.tvContent = null;

    this.target = null;
  }
}
