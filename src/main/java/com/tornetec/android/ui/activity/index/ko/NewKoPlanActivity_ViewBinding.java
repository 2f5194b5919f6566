/*
 * Connects NewKoPlanActivity's annotated fields to the views in its layout and routes clicks on
 * four of those views to onViewClicked. The constructor looks up each view by id in the source
 * view, failing if one is missing or of the wrong type, and keeps the clickable ones in private
 * fields so unbind can detach their listeners. unbind clears every target field, each listener and
 * then the target itself, so it may be called only once.
 */
package com.tornetec.android.ui.activity.index.ko;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class NewKoPlanActivity_ViewBinding<T extends NewKoPlanActivity> implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These click-wired views are kept only so unbind can remove their listeners.
   */
  private View view2131297217;

  private View view2131296455;

  private View view2131296929;

  private View view2131296648;

  @UiThread
  public NewKoPlanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from source. The typed variant also throws when the view is not of the requested class.
    target.ivToolbarBack = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    target.llToolbarLeft = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_left, "field 'llToolbarLeft'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // A view that also receives clicks is fetched first as a plain View, so that one reference can
    // be cast into the field, stored for unbind and given the listener. The description string
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg' and method 'onViewClicked'");
    target.tvToolbarRightMsg = Utils.castView(view, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg'", TextView.class);
    view2131297217 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarRight2 = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right2, "field 'tvToolbarRight2'", TextView.class);
    target.ivToolbarsRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_toolbars_right_icon, "field 'ivToolbarsRightIcon'", ImageView.class);
    target.llToolbarRight = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_right, "field 'llToolbarRight'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.etNewKoName = Utils.findRequiredViewAsType(source, R.id.et_new_ko_name, "field 'etNewKoName'", EditText.class);
    // The subject text and its row are wired to the same handler, which opens one menu for either.
    view = Utils.findRequiredView(source, R.id.et_new_ko_class, "field 'etNewKoClass' and method 'onViewClicked'");
    target.etNewKoClass = Utils.castView(view, R.id.et_new_ko_class, "field 'etNewKoClass'", TextView.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewKoDesc = Utils.findRequiredViewAsType(source, R.id.et_new_ko_desc, "field 'etNewKoDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_lesson, "field 'tvAddLesson' and method 'onViewClicked'");
    target.tvAddLesson = Utils.castView(view, R.id.tv_add_lesson, "field 'tvAddLesson'", TextView.class);
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvLesson = Utils.findRequiredViewAsType(source, R.id.rv_lesson, "field 'rvLesson'", RecyclerView.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.ll_subject, "field 'llSubject' and method 'onViewClicked'");
    target.llSubject = Utils.castView(view, R.id.ll_subject, "field 'llSubject'", LinearLayout.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.clCalendar = Utils.findRequiredViewAsType(source, R.id.cl_calendar, "field 'clCalendar'", CalendarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivToolbarBack = null;
    target.llToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.tvToolbarRightMsg = null;
    target.tvToolbarRight2 = null;
    target.ivToolbarsRightIcon = null;
    target.llToolbarRight = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.etNewKoName = null;
    target.etNewKoClass = null;
    target.etNewKoDesc = null;
    target.tvAddLesson = null;
    target.rvLesson = null;
    target.llLine = null;
    target.calendarView = null;
    target.llSubject = null;
    target.llInput = null;
    target.clCalendar = null;

    // The listeners capture target, so removing them stops these views from holding the activity.
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;

    this.target = null;
  }
}
