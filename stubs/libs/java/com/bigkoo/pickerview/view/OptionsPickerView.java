// Stand-in for Android-PickerView's OptionsPickerView: a single-choice dialog (written for this app; not the library's code).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items as a single-choice list dialog, not wheels; submit passes the chosen index, zero
 * for the second and third options, and a null view, unlike the library.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String cancelText, submitText;
    private List<T> items = new ArrayList<>();
    private int selected;
    private AlertDialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String cancelText, String submitText) {
        this.context = context;
        this.listener = listener;
        this.cancelText = cancelText;
        this.submitText = submitText;
    }

    public void setPicker(List<T> items) { this.items = items == null ? new ArrayList<>() : items; }

    public void setSelectOptions(int option1) { selected = option1; }

    public void show() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        if (selected < 0 || selected >= labels.length) selected = 0;
        dismiss();
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, selected, (d, which) -> selected = which)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, (d, which) -> listener.onOptionsSelect(selected, 0, 0, null))
                .show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
