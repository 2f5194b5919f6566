/*
 * Butter Knife view binding for the recommendation row holder. The constructor finds the title,
 * description and picture views by id in the row and assigns them to the holder's fields, and
 * unbind clears all three.
 */
package com.tornetec.android.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class IndexPointRecommendAdapter$IndexPointRecommendHolder_ViewBinding<T extends IndexPointRecommendAdapter.IndexPointRecommendHolder> implements Unbinder {
    protected T target;

    @UiThread
    public IndexPointRecommendAdapter$IndexPointRecommendHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'mTvRecommendTitle'", TextView.class);
        target.mTvRecommendDesc = Utils.findRequiredViewAsType(source, R.id.tv_recommend_desc, "field 'mTvRecommendDesc'", TextView.class);
        target.mIvRecommendPic = Utils.findRequiredViewAsType(source, R.id.iv_recommend_pic, "field 'mIvRecommendPic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The binding's own target is nulled last in unbind, so calling unbind twice throws here
        // rather than clearing a holder that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvRecommendTitle = null;
        target.mTvRecommendDesc = null;
        target.mIvRecommendPic = null;

        this.target = null;
    }
}
