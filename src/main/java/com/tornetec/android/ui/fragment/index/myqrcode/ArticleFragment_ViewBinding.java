// Generated code from Butter Knife. Do not modify!
package com.tornetec.android.ui.fragment.index.myqrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tornetec.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ArticleFragment_ViewBinding<T extends ArticleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ArticleFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvContent = null;

    this.target = null;
  }
}
