/*
 * Connects a SystemPlayActivity instance to the views of its inflated layout, and later
 * disconnects them. The constructor looks up each view by its R.id under a source root and stores
 * it in the matching target field. For fifteen of those views it also attaches a click listener
 * that forwards every click to the target's single onViewClicked method. Those fifteen views are
 * kept in this object's own fields so that unbind can detach their listeners, null all thirty-two
 * target fields and mark the binding cleared. unbind may succeed only once after construction.
 */
package com.tornetec.android.ui.activity.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

/**
 * Typed on T so that a subclass of SystemPlayActivity can be bound with its own field types still
 * visible. The Unbinder interface gives the owner one handle to release every binding at once.
 */
public class SystemPlayActivity_ViewBinding<T extends SystemPlayActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * call is detected.
   */
  protected T target;

  /**
   * Each view2131... field keeps one of the fifteen clickable views found in the constructor, so
   * that unbind can remove its listener. Views bound without a click handler are not tracked here.
   */
  private View view2131296602;

  private View view2131296593;

  private View view2131296595;

  private View view2131296568;

  private View view2131296592;

  private View view2131296514;

  private View view2131297123;

  private View view2131297024;

  private View view2131296548;

  private View view2131297055;

  private View view2131297176;

  private View view2131296954;

  private View view2131296998;

  private View view2131296563;

  private View view2131297000;

  /**
   * Must run on the main thread, after the layout holding every listed id has been set or inflated
   * under source. A missing id or a view of the wrong class throws from the lookup. Because fields
   * are assigned in order, those bound before the failure stay set and already carry their
   * listeners.
   */
  @UiThread
  public SystemPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is looked up once here as a plain View, then
    // cast into its typed target field and also saved in its tracking field.
    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted text only feeds the error
    // message when the view is absent or of another type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.ivVideoThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_video_thumbnail, "field 'ivVideoThumbnail'", ImageView.class);
    // The lookup is untyped first because the same view serves both the field and the listener, so
    // the error text names both.
    view = Utils.findRequiredView(source, R.id.iv_video_start, "field 'ivVideoStart' and method 'onViewClicked'");
    target.ivVideoStart = Utils.castView(view, R.id.iv_video_start, "field 'ivVideoStart'", ImageView.class);
    // Saved so that unbind can reach this exact view later, even if the activity reassigns its own
    // field in the meantime.
    view2131296602 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread has run
    // again after one is delivered, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the final constructor parameter rather than this.target, so the listener keeps
        // reaching the activity even after unbind nulls that field. Clearing the listener in
        // unbind is what breaks this link. The same handler receives every clickable view, so
        // onViewClicked must tell them apart by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_share, "field 'ivToolbarShare' and method 'onViewClicked'");
    target.ivToolbarShare = Utils.castView(view, R.id.iv_toolbar_share, "field 'ivToolbarShare'", ImageView.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onViewClicked'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSpeed sits between the reduce and increase controls but gets no listener, so it is bound
    // for display only and has no tracking field.
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_increase, "field 'tvIncrease' and method 'onViewClicked'");
    target.tvIncrease = Utils.castView(view, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flVideoGroup = Utils.findRequiredViewAsType(source, R.id.fl_video_group, "field 'flVideoGroup'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_like_num, "field 'tvLikeNum' and method 'onViewClicked'");
    target.tvLikeNum = Utils.castView(view, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_star, "field 'tvStar' and method 'onViewClicked'");
    target.tvStar = Utils.castView(view, R.id.tv_star, "field 'tvStar'", TextView.class);
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onViewClicked'");
    target.tvError = Utils.castView(view, R.id.tv_error, "field 'tvError'", TextView.class);
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views bound this way from here on, such as the lists, images and text fields, are not
    // wired to any click handler here.
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.rlPlayTopic = Utils.findRequiredViewAsType(source, R.id.rl_play_topic, "field 'rlPlayTopic'", RecyclerView.class);
    target.rlTopicNum = Utils.findRequiredViewAsType(source, R.id.rl_topic_num, "field 'rlTopicNum'", RecyclerView.class);
    target.tvTempTitle = Utils.findRequiredViewAsType(source, R.id.tv_temp_title, "field 'tvTempTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_problem_play, "field 'ivProblemPlay' and method 'onViewClicked'");
    target.ivProblemPlay = Utils.castView(view, R.id.iv_problem_play, "field 'ivProblemPlay'", ImageView.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_play, "field 'ivTitlePlay' and method 'onViewClicked'");
    target.ivTitlePlay = Utils.castView(view, R.id.iv_title_play, "field 'ivTitlePlay'", ImageView.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTopicImg = Utils.findRequiredViewAsType(source, R.id.iv_topic_img, "field 'ivTopicImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_difficulty, "field 'tvDifficulty'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_answer, "field 'ivAnswer' and method 'onViewClicked'");
    target.ivAnswer = Utils.castView(view, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_formula, "field 'ivFormula' and method 'onViewClicked'");
    target.ivFormula = Utils.castView(view, R.id.iv_formula, "field 'ivFormula'", ImageView.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_note, "field 'ivNote' and method 'onViewClicked'");
    target.ivNote = Utils.castView(view, R.id.iv_note, "field 'ivNote'", ImageView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPlaySystem = Utils.findRequiredViewAsType(source, R.id.rl_play_system, "field 'rlPlaySystem'", RecyclerView.class);
    target.rlSystemContent = Utils.findRequiredViewAsType(source, R.id.rl_system_content, "field 'rlSystemContent'", RecyclerView.class);
    target.ivAnswerImg = Utils.findRequiredViewAsType(source, R.id.iv_answer_img, "field 'ivAnswerImg'", ImageView.class);
    target.tvAnswerMsg = Utils.findRequiredViewAsType(source, R.id.tv_answer_msg, "field 'tvAnswerMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here, before it would call
    // setOnClickListener on the tracking fields that the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field set in the constructor lets the view hierarchy be collected even
    // while the activity object is still referenced.
    target.videoView = null;
    target.ivVideoThumbnail = null;
    target.ivVideoStart = null;
    target.ivToolbarBack = null;
    target.ivToolbarShare = null;
    target.tvReduce = null;
    target.tvSpeed = null;
    target.tvIncrease = null;
    target.flVideoGroup = null;
    target.tvLikeNum = null;
    target.tvStar = null;
    target.tvCollection = null;
    target.tvDownload = null;
    target.tvError = null;
    target.llState = null;
    target.rlPlayTopic = null;
    target.rlTopicNum = null;
    target.tvTempTitle = null;
    target.ivProblemPlay = null;
    target.ivTitlePlay = null;
    target.ivTopicImg = null;
    target.tvTitle = null;
    target.tvDifficulty = null;
    target.tvFraction = null;
    target.tvRecommend = null;
    target.ivAnswer = null;
    target.ivFormula = null;
    target.ivNote = null;
    target.rlPlaySystem = null;
    target.rlSystemContent = null;
    target.ivAnswerImg = null;
    target.tvAnswerMsg = null;

    // Listeners are removed from all fifteen tracked views. Each listener captured the activity,
    // so leaving them in place would keep it reachable from the views.
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;

    // Cleared last, after every field and listener is released, so the guard above trips on any
    // later call.
    this.target = null;
  }
}
