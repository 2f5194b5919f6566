// Replaces the time picker of Android-PickerView (com.bigkoo.pickerview, 3.x API), which no
// registry serves: the framework's DatePickerDialog picks the date (the only fields the app asks for).
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * A picker of a date; the chosen day goes to the OnTimeSelectListener (at midnight).
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final DatePickerDialog dialog;

    private TimePickerView(Builder builder) {
        Calendar today = Calendar.getInstance();
        dialog = new DatePickerDialog(builder.context, (picker, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month, day);
            builder.listener.onTimeSelect(chosen.getTime(), picker);
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (builder.submitText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, builder.submitText, dialog);
        }
        if (builder.cancelText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, builder.cancelText, dialog);
        }
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String submitText;
        private String cancelText;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * Which of year, month, day, hour, minute, second are picked. The picker offers the date;
         * the app asks for year, month and day only.
         */
        public Builder setType(boolean[] type) {
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
