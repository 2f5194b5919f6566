/*
 * Connects ExamPlayActivity's view fields and its click handling to a layout root. The constructor
 * looks up each view by id, casts it and stores it in the activity's field. For the ten clickable
 * views it also keeps the view and installs a listener that forwards to onViewClicked. unbind
 * reverses both steps and may run only once, after the constructor.
 */
package com.tornetec.android.ui.activity.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

import io.vov.vitamio.widget.VideoView;

public class ExamPlayActivity_ViewBinding<T extends ExamPlayActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners; they are never read
   * otherwise.
   */
  private View ivVideoStartClick;
  private View ivToolbarBackClick;
  private View ivToolbarShareClick;
  private View tvLikeNumClick;
  private View tvStarClick;
  private View tvCollectionClick;
  private View tvDownloadClick;
  private View tvErrorClick;
  private View tvReduceClick;
  private View tvIncreaseClick;

  @UiThread
  public ExamPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTlTeacherDetailMenu = Utils.findRequiredViewAsType(source, R.id.tl_teacher_detail_menu, "field 'mTlTeacherDetailMenu'", TabLayout.class);
    target.mVpTeacherDetailContainer = Utils.findRequiredViewAsType(source, R.id.vp_teacher_detail_container, "field 'mVpTeacherDetailContainer'", ViewPager.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.ivVideoThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_video_thumbnail, "field 'ivVideoThumbnail'", ImageView.class);
    // The view is found as a plain View first, so the same reference can be cast into the activity
    // field and also kept for removing the listener.
    view = Utils.findRequiredView(source, R.id.iv_video_start, "field 'ivVideoStart' and method 'onViewClicked'");
    target.ivVideoStart = Utils.castView(view, R.id.iv_video_start, "field 'ivVideoStart'", ImageView.class);
    ivVideoStartClick = view;
    // All ten listeners call the same onViewClicked, which dispatches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flVideoGroup = Utils.findRequiredViewAsType(source, R.id.fl_video_group, "field 'flVideoGroup'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    ivToolbarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_share, "field 'ivToolbarShare' and method 'onViewClicked'");
    target.ivToolbarShare = Utils.castView(view, R.id.iv_toolbar_share, "field 'ivToolbarShare'", ImageView.class);
    ivToolbarShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_num, "field 'tvLikeNum' and method 'onViewClicked'");
    target.tvLikeNum = Utils.castView(view, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    tvLikeNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_star, "field 'tvStar' and method 'onViewClicked'");
    target.tvStar = Utils.castView(view, R.id.tv_star, "field 'tvStar'", TextView.class);
    tvStarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onViewClicked'");
    target.tvError = Utils.castView(view, R.id.tv_error, "field 'tvError'", TextView.class);
    tvErrorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step, with nothing kept here for
    // unbind.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onViewClicked'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    tvReduceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSpeed has no listener; the activity's speed handling reads and writes its text.
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_increase, "field 'tvIncrease' and method 'onViewClicked'");
    target.tvIncrease = Utils.castView(view, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
    tvIncreaseClick = view;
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
    // A second unbind fails here instead of dereferencing the click fields, which the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields are null. onDestroy's check on videoView tolerates
    // that.
    target.mTlTeacherDetailMenu = null;
    target.mVpTeacherDetailContainer = null;
    target.videoView = null;
    target.ivVideoThumbnail = null;
    target.ivVideoStart = null;
    target.flVideoGroup = null;
    target.ivToolbarBack = null;
    target.ivToolbarShare = null;
    target.tvLikeNum = null;
    target.tvStar = null;
    target.tvCollection = null;
    target.tvDownload = null;
    target.tvError = null;
    target.llState = null;
    target.tvReduce = null;
    target.tvSpeed = null;
    target.tvIncrease = null;

    // Detaching each listener removes the views' references back to the activity through the
    // forwarding listeners.
    ivVideoStartClick.setOnClickListener(null);
    ivVideoStartClick = null;
    ivToolbarBackClick.setOnClickListener(null);
    ivToolbarBackClick = null;
    ivToolbarShareClick.setOnClickListener(null);
    ivToolbarShareClick = null;
    tvLikeNumClick.setOnClickListener(null);
    tvLikeNumClick = null;
    tvStarClick.setOnClickListener(null);
    tvStarClick = null;
    tvCollectionClick.setOnClickListener(null);
    tvCollectionClick = null;
    tvDownloadClick.setOnClickListener(null);
    tvDownloadClick = null;
    tvErrorClick.setOnClickListener(null);
    tvErrorClick = null;
    tvReduceClick.setOnClickListener(null);
    tvReduceClick = null;
    tvIncreaseClick.setOnClickListener(null);
    tvIncreaseClick = null;

    // Marks this binding as spent for the guard at the top of unbind.
    this.target = null;
  }
}
