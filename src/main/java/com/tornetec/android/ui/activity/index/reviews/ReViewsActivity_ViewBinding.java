/*
 * Binds ReViewsActivity's subject grid, entrance view and unit entry from the layout, and sends
 * clicks on the entrance and unit views to onViewClicked. unbind undoes all of this and may run
 * only once.
 */
package com.tornetec.android.ui.activity.index.reviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class ReViewsActivity_ViewBinding<T extends ReViewsActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the entrance view; the next field does the
     * same for the unit entry.
     */
    private View view2131297134;

    private View view2131296643;

    @UiThread
    public ReViewsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type, naming the field in the
        // message.
        target.mRlvReviewsList = Utils.findRequiredViewAsType(source, R.id.rlv_reviews_list, "field 'mRlvReviewsList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_reviews_entrance, "field 'mTvReviewsEntrance' and method 'onViewClicked'");
        target.mTvReviewsEntrance = Utils.castView(view, R.id.tv_reviews_entrance, "field 'mTvReviewsEntrance'", TextView.class);
        view2131297134 = view;
        // Debouncing ignores a repeat click before the first one's handling is reset, so a fast
        // double tap starts one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_reviews_unit, "field 'mLlReviewsUnit' and method 'onViewClicked'");
        target.mLlReviewsUnit = Utils.castView(view, R.id.ll_reviews_unit, "field 'mLlReviewsUnit'", LinearLayout.class);
        view2131296643 = view;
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

        target.mRlvReviewsList = null;
        target.mTvReviewsEntrance = null;
        target.mLlReviewsUnit = null;

        // Removing the listeners drops their references to the target activity.
        view2131297134.setOnClickListener(null);
        view2131297134 = null;
        view2131296643.setOnClickListener(null);
        view2131296643 = null;

        this.target = null;
    }
}
