// Stand-in for Android-PickerView's TimePickerView: a date (and time) dialog (written for this app; not the library's code).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Shows the platform date and 24-hour time pickers in a dialog instead of the library's wheels; on
 * submit the listener gets a null view, where the library passes the clicked view.
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final String cancelText, submitText, title;
    private final boolean withTime;
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, String cancelText, String submitText, String title, boolean withTime) {
        this.context = context;
        this.listener = listener;
        this.cancelText = cancelText;
        this.submitText = submitText;
        this.title = title;
        this.withTime = withTime;
    }

    public void setDate(Calendar date) { this.date.setTimeInMillis(date.getTimeInMillis()); }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(context);
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        layout.addView(datePicker);
        TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(date.get(Calendar.MINUTE));
        if (withTime) layout.addView(timePicker);
        new AlertDialog.Builder(context).setTitle(title).setView(layout)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, (d, which) -> {
                    date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    if (withTime) {
                        date.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                        date.set(Calendar.MINUTE, timePicker.getMinute());
                    }
                    listener.onTimeSelect(date.getTime(), null);
                })
                .show();
    }
}
