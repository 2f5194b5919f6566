/*
 * A singleton that builds picker popups and remembers the last one, together with the Context it
 * was built for. Each show method first asks stillShowing. If that popup is still showing for the
 * same Context, it is returned unchanged and the list passed in is not used. Otherwise a new
 * TypePopupWindow is built, the adapter that fits the picker is filled, and that popup becomes the
 * remembered one.
 */
package com.tornetec.android.utils.pwUtils;

import android.content.Context;

import com.tornetec.android.bean.impl.SubscribeTypeBean;
import com.tornetec.android.bean.impl.TypeListAreaBean;
import com.tornetec.android.bean.impl.TypeListBean;
import com.tornetec.android.ui.dialog.TypePopupWindow;

import java.util.List;

/**
 * Builds the pickers (course, subject, year, area) as TypePopupWindows filled with a list. While
 * the last picker built on the same screen is still showing it is handed back as it is, so the
 * caller can close it.
 */
public class CourseUtils {

    private static final CourseUtils INSTANCE = new CourseUtils();

    /**
     * The last popup built and its Context. The singleton holds both until the next build replaces
     * them.
     */
    private TypePopupWindow mShowing;
    private Context mShowingContext;

    private CourseUtils() {
    }

    public static CourseUtils getInstance() {
        return INSTANCE;
    }

    /**
     * When it returns false, it also records ctx as the new owner. Each caller then builds and
     * stores mShowing straight away, so the pair stays in step.
     */
    private boolean stillShowing(Context ctx) {
        // The Context is compared by identity. A popup still showing for another Context does not
        // count, and a dismissed popup never does.
        if (mShowing != null && mShowing.isShowing() && mShowingContext == ctx) {
            return true;
        }
        mShowingContext = ctx;
        return false;
    }

    public TypePopupWindow showCourseTypePw(List<TypeListBean.ResultsBean> list, Context ctx, boolean isBig) {
        // For example, with two taps on the same screen, the first builds a popup. If that popup
        // is still showing at the second tap, the second gets it back instead of a new one.
        if (stillShowing(ctx)) {
            return mShowing;
        }
        // Course pickers use the constructor that takes isBig. The other three pass their type
        // string.
        mShowing = new TypePopupWindow(ctx, isBig);
        mShowing.getCourseSelectItemAdapter().setData(list);
        return mShowing;
    }

    public TypePopupWindow showSubjectTypePw(List<SubscribeTypeBean.ResultsBean> list, Context ctx, String type) {
        if (stillShowing(ctx)) {
            return mShowing;
        }
        mShowing = new TypePopupWindow(ctx, type);
        mShowing.getSubjectSelectItemAdapter().setData(list);
        return mShowing;
    }

    public TypePopupWindow showYearTypePw(List<String> years, Context ctx, String type) {
        if (stillShowing(ctx)) {
            return mShowing;
        }
        mShowing = new TypePopupWindow(ctx, type);
        mShowing.getYearSelectItemAdapter().setData(years);
        return mShowing;
    }

    public TypePopupWindow showAreaTypePw(List<TypeListAreaBean.ResultsBean> list, Context ctx, String type) {
        if (stillShowing(ctx)) {
            return mShowing;
        }
        mShowing = new TypePopupWindow(ctx, type);
        mShowing.getAreaSelectItemAdapter().setData(list);
        return mShowing;
    }
}
