/*
 * Connects MyQrCodeActivity's view fields to the views of its layout and sends taps on the share
 * icon to onViewClicked. Each field is looked up in the source view by id, and the lookup fails if
 * the view is missing or has the wrong type. unbind clears the target, every field and the click
 * listener, and may run only once.
 */
package com.tornetec.android.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.widget.CircleImageView;

public class MyQrCodeActivity_ViewBinding<T extends MyQrCodeActivity> implements Unbinder {
  protected T target;

  private View view2131296596;

  @UiThread
  public MyQrCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The share icon is both a field and a click target. It is found once, cast to ImageView for
    // the field, and the same view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon' and method 'onViewClicked'");
    target.ivToolbarsRightIcon = Utils.castView(view, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon'", ImageView.class);
    view2131296596 = view;
    // The debouncing listener suppresses rapid repeated clicks and forwards each accepted one to
    // onViewClicked through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llToolbarRight = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_right, "field 'llToolbarRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // This is the top pager, which the activity fills once all the poster image URLs have arrived.
    target.vpQrcode = Utils.findRequiredViewAsType(source, R.id.vp_qrcode, "field 'vpQrcode'", ViewPager.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tlBottomMenu = Utils.findRequiredViewAsType(source, R.id.tl_bottom_menu, "field 'tlBottomMenu'", TabLayout.class);
    target.vpBottomContainer = Utils.findRequiredViewAsType(source, R.id.vp_bottom_container, "field 'vpBottomContainer'", ViewPager.class);
    target.tlTopMenu = Utils.findRequiredViewAsType(source, R.id.tl_top_menu, "field 'tlTopMenu'", TabLayout.class);
    // ivHead must be a CircleImageView in the layout, or the typed lookup fails.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call to unbind fails at the check above.
    this.target = null;

    target.ivToolbarsRightIcon = null;
    target.llToolbarRight = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.vpQrcode = null;
    target.ivQrcode = null;
    target.tvContent = null;
    target.tlBottomMenu = null;
    target.vpBottomContainer = null;
    target.tlTopMenu = null;
    target.ivHead = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, so the
    // share icon no longer holds it.
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
  }
}
