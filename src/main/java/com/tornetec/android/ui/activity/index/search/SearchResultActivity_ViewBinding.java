/*
 * Connects the views of SearchResultActivity's layout to its fields and routes taps on the publish
 * button to onViewClicked. The constructor looks up every view in source and assigns it to the
 * target. unbind later clears those fields and the click listener, and it may run only once per
 * binding.
 */
package com.tornetec.android.ui.activity.index.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class SearchResultActivity_ViewBinding<T extends SearchResultActivity> implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null marks a binding that was already
     * released.
     */
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View tvSearchPublishView;

    @UiThread
    public SearchResultActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the view id is absent from
        // the layout or has another type, so a layout change shows up here at bind time.
        target.ivSearchBack = Utils.findRequiredViewAsType(source, R.id.iv_search_back,
                "field 'ivSearchBack'", ImageView.class);
        target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key,
                "field 'etSearchKey'", EditText.class);
        // Fetched as a plain View first because the same view serves both as a field and as a
        // click source; it is then cast for the field and kept for the listener.
        View tvSearchPublish = Utils.findRequiredView(source, R.id.tv_search_publish,
                "field 'tvSearchPublish' and method 'onViewClicked'");
        target.tvSearchPublish = Utils.castView(tvSearchPublish,
                R.id.tv_search_publish, "field 'tvSearchPublish'", TextView.class);
        tvSearchPublishView = tvSearchPublish;
        // DebouncingOnClickListener drops taps that follow too closely on an earlier one, so a
        // quick double tap starts one search instead of two.
        tvSearchPublish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rvSystem = Utils.findRequiredViewAsType(source, R.id.rv_system,
                "field 'rvSystem'", RecyclerView.class);
        target.rvTopics = Utils.findRequiredViewAsType(source, R.id.rv_topics,
                "field 'rvTopics'", RecyclerView.class);
        target.rvEr = Utils.findRequiredViewAsType(source, R.id.rv_er,
                "field 'rvEr'", RecyclerView.class);
        target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system,
                "field 'tvSystem'", TextView.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project,
                "field 'tvProject'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question,
                "field 'tvQuestion'", TextView.class);
        target.tvSearchNo = Utils.findRequiredViewAsType(source, R.id.tv_search_no,
                "field 'tvSearchNo'", TextView.class);
        target.llSearchNo = Utils.findRequiredViewAsType(source, R.id.ll_search_no,
                "field 'llSearchNo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivSearchBack = null;
        target.etSearchKey = null;
        target.tvSearchPublish = null;
        target.rvSystem = null;
        target.rvTopics = null;
        target.rvEr = null;
        target.tvSystem = null;
        target.tvProject = null;
        target.tvQuestion = null;
        target.tvSearchNo = null;
        target.llSearchNo = null;
        // Removing the listener stops a later tap from calling into an activity whose fields are
        // already null.
        tvSearchPublishView.setOnClickListener(null);
        tvSearchPublishView = null;
        this.target = null;
    }
}
