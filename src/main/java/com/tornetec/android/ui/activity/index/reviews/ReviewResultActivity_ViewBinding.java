/*
 * Binds the review-result screen's rating bar, text views, list and two buttons from a root view
 * into fields of the target activity, then routes clicks on both buttons to the activity's
 * onViewClicked(View). The constructor resolves every view by id through ButterKnife's Utils,
 * which throws if a required view is missing or has the wrong type. The two button views are also
 * kept here so unbind() can detach their listeners later. unbind() reverses the binding and may
 * run only once per instance.
 */
package com.tornetec.android.ui.activity.index.reviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

import io.techery.properratingbar.ProperRatingBar;

public class ReviewResultActivity_ViewBinding<T extends ReviewResultActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the "again" button view so unbind() can remove the listener installed on it.
   */
  private View view2131296349;

  /**
   * Keeps the "collect" button view for the same reason as the field above.
   */
  private View view2131296350;

  @UiThread
  public ReviewResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRbResultStar = Utils.findRequiredViewAsType(source, R.id.rb_result_star, "field 'mRbResultStar'", ProperRatingBar.class);
    target.mTvResultEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_result_evaluate, "field 'mTvResultEvaluate'", TextView.class);
    target.mTvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'mTvResultTime'", TextView.class);
    target.mTvResultOdds = Utils.findRequiredViewAsType(source, R.id.tv_result_odds, "field 'mTvResultOdds'", TextView.class);
    target.mTvResultTimes = Utils.findRequiredViewAsType(source, R.id.tv_result_times, "field 'mTvResultTimes'", TextView.class);
    target.mTvResultStars = Utils.findRequiredViewAsType(source, R.id.tv_result_stars, "field 'mTvResultStars'", TextView.class);
    target.mTvResultFullMarks = Utils.findRequiredViewAsType(source, R.id.tv_result_full_marks, "field 'mTvResultFullMarks'", TextView.class);
    target.mLvResultList = Utils.findRequiredViewAsType(source, R.id.lv_result_list, "field 'mLvResultList'", RecyclerView.class);
    // A single lookup serves both the field cast and the click wiring, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.bt_result_again, "field 'mBtResultAgain' and method 'onViewClicked'");
    target.mBtResultAgain = Utils.castView(view, R.id.bt_result_again, "field 'mBtResultAgain'", Button.class);
    view2131296349 = view;
    // Both buttons call the same onViewClicked(View), so the activity must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_result_collect, "field 'mBtResultCollect' and method 'onViewClicked'");
    target.mBtResultCollect = Utils.castView(view, R.id.bt_result_collect, "field 'mBtResultCollect'", Button.class);
    view2131296350 = view;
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
    // A null target means unbind() already ran, so a second call throws here instead of
    // dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRbResultStar = null;
    target.mTvResultEvaluate = null;
    target.mTvResultTime = null;
    target.mTvResultOdds = null;
    target.mTvResultTimes = null;
    target.mTvResultStars = null;
    target.mTvResultFullMarks = null;
    target.mLvResultList = null;
    target.mBtResultAgain = null;
    target.mBtResultCollect = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // keeps the activity reachable.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;

    this.target = null;
  }
}
