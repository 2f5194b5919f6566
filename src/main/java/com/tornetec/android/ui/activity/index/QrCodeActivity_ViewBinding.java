/*
 * Binds QrCodeActivity's torch label field to its view. Taps on the torch label, the back icon and
 * the more row all go to the same onViewClicked(View), which branches on the id of the clicked
 * view. unbind clears the field, removes all three listeners and throws if called twice.
 */
package com.tornetec.android.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class QrCodeActivity_ViewBinding<T extends QrCodeActivity> implements Unbinder {
  protected T target;

  private View view2131297116;

  private View view2131296570;

  private View view2131296641;

  @UiThread
  public QrCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The torch label is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_qr_light, "field 'mtvQrLight' and method 'onViewClicked'");
    target.mtvQrLight = Utils.castView(view, R.id.tv_qr_light, "field 'mtvQrLight'", TextView.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id. The other two
        // listeners pass their views the same way.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_back, "method 'onViewClicked'");
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr_more, "method 'onViewClicked'");
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call to unbind fail at the check above.
    this.target = null;

    target.mtvQrLight = null;

    // Each of the three views has its listener removed and its reference dropped, which releases
    // the captured activity.
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
  }
}
