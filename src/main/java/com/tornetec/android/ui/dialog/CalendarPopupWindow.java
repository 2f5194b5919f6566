/*
 * Shows a full-width month calendar as a popup and reports the day the user taps. The constructor
 * inflates the layout, sets the window size and wires the calendar back to this class. On each
 * date selection the header shows that date's year and month, and the registered listener is
 * called only for taps. The dropdown override places the popup just under the anchor on newer
 * platform versions.
 */
package com.tornetec.android.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tornetec.android.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public class CalendarPopupWindow extends PopupWindow implements CalendarView.OnDateSelectedListener {
    CalendarView calendarView;
    TextView tv_data;
    private Context mContext;
    /**
     * Optional callback that receives year, month and day. When it is null, taps only update the
     * header text.
     */
    private OnDataChangeClickListener onDataChangeClickListener;

    public CalendarPopupWindow(Context ctx) {
        super(ctx);

        mContext = ctx;
        View view = LayoutInflater.from(ctx).inflate(R.layout.pw_calendar, null, false);
        setContentView(view);


        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        // A non-null background together with focusable lets the popup take the back key and be
        // dismissed by touches outside it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        initView(view);
    }


    private void initView(View v) {

        calendarView = v.findViewById(R.id.calendarView);
        tv_data = v.findViewById(R.id.tv_data);

        // Seeds the header from the calendar's current year and month, so it has text before any
        // date is selected.
        tv_data.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");


        calendarView.setOnDateSelectedListener(this);
    }


    /**
     * Runs for every selection, including ones not made by a tap. The header always follows the
     * selected month, but the listener fires only when isClick is true.
     */
    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {

        tv_data.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        if (isClick && onDataChangeClickListener != null) {
            onDataChangeClickListener.onDataChangeClick(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        }
    }

    /**
     * On API 24 and up the popup is placed at screen x 0 and at the anchor's bottom edge. For
     * example, an anchor whose top is at 200 px and whose height is 120 px gives y 320. Older
     * versions use the default dropdown placement.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] a = new int[2];
            anchor.getLocationOnScreen(a);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, a[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
    }


    public void setOnDataChangeClickListener(OnDataChangeClickListener onDataChangeClickListener) {
        this.onDataChangeClickListener = onDataChangeClickListener;
    }

    /**
     * Receives the tapped date as three ints taken straight from the library's Calendar getters.
     */
    public interface OnDataChangeClickListener {
        void onDataChangeClick(int date_year, int date_month, int date_day);
    }
}
