/*
 * Binds the tab strip and pager of SubjectRankFragment from its inflated layout and clears them on
 * unbind. The constructor throws if either id is missing or has the wrong view type, and a second
 * unbind throws.
 */
package com.tornetec.android.ui.fragment.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;

public class SubjectRankFragment_ViewBinding<T extends SubjectRankFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SubjectRankFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTlTeacherDetailMenu = Utils.findRequiredViewAsType(source, R.id.tl_teacher_detail_menu, "field 'mTlTeacherDetailMenu'", TabLayout.class);
        target.mVpTeacherDetailContainer = Utils.findRequiredViewAsType(source, R.id.vp_teacher_detail_container, "field 'mVpTeacherDetailContainer'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so this check rejects a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTlTeacherDetailMenu = null;
        target.mVpTeacherDetailContainer = null;

        this.target = null;
    }
}
