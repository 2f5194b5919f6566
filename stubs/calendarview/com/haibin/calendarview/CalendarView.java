// Replacement for the unserved com.haibin.calendarview library (3.0-era API): only the members this app
// calls. A month grid of day cells; days with a scheme show its text in its colour.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Shows one month; tapping a day selects it and tells the listener. */
public class CalendarView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private int mShownYear;
    private int mShownMonth;
    private Calendar mSelected;
    private final List<Calendar> mSchemes = new ArrayList<>();
    private OnDateSelectedListener mListener;

    /**
     * Only plain Android layout attributes reach the LinearLayout here. The library's own calendar
     * attributes, such as its colours and month view class, are not read, unlike the real
     * CalendarView, which styles itself from them.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mShownYear = mCurYear;
        mShownMonth = mCurMonth;
        mSelected = day(mCurYear, mCurMonth, mCurDay);
        build();
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public void setSchemeDate(List<Calendar> schemes) {
        mSchemes.clear();
        if (schemes != null) {
            mSchemes.addAll(schemes);
        }
        build();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mListener = listener;
    }

    public void scrollToNext() {
        move(1);
    }

    public void scrollToPre() {
        move(-1);
    }

    /**
     * Months move here with no bound, while the library's CalendarView keeps to its minimum and
     * maximum year.
     */
    private void move(int months) {
        int index = mShownYear * 12 + (mShownMonth - 1) + months;
        mShownYear = index / 12;
        mShownMonth = index % 12 + 1;
        mSelected = day(mShownYear, mShownMonth, 1);
        build();
        if (mListener != null) {
            mListener.onDateSelected(mSelected, false);
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private Calendar scheme(Calendar day) {
        for (Calendar c : mSchemes) {
            if (c.sameDay(day)) {
                return c;
            }
        }
        return null;
    }

    private void build() {
        removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mShownYear, mShownMonth - 1, 1);
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < lead + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 8, 0, 8);
            if (cell >= lead) {
                final Calendar day = day(mShownYear, mShownMonth, cell - lead + 1);
                Calendar mark = scheme(day);
                if (mark != null) {
                    day.setScheme(mark.getScheme());
                    day.setSchemeColor(mark.getSchemeColor());
                    text.setText(day.getDay() + "\n" + (mark.getScheme() == null ? "" : mark.getScheme()));
                    text.setTextColor(mark.getSchemeColor() == 0 ? Color.BLACK : mark.getSchemeColor());
                } else {
                    text.setText(String.valueOf(day.getDay()));
                }
                text.setTag(day.getDay());
                text.setOnClickListener(v -> {
                    mSelected = day;
                    if (mListener != null) {
                        mListener.onDateSelected(day, true);
                    }
                });
            }
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
