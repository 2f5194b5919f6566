/*
 * Connects MessageActivity's annotated fields to the views in its layout and sends clicks on the
 * delete button to onViewClicked. unbind undoes all of this. The constructor looks up each view by
 * id in the source view and fails with a message naming the field if the view is missing or has
 * the wrong type. The delete view is also kept in a field of its own, so unbind can remove its
 * click listener. unbind works once; a second call throws IllegalStateException.
 */
package com.tornetec.android.ui.activity.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.tornetec.android.R;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the delete view independently of the target, so its listener can still be detached after
   * the target's fields are cleared.
   */
  private View tvDeleteView;

  @UiThread
  public MessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRlvMsgList = Utils.findRequiredViewAsType(source, R.id.rlv_msg_list, "field 'mRlvMsgList'", XRecyclerView.class);
    target.ivToolbarBack = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarRightMsg = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg'", TextView.class);
    target.tvToolbarRight2 = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right2, "field 'tvToolbarRight2'", TextView.class);
    target.ivToolbarsRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon'", ImageView.class);
    target.llToolbarRight = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_right, "field 'llToolbarRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.cdAllChoice = Utils.findRequiredViewAsType(source, R.id.cd_all_choice, "field 'cdAllChoice'", CheckBox.class);
    View view;
    // tv_delete is first fetched as a plain View because that one view is both cast into the
    // tvDelete field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's frame has
    // passed, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.llEditBottom = Utils.findRequiredViewAsType(source, R.id.ll_edit_bottom, "field 'llEditBottom'", LinearLayout.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlvMsgList = null;
    target.ivToolbarBack = null;
    target.llToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRightMsg = null;
    target.tvToolbarRight2 = null;
    target.ivToolbarsRightIcon = null;
    target.llToolbarRight = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.cdAllChoice = null;
    target.tvDelete = null;
    target.llEditBottom = null;
    target.tvNoContent = null;

    // Removing the anonymous listener drops its reference back to the activity through target.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    this.target = null;
  }
}
