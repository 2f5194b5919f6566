/*
 * Connects IndexFragment's @BindView fields and its onViewClicked handler to the views of an
 * inflated layout, and undoes that in unbind. The constructor looks up each view by id in source
 * and casts it into the fragment's field. For each of the ten clickable views it installs a
 * listener that forwards the click to onViewClicked, and it keeps those views in this object's
 * fields so unbind can remove the listeners. unbind may run once per binding; afterwards the
 * fragment's bound fields are null.
 */
package com.tornetec.android.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.youth.banner.Banner;

/**
 * Generic over T, so a subclass of IndexFragment can reuse this binding.
 */
public class IndexFragment_ViewBinding<T extends IndexFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * The ten view fields hold the clicked views only so that unbind can detach their listeners.
   * view2131296583 holds the sign-in icon, view2131297143 the subject label, view2131296480 the
   * menu frame, and the other seven hold the header entries.
   */
  private View view2131297143;

  private View view2131297030;

  private View view2131296480;

  private View view2131296583;

  private View view2131297031;

  private View view2131297025;

  private View view2131297026;

  private View view2131297029;

  private View view2131297028;

  private View view2131297027;

  @UiThread
  public IndexFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type. The quoted text names the field in that error.
    target.mBrIndexBanner = Utils.findRequiredViewAsType(source, R.id.br_index_banner, "field 'mBrIndexBanner'", Banner.class);
    target.mRlvIndexPointRecommend = Utils.findRequiredViewAsType(source, R.id.rlv_index_point_recommend, "field 'mRlvIndexPointRecommend'", RecyclerView.class);
    target.mRlvIndexSystemRecommend = Utils.findRequiredViewAsType(source, R.id.rlv_index_system_recommend, "field 'mRlvIndexSystemRecommend'", RecyclerView.class);
    target.mRlvIndexHotRecommend = Utils.findRequiredViewAsType(source, R.id.rlv_index_hot_recommend, "field 'mRlvIndexHotRecommend'", RecyclerView.class);
    // Views that are both a field and a click target are looked up once and then cast. The same
    // view object serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_sign_in, "field 'mIvSignIn' and method 'onViewClicked'");
    target.mIvSignIn = Utils.castView(view, R.id.iv_sign_in, "field 'mIvSignIn'", ImageView.class);
    view2131296583 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap does not run onViewClicked twice. It passes the clicked view on, and the fragment
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_item, "field 'mTvSelectItem' and method 'onViewClicked'");
    target.mTvSelectItem = Utils.castView(view, R.id.tv_select_item, "field 'mTvSelectItem'", TextView.class);
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The red point is bound as a field only; no listener is attached, so taps on it do not reach
    // onViewClicked.
    target.mIvRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'mIvRedPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_show_menu, "field 'mFlShowMenu' and method 'onViewClicked'");
    target.mFlShowMenu = Utils.castView(view, R.id.fl_show_menu, "field 'mFlShowMenu'", FrameLayout.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views have no field in the fragment and are kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_index_topics, "method 'onViewClicked'");
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_system_course, "method 'onViewClicked'");
    view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_good_teacher, "method 'onViewClicked'");
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_ko, "method 'onViewClicked'");
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_reviews, "method 'onViewClicked'");
    view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_more_topics, "method 'onViewClicked'");
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_index_more_reviews, "method 'onViewClicked'");
    view2131297027 = view;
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
    // A second unbind call throws, because the constructor is the only place that sets target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's view fields are nulled first, so it no longer holds the view tree. Then each
    // stored clicked view drops its listener.
    target.mBrIndexBanner = null;
    target.mRlvIndexPointRecommend = null;
    target.mRlvIndexSystemRecommend = null;
    target.mRlvIndexHotRecommend = null;
    target.mIvSignIn = null;
    target.mTvSelectItem = null;
    target.mIvRedPoint = null;
    target.mFlShowMenu = null;

    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;

    // Clearing target marks this binding as used, which the check at the top enforces.
    this.target = null;
  }
}
