/*
 * Connects CardShareActivity's bound fields and its onViewClicked handler to the views in a given
 * source tree, and undoes this in unbind. The constructor looks up each required view; Utils
 * reports a missing or mistyped view with the quoted field or method description. It then stores
 * the view in the target's field and installs a DebouncingOnClickListener that forwards to
 * onViewClicked for six clickable ids. The clickable views are also kept here so that unbind can
 * detach their listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.tornetec.android.ui.activity.mine.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class CardShareActivity_ViewBinding<T extends CardShareActivity> implements Unbinder {
  protected T target;

  /**
   * Each viewNNN field holds the clickable view for one id, so unbind can later set its listener
   * to null.
   */
  private View view2131297217;

  private View view2131296593;

  private View view2131296821;

  private View view2131296851;

  private View view2131296848;

  private View view2131296849;

  @UiThread
  public CardShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tv_toolbar_right_msg is both a bound field and a click target, so it is looked up once, then
    // cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg' and method 'onViewClicked'");
    target.tvToolbarRightMsg = Utils.castView(view, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg'", TextView.class);
    view2131297217 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views have no click handler, so one call both finds and casts each of them.
    target.ivCardImg = Utils.findRequiredViewAsType(source, R.id.iv_card_img, "field 'ivCardImg'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.ivCardPic = Utils.findRequiredViewAsType(source, R.id.iv_card_pic, "field 'ivCardPic'", ImageView.class);
    // iv_toolbar_back has no field in the activity; only its listener is installed.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_image, "method 'onViewClicked'");
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onViewClicked'");
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_friends, "method 'onViewClicked'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'onViewClicked'");
    view2131296849 = view;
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
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvToolbarRightMsg = null;
    target.ivCardImg = null;
    target.rootView = null;
    target.tvNick = null;
    target.ivCardPic = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;

    // Clearing target last marks these bindings as released for the guard above.
    this.target = null;
  }
}
