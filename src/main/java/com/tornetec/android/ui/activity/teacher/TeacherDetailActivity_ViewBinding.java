/*
 * Connects TeacherDetailActivity's view fields to the views found by id under source. It also
 * gives three of those views click listeners that all forward to the activity's onViewClicked. The
 * constructor does all of the lookup and wiring at once and fails fast if a required view is
 * absent or has the wrong type. unbind undoes this by clearing every field and listener, and it
 * may run only once.
 */
package com.tornetec.android.ui.activity.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.widget.CircleImageView;
import com.tornetec.android.widget.RoundBgTextView;

import io.vov.vitamio.widget.VideoView;

public class TeacherDetailActivity_ViewBinding<T extends TeacherDetailActivity> implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets it to null, which marks the bindings as
     * cleared.
     */
    protected T target;
    /**
     * These three views hold click listeners and are kept so that unbind can detach them later.
     */
    private View view2131296934;
    private View view2131296540;
    private View view2131296585;

    @UiThread
    public TeacherDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException if the id is not under source or
        // the view is not the field's type, and the quoted text names the field in that message.
        target.mTlTeacherDetailMenu = Utils.findRequiredViewAsType(source, R.id.tl_teacher_detail_menu, "field 'mTlTeacherDetailMenu'", TabLayout.class);
        target.mVpTeacherDetailContainer = Utils.findRequiredViewAsType(source, R.id.vp_teacher_detail_container, "field 'mVpTeacherDetailContainer'", ViewPager.class);
        target.ivTeacherHeader = Utils.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", CircleImageView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvMaster = Utils.findRequiredViewAsType(source, R.id.tv_master, "field 'tvMaster'", TextView.class);
        target.tvTeacherDesc = Utils.findRequiredViewAsType(source, R.id.tv_teacher_desc, "field 'tvTeacherDesc'", TextView.class);
        target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
        target.tvFensNum = Utils.findRequiredViewAsType(source, R.id.tv_fens_num, "field 'tvFensNum'", TextView.class);
        target.tvGiveLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_give_like_num, "field 'tvGiveLikeNum'", TextView.class);
        // The lookup and the cast are split so that the raw view can be kept and given a listener
        // as well as assigned to the field.
        View view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        view2131296934 = view;
        // DebouncingOnClickListener ignores a click that arrives before its posted re-enable runs,
        // so a fast double tap reaches onViewClicked only once. onViewClicked tells the three
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTeacherType = Utils.findRequiredViewAsType(source, R.id.tv_teacher_type, "field 'tvTeacherType'", RoundBgTextView.class);
        target.mpCourseWindow = Utils.findRequiredViewAsType(source, R.id.mp_course_window, "field 'mpCourseWindow'", VideoView.class);
        // The play icon follows the same find, cast, store and listen pattern as the back view.
        View view2 = Utils.findRequiredView(source, R.id.iv_course_play, "field 'mIvCoursePlay' and method 'onViewClicked'");
        target.mIvCoursePlay = Utils.castView(view2, R.id.iv_course_play, "field 'mIvCoursePlay'", ImageView.class);
        view2131296540 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
        // The subscribe icon is wired the same way, so its clicks also go through the single
        // onViewClicked switch.
        View view3 = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'onViewClicked'");
        target.ivSubscribe = Utils.castView(view3, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
        view2131296585 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
        target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayout.class);
        target.llVerticalLine = Utils.findRequiredViewAsType(source, R.id.ll_vertical_line, "field 'llVerticalLine'", LinearLayout.class);
        target.tvTopicsDetailCourse = Utils.findRequiredViewAsType(source, R.id.tv_topics_detail_course, "field 'tvTopicsDetailCourse'", TextView.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws here because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these assignments, any use of these fields in the activity sees null instead of
        // the old views.
        target.mTlTeacherDetailMenu = null;
        target.mVpTeacherDetailContainer = null;
        target.ivTeacherHeader = null;
        target.tvTeacherName = null;
        target.tvMaster = null;
        target.tvTeacherDesc = null;
        target.tvCourseNum = null;
        target.tvFensNum = null;
        target.tvGiveLikeNum = null;
        target.tvBack = null;
        target.tvTeacherType = null;
        target.mpCourseWindow = null;
        target.mIvCoursePlay = null;
        target.llTeacher = null;
        target.ivSubscribe = null;
        target.tvSubscribe = null;
        target.llSubscribe = null;
        target.llVerticalLine = null;
        target.tvTopicsDetailCourse = null;
        target.collapsingToolbar = null;
        target.llLine = null;
        target.appBarLayout = null;
        target.rootView = null;

        // Removing the listeners drops the anonymous classes, and with them their captured
        // reference to target.
        view2131296934.setOnClickListener(null);
        view2131296934 = null;
        view2131296540.setOnClickListener(null);
        view2131296540 = null;
        view2131296585.setOnClickListener(null);
        view2131296585 = null;

        // Cleared last so that the null check above rejects any later call.
        this.target = null;
    }
}
