/*
 * Connects four views in a VideoActivity layout to the target's fields, and sends clicks on the
 * start image to target.onViewClicked. The constructor looks up each view by id in source, and the
 * required lookups fail if an id is absent. unbind reverses the work: it nulls the target's fields
 * and detaches the listener, and it can run only once per binding.
 */
package com.tornetec.android;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.vov.vitamio.widget.VideoView;

public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still reach this view and remove its listener after
   * target.ivVideoStart has been set to null.
   */
  private View ivVideoStartView;

  @UiThread
  public VideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.ivVideoThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_video_thumbnail, "field 'ivVideoThumbnail'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_video_start, "field 'ivVideoStart' and method 'onViewClicked'");
    target.ivVideoStart = Utils.castView(view, R.id.iv_video_start, "field 'ivVideoStart'", ImageView.class);
    ivVideoStartView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so
    // onViewClicked does not fire twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.flVideoGroup = Utils.findRequiredViewAsType(source, R.id.fl_video_group, "field 'flVideoGroup'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoView = null;
    target.ivVideoThumbnail = null;
    target.ivVideoStart = null;
    target.flVideoGroup = null;

    ivVideoStartView.setOnClickListener(null);
    ivVideoStartView = null;

    this.target = null;
  }
}
