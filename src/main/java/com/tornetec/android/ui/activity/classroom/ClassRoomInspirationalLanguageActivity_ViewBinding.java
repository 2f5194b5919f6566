/*
 * Connects ClassRoomInspirationalLanguageActivity's fields to views under a source view. It sends
 * clicks on four icons (back, classification, collection, share) to onViewClicked. Each clickable
 * view is also kept in its own private field, so unbind can remove its listener. The background
 * ImageView is only looked up and cast. unbind sets the fields to null and can succeed once only.
 */
package com.tornetec.android.ui.activity.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

/**
 * Generic over T, so the binding also serves subclasses of the activity.
 */
public class ClassRoomInspirationalLanguageActivity_ViewBinding<T extends ClassRoomInspirationalLanguageActivity> implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind.
   */
  protected T target;

  /**
   * Holds the back icon so its listener can be removed in unbind.
   */
  private View view2131296593;

  /**
   * Holds the classification icon for listener removal.
   */
  private View view2131296594;

  /**
   * Holds the collection icon for listener removal.
   */
  private View view2131296533;

  /**
   * Holds the share icon for listener removal.
   */
  private View view2131296582;

  /**
   * Must run on the UI thread. Each lookup throws if its id is missing under source. Each
   * clickable view is found, cast, stored and then given a debouncing listener, in that order.
   */
  @UiThread
  public ClassRoomInspirationalLanguageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_classification, "field 'ivToolbarClassification' and method 'onViewClicked'");
    target.ivToolbarClassification = Utils.castView(view, R.id.iv_toolbar_classification, "field 'ivToolbarClassification'", ImageView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The background view has no click handler, so a single find-and-cast call is enough and no
    // extra reference is kept.
    target.ivClassroomInspirationalLanguageBackground = Utils.findRequiredViewAsType(source, R.id.iv_classroom_inspirational_language_background, "field 'ivClassroomInspirationalLanguageBackground'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivToolbarBack = null;
    target.ivToolbarClassification = null;
    target.ivCollection = null;
    target.ivShare = null;
    target.ivClassroomInspirationalLanguageBackground = null;

    // Removes each stored listener so the icons no longer reach the activity, then drops the
    // reference.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;

    // Marks the binding as cleared.
    this.target = null;
  }
}
