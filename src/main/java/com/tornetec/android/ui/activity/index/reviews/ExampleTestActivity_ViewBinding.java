/*
 * Connects an ExampleTestActivity to its inflated layout. The constructor looks up each required
 * view by id, stores it in the matching field, and sends clicks on the next and back views to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing the fields and
 * listeners, and works only once.
 */
package com.tornetec.android.ui.activity.index.reviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.ui.base.widget.NoScrollViewPager;

public class ExampleTestActivity_ViewBinding<T extends ExampleTestActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the next view; the field below does the
     * same for the back view.
     */
    private View view2131297244;

    private View view2131296516;

    @UiThread
    public ExampleTestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type, naming the field in the
        // message.
        target.chronometerTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'chronometerTime'", Chronometer.class);
        target.mTvTitleCurr = Utils.findRequiredViewAsType(source, R.id.tv_title_curr, "field 'mTvTitleCurr'", TextView.class);
        target.mTvTitleTotal = Utils.findRequiredViewAsType(source, R.id.tv_title_total, "field 'mTvTitleTotal'", TextView.class);
        target.mVpUnitContainer = Utils.findRequiredViewAsType(source, R.id.vp_unit_container, "field 'mVpUnitContainer'", NoScrollViewPager.class);
        target.mLvUnitList = Utils.findRequiredViewAsType(source, R.id.lv_unit_list, "field 'mLvUnitList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_unit_next, "field 'mTvUnitNext' and method 'onViewClicked'");
        target.mTvUnitNext = Utils.castView(view, R.id.tv_unit_next, "field 'mTvUnitNext'", TextView.class);
        view2131297244 = view;
        // The debouncing listener ignores a second click that comes before the first one's
        // handling is reset, so a fast double tap on next reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296516 = view;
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
        // A second call throws, since target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.chronometerTime = null;
        target.mTvTitleCurr = null;
        target.mTvTitleTotal = null;
        target.mVpUnitContainer = null;
        target.mLvUnitList = null;
        target.mTvUnitNext = null;
        target.ivBack = null;

        // Removing the listeners drops their references to the target, so the views no longer hold
        // the activity.
        view2131297244.setOnClickListener(null);
        view2131297244 = null;
        view2131296516.setOnClickListener(null);
        view2131296516 = null;

        this.target = null;
    }
}
