package com.tornetec.android;

import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;

/** The popup windows the app shows, and taps on their list rows. */
public final class Popups {

    private Popups() {
    }

    public static PopupWindow latest() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Lays out the list (popups are not drawn under the host) and taps its row at position. */
    public static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Taps a control that opens a menu from a list the screen loaded on a request of its own, until
     * the menu opens with the given row, and returns the menu.
     */
    public static RecyclerView open(View control, int position) {
        Host.idleUntil(() -> {
            control.performClick();
            RecyclerView menu = latest() == null ? null : latest().getContentView().findViewById(R.id.xlv_pw_menu_list);
            if (menu != null && latest().isShowing() && menu.getAdapter().getItemCount() > position) {
                return true;
            }
            if (latest() != null) {
                latest().dismiss();
            }
            return false;
        }, 10000);
        return latest().getContentView().findViewById(R.id.xlv_pw_menu_list);
    }

    /** Opens the menu as open does and taps its row; then lets time pass as a user would. */
    public static void pick(View control, int position) {
        tapRow(open(control, position), position);
        Host.idleFor(50);
    }
}
