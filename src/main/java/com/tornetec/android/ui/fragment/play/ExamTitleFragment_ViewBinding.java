/*
 * Connects an ExamTitleFragment to the views of its inflated layout and later disconnects them.
 * The constructor finds each required view by id, stores it in the matching field of the target,
 * and wires three clickable views to the target's onViewClicked. Those three views are also kept
 * in this binding's own fields, so that unbind can detach their listeners after clearing the
 * target's fields. Create it on the UI thread once the layout is inflated, and call unbind only
 * once.
 */
package com.tornetec.android.ui.fragment.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.widget.TagTextView;

public class ExamTitleFragment_ViewBinding<T extends ExamTitleFragment> implements Unbinder {
  /**
   * Set to null at the end of unbind, so it doubles as the flag that tells whether the bindings
   * are still live.
   */
  protected T target;

  /**
   * Holds the clickable view itself, not only the target's field, so unbind can still remove its
   * listener after the target's field is set to null.
   */
  private View ivProblemPlayView;

  private View ivTitlePlayView;

  private View tvMoreView;

  @UiThread
  public ExamTitleFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an IllegalStateException if the id is missing from source or the view is not of
    // the given class; the quoted string only names the field in that error message.
    target.rlTopicNum = Utils.findRequiredViewAsType(source, R.id.rl_topic_num, "field 'rlTopicNum'", RecyclerView.class);
    target.tvTempTitle = Utils.findRequiredViewAsType(source, R.id.tv_temp_title, "field 'tvTempTitle'", TextView.class);
    // Looking the view up and casting it as two steps keeps the raw View for listener cleanup; the
    // message names both the field and the click method, since a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.iv_problem_play, "field 'ivProblemPlay' and method 'onViewClicked'");
    target.ivProblemPlay = Utils.castView(view, R.id.iv_problem_play, "field 'ivProblemPlay'", ImageView.class);
    ivProblemPlayView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // re-enable it posts to the main thread has run, so a fast double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, so onViewClicked has to tell them
        // apart by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the first play button: keep the raw view for unbind, cast it into the target
    // field, then attach the shared debounced handler.
    view = Utils.findRequiredView(source, R.id.iv_title_play, "field 'ivTitlePlay' and method 'onViewClicked'");
    target.ivTitlePlay = Utils.castView(view, R.id.iv_title_play, "field 'ivTitlePlay'", ImageView.class);
    ivTitlePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTopicImg = Utils.findRequiredViewAsType(source, R.id.iv_topic_img, "field 'ivTopicImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_difficulty, "field 'tvDifficulty'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    // The third and last clickable view; every other view in this layout is bound as a plain field
    // with no listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast requires the layout to declare this view as TagTextView (or a subclass); any other
    // class makes the constructor throw.
    target.ttvTitle1 = Utils.findRequiredViewAsType(source, R.id.ttv_title_1, "field 'ttvTitle1'", TagTextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
    target.tvSuitable1 = Utils.findRequiredViewAsType(source, R.id.tv_suitable_1, "field 'tvSuitable1'", TextView.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    target.ivTeacher1 = Utils.findRequiredViewAsType(source, R.id.iv_teacher_1, "field 'ivTeacher1'", ImageView.class);
    target.nameTeach1 = Utils.findRequiredViewAsType(source, R.id.name_teach_1, "field 'nameTeach1'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    target.numBuy1 = Utils.findRequiredViewAsType(source, R.id.num_buy_1, "field 'numBuy1'", TextView.class);
    target.ttvTitle2 = Utils.findRequiredViewAsType(source, R.id.ttv_title_2, "field 'ttvTitle2'", TagTextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
    target.tvSuitable2 = Utils.findRequiredViewAsType(source, R.id.tv_suitable_2, "field 'tvSuitable2'", TextView.class);
    target.ivTeacher2 = Utils.findRequiredViewAsType(source, R.id.iv_teacher_2, "field 'ivTeacher2'", ImageView.class);
    target.nameTeach2 = Utils.findRequiredViewAsType(source, R.id.name_teach_2, "field 'nameTeach2'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money_2, "field 'tvMoney2'", TextView.class);
    target.numBuy2 = Utils.findRequiredViewAsType(source, R.id.num_buy_2, "field 'numBuy2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind reaches this check after target was cleared, so it throws instead of
    // failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's references to views that belong to a destroyed view
    // hierarchy.
    target.rlTopicNum = null;
    target.tvTempTitle = null;
    target.ivProblemPlay = null;
    target.ivTitlePlay = null;
    target.ivTopicImg = null;
    target.tvTitle = null;
    target.tvDifficulty = null;
    target.tvFraction = null;
    target.tvRecommend = null;
    target.tvMore = null;
    target.ttvTitle1 = null;
    target.tvTime1 = null;
    target.tvSuitable1 = null;
    target.llLine = null;
    target.ivTeacher1 = null;
    target.nameTeach1 = null;
    target.tvMoney1 = null;
    target.numBuy1 = null;
    target.ttvTitle2 = null;
    target.tvTime2 = null;
    target.tvSuitable2 = null;
    target.ivTeacher2 = null;
    target.nameTeach2 = null;
    target.tvMoney2 = null;
    target.numBuy2 = null;

    // Removing the listeners matters because each anonymous listener captures target; these views
    // are never null here, as the constructor assigns all three or throws.
    ivProblemPlayView.setOnClickListener(null);
    ivProblemPlayView = null;
    ivTitlePlayView.setOnClickListener(null);
    ivTitlePlayView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;

    this.target = null;
  }
}
