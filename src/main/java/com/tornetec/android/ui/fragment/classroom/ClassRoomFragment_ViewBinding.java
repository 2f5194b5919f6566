/*
 * Connects ClassRoomFragment to its inflated layout: the constructor looks up eight required
 * views, stores them in the fragment's fields and gives each of the seven image views a debouncing
 * click listener that forwards to onViewClicked. Each clickable view is also saved here so unbind
 * can detach its listener later. unbind nulls the fragment's fields, removes the listeners and
 * clears target. Calling it a second time throws.
 */
package com.tornetec.android.ui.fragment.classroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.zhouwei.mzbanner.MZBannerView;

public class ClassRoomFragment_ViewBinding<T extends ClassRoomFragment> implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, which is what makes a repeated unbind fail.
     */
    protected T target;

    /**
     * Each of these fields keeps one clickable view so unbind can remove its listener after the
     * fragment's own fields have been nulled.
     */
    private View rangingListClickView;
    private View countDownClickView;
    private View compositionMaterialClickView;
    private View studyHegemonyClickView;
    private View dreamUniversityClickView;
    private View inspirationalLanguageClickView;
    private View achievementClickView;

    /**
     * Runs on the UI thread because it touches views. findRequiredView throws when an id is
     * missing from source, and the string names the field and method for that error message.
     */
    @UiThread
    public ClassRoomFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_classroom_ranging_list, "field 'ivClassroomRangingList' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and reports the field name if it is
        // not.
        target.ivClassroomRangingList = Utils.castView(view, R.id.iv_classroom_ranging_list, "field 'ivClassroomRangingList'", ImageView.class);
        rangingListClickView = view;
        // DebouncingOnClickListener drops a click that comes right after another one, then passes
        // the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_classroom_count_down, "field 'ivClassroomCountDown' and method 'onViewClicked'");
        target.ivClassroomCountDown = Utils.castView(view, R.id.iv_classroom_count_down, "field 'ivClassroomCountDown'", ImageView.class);
        countDownClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same pattern repeats for the remaining image views; every click ends up in the
        // single onViewClicked method.
        view = Utils.findRequiredView(source, R.id.iv_classroom_composition_material, "field 'ivClassroomCompositionMaterial' and method 'onViewClicked'");
        target.ivClassroomCompositionMaterial = Utils.castView(view, R.id.iv_classroom_composition_material, "field 'ivClassroomCompositionMaterial'", ImageView.class);
        compositionMaterialClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_classroom_study_hegemony, "field 'ivClassroomStudyHegemony' and method 'onViewClicked'");
        target.ivClassroomStudyHegemony = Utils.castView(view, R.id.iv_classroom_study_hegemony, "field 'ivClassroomStudyHegemony'", ImageView.class);
        studyHegemonyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_classroom_dream_university, "field 'ivClassroomDreamUniversity' and method 'onViewClicked'");
        target.ivClassroomDreamUniversity = Utils.castView(view, R.id.iv_classroom_dream_university, "field 'ivClassroomDreamUniversity'", ImageView.class);
        dreamUniversityClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_classroom_inspirational_language, "field 'ivClassroomInspirationalLanguage' and method 'onViewClicked'");
        target.ivClassroomInspirationalLanguage = Utils.castView(view, R.id.iv_classroom_inspirational_language, "field 'ivClassroomInspirationalLanguage'", ImageView.class);
        inspirationalLanguageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_classroom_achievement, "field 'ivClassroomAchievement' and method 'onViewClicked'");
        target.ivClassroomAchievement = Utils.castView(view, R.id.iv_classroom_achievement, "field 'ivClassroomAchievement'", ImageView.class);
        achievementClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The banner has no click binding, so it has no saved view and no listener to clear in
        // unbind.
        target.brClassroomBanner = Utils.findRequiredViewAsType(source, R.id.br_classroom_banner, "field 'brClassroomBanner'", MZBannerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the null check and the clearing below work on the same reference.
        T target = this.target;
        // target is nulled at the end of the first unbind, so a second call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the fragment's references to views from the destroyed layout.
        target.ivClassroomRangingList = null;
        target.ivClassroomCountDown = null;
        target.ivClassroomCompositionMaterial = null;
        target.ivClassroomStudyHegemony = null;
        target.ivClassroomDreamUniversity = null;
        target.ivClassroomInspirationalLanguage = null;
        target.ivClassroomAchievement = null;
        target.brClassroomBanner = null;

        // Each listener holds the fragment as target, so detaching it removes that reference from
        // the view.
        rangingListClickView.setOnClickListener(null);
        rangingListClickView = null;
        countDownClickView.setOnClickListener(null);
        countDownClickView = null;
        compositionMaterialClickView.setOnClickListener(null);
        compositionMaterialClickView = null;
        studyHegemonyClickView.setOnClickListener(null);
        studyHegemonyClickView = null;
        dreamUniversityClickView.setOnClickListener(null);
        dreamUniversityClickView = null;
        inspirationalLanguageClickView.setOnClickListener(null);
        inspirationalLanguageClickView = null;
        achievementClickView.setOnClickListener(null);
        achievementClickView = null;

        // Done last, after every field and listener is cleared, so the binding now counts as
        // unbound.
        this.target = null;
    }
}
