/*
 * Binds the play screen's layout views into fields of a KoPlayActivity and wires its clickable
 * views to that activity's click handler, then undoes all of it on request. The constructor looks
 * up every required view in the source view, casts it and stores it in the target's field. Ten of
 * those views also get a debouncing click listener and a private reference kept here. unbind()
 * clears the target's fields, then detaches those ten listeners through the private references,
 * and finally drops the target, so it may run only once after construction.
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

public class KoPlayActivity_ViewBinding<T extends KoPlayActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind() finishes; unbind() uses a null value here to detect
   * a second call.
   */
  protected T target;

  /**
   * The binding's own reference to a clickable view, kept because unbind() clears the target's
   * field before it removes listeners; the nine View fields below serve the same purpose for the
   * other clickable views.
   */
  private View ivVideoStartView;

  private View ivToolbarBackView;

  private View ivToolbarShareView;

  private View tvReduceView;

  private View tvIncreaseView;

  private View ivProblemPlayView;

  private View ivTitlePlayView;

  private View ivAnswerView;

  private View ivFormulaView;

  private View ivNoteView;

  /**
   * Must run on the UI thread, and source must contain every id looked up here; a missing or
   * wrongly typed view makes the Utils lookup throw, with the quoted description naming the field
   * (and method) that could not be bound.
   */
  @UiThread
  public KoPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.ivVideoThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_video_thumbnail, "field 'ivVideoThumbnail'", ImageView.class);
    // Reused for each clickable view: it holds the uncast View so the same object can be stored in
    // a private field and given a listener.
    View view;
    // The description names both the field and onViewClicked because a missing view would break
    // the field binding and the click wiring together.
    view = Utils.findRequiredView(source, R.id.iv_video_start, "field 'ivVideoStart' and method 'onViewClicked'");
    target.ivVideoStart = Utils.castView(view, R.id.iv_video_start, "field 'ivVideoStart'", ImageView.class);
    ivVideoStartView = view;
    // The debouncing base class drops repeated clicks that arrive in quick succession, and only
    // then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every one of the ten listeners calls the same target method with the clicked view, so
        // the activity must tell the views apart itself, for example by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    ivToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_share, "field 'ivToolbarShare' and method 'onViewClicked'");
    target.ivToolbarShare = Utils.castView(view, R.id.iv_toolbar_share, "field 'ivToolbarShare'", ImageView.class);
    ivToolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onViewClicked'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    tvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The speed text sits between the reduce and increase controls in binding order but gets no
    // listener; it is only bound to a field.
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_increase, "field 'tvIncrease' and method 'onViewClicked'");
    target.tvIncrease = Utils.castView(view, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
    tvIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The views from here to the answer image are bound to fields only, except the five clickable
    // ones wired below.
    target.flVideoGroup = Utils.findRequiredViewAsType(source, R.id.fl_video_group, "field 'flVideoGroup'", FrameLayout.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    target.rlPlayTime = Utils.findRequiredViewAsType(source, R.id.rl_play_time, "field 'rlPlayTime'", RecyclerView.class);
    target.rlPlayTopic = Utils.findRequiredViewAsType(source, R.id.rl_play_topic, "field 'rlPlayTopic'", RecyclerView.class);
    target.rlTopicNum = Utils.findRequiredViewAsType(source, R.id.rl_topic_num, "field 'rlTopicNum'", RecyclerView.class);
    target.tvTempTitle = Utils.findRequiredViewAsType(source, R.id.tv_temp_title, "field 'tvTempTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_problem_play, "field 'ivProblemPlay' and method 'onViewClicked'");
    target.ivProblemPlay = Utils.castView(view, R.id.iv_problem_play, "field 'ivProblemPlay'", ImageView.class);
    ivProblemPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_play, "field 'ivTitlePlay' and method 'onViewClicked'");
    target.ivTitlePlay = Utils.castView(view, R.id.iv_title_play, "field 'ivTitlePlay'", ImageView.class);
    ivTitlePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTopicImg = Utils.findRequiredViewAsType(source, R.id.iv_topic_img, "field 'ivTopicImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_difficulty, "field 'tvDifficulty'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_answer, "field 'ivAnswer' and method 'onViewClicked'");
    target.ivAnswer = Utils.castView(view, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    ivAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_formula, "field 'ivFormula' and method 'onViewClicked'");
    target.ivFormula = Utils.castView(view, R.id.iv_formula, "field 'ivFormula'", ImageView.class);
    ivFormulaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_note, "field 'ivNote' and method 'onViewClicked'");
    target.ivNote = Utils.castView(view, R.id.iv_note, "field 'ivNote'", ImageView.class);
    ivNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivAnswerImg = Utils.findRequiredViewAsType(source, R.id.iv_answer_img, "field 'ivAnswerImg'", ImageView.class);
    target.tvAnswerMsg = Utils.findRequiredViewAsType(source, R.id.tv_answer_msg, "field 'tvAnswerMsg'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, because it is the only place the target's fields,
   * the listeners and the target reference are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because the final step sets the target to null; the captured local lets
    // the rest of the method work on it even though the field is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all 27 bound fields so the activity no longer holds the views once unbound.
    target.videoView = null;
    target.ivVideoThumbnail = null;
    target.ivVideoStart = null;
    target.ivToolbarBack = null;
    target.ivToolbarShare = null;
    target.tvReduce = null;
    target.tvSpeed = null;
    target.tvIncrease = null;
    target.flVideoGroup = null;
    target.llState = null;
    target.tvTopicTitle = null;
    target.rlPlayTime = null;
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
    target.ivAnswerImg = null;
    target.tvAnswerMsg = null;

    // Listeners are removed through the private references because the target's own fields are
    // already null at this point; each anonymous listener captures the target, so detaching it
    // stops the view from keeping the activity reachable.
    ivVideoStartView.setOnClickListener(null);
    ivVideoStartView = null;
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
    ivToolbarShareView.setOnClickListener(null);
    ivToolbarShareView = null;
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    tvIncreaseView.setOnClickListener(null);
    tvIncreaseView = null;
    ivProblemPlayView.setOnClickListener(null);
    ivProblemPlayView = null;
    ivTitlePlayView.setOnClickListener(null);
    ivTitlePlayView = null;
    ivAnswerView.setOnClickListener(null);
    ivAnswerView = null;
    ivFormulaView.setOnClickListener(null);
    ivFormulaView = null;
    ivNoteView.setOnClickListener(null);
    ivNoteView = null;

    // Cleared last so the guard above rejects any later call to unbind().
    this.target = null;
  }
}
