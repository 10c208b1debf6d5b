// Stand-in for Android-PickerView's TimePickerBuilder (written for this app; not the library's code).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private String cancelText = "取消", submitText = "确定", title;
    private Calendar date;
    private boolean[] type = {true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setCancelText(String text) { cancelText = text; return this; }

    public TimePickerBuilder setSubmitText(String text) { submitText = text; return this; }

    public TimePickerBuilder setTitleText(String text) { title = text; return this; }

    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }

    /** The platform date and time pickers label their own fields, so the labels are not shown. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    /** year, month, day, hours, minutes, seconds; hours or minutes add a time picker. */
    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }

    public TimePickerView build() {
        TimePickerView view = new TimePickerView(context, listener, cancelText, submitText, title, type[3] || type[4]);
        if (date != null) view.setDate(date);
        return view;
    }
}
