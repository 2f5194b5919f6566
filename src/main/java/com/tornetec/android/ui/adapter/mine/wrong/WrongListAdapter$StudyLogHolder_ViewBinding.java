/*
 * Looks up the date text, count text and inner list of a study-log row by resource id and stores
 * them into the holder's fields, then clears those fields again on unbind. The constructor fills
 * the fields, and unbind may run only once after it.
 */
package com.tornetec.android.ui.adapter.mine.wrong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class WrongListAdapter$StudyLogHolder_ViewBinding<T extends WrongListAdapter.StudyLogHolder> implements Unbinder {
    protected T target;

    @UiThread
    public WrongListAdapter$StudyLogHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field name when the id is missing from
        // source or the view has another type.
        target.mTvLogDate = Utils.findRequiredViewAsType(source, R.id.tv_log_date, "field 'mTvLogDate'", TextView.class);
        target.mTvLogNum = Utils.findRequiredViewAsType(source, R.id.tv_log_num, "field 'mTvLogNum'", TextView.class);
        target.mRlvLogList = Utils.findRequiredViewAsType(source, R.id.rlv_log_list, "field 'mRlvLogList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first call ends by setting target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvLogDate = null;
        target.mTvLogNum = null;
        target.mRlvLogList = null;

        this.target = null;
    }
}
