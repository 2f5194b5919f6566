/*
 * Connects SettingsActivity's views to its fields and click handling. The constructor looks up
 * each required view in source and casts it into the matching activity field. It attaches a
 * debouncing click listener that forwards to onViewClicked on 13 views, and keeps those 13 views
 * in private fields. unbind clears the activity's view fields, detaches those listeners and drops
 * the target. A second unbind throws IllegalStateException.
 */
package com.tornetec.android.ui.activity.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.widget.CircleImageView;

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what its guard checks.
   */
  protected T target;

  /**
   * Each private View field keeps one clickable view so unbind can remove its listener later.
   * Fields are used in pairs: assigned here, then cleared in unbind.
   */
  private View view2131297217;

  private View view2131296581;

  private View view2131296593;

  private View view2131296580;

  private View view2131296640;

  private View view2131296646;

  private View view2131296622;

  private View view2131296644;

  private View view2131296632;

  private View view2131296642;

  private View view2131296655;

  private View view2131297078;

  private View view2131296351;

  @UiThread
  public SettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the description string is what appears
    // in that error. The same view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg' and method 'onViewClicked'");
    target.tvToolbarRightMsg = Utils.castView(view, R.id.tv_toolbar_right_msg, "field 'tvToolbarRightMsg'", TextView.class);
    view2131297217 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap does not open two dialogs. The view passed on is the one
    // clicked, which onViewClicked switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ivHead is both a field and a click source; its clicks open the image chooser.
    view = Utils.findRequiredView(source, R.id.iv_setting_pic, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_setting_pic, "field 'ivHead'", CircleImageView.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only TextViews get a field but no listener, so no private reference is kept and
    // unbind only nulls the activity field.
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    // The remaining views only receive clicks; the activity has no field for them, so only the
    // private reference here is kept.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_more, "method 'onViewClicked'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nick, "method 'onViewClicked'");
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onViewClicked'");
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school, "method 'onViewClicked'");
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grade, "method 'onViewClicked'");
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend, "method 'onViewClicked'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'onViewClicked'");
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_password, "method 'onViewClicked'");
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_settings_logout, "method 'onViewClicked'");
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, whose fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the activity's view fields so it no longer references views after unbinding.
    target.tvToolbarRightMsg = null;
    target.ivHead = null;
    target.tvNick = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvSchool = null;
    target.tvGrade = null;
    target.tvRecommend = null;
    target.tvUpdate = null;

    // Removing each listener drops the listener's captured reference to target, and nulling the
    // field drops the view itself.
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;

    // Marks the binding as cleared, so a later unbind call hits the guard above.
    this.target = null;
  }
}
