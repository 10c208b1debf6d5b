/*
 * Wraps a dialog that holds a caller-supplied content view. Call builder() before setCustomView or
 * show, because it inflates the container, finds the customPanel frame and creates the dialog
 * those methods use.
 */
package cn.lorleria.ma.view.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.lorleria.ma.R;

import com.afollestad.materialdialogs.MaterialDialog;

@SuppressWarnings("all")
public class IOSRecyclerViewDialog {

    private Context context;

    private FrameLayout frameLayout;

    private MaterialDialog dialog;

    public IOSRecyclerViewDialog(Context context) {
        this.context = context;
    }

    public IOSRecyclerViewDialog builder() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.custom_turn_box, null);
        frameLayout = view.findViewById(R.id.customPanel);
        dialog = new MaterialDialog.Builder(this.context)
                .customView(view, false)
                .build();
        // The dialog can't be cancelled, so back presses and touches outside it leave it open.
        dialog.setCancelable(false);
        return this;
    }

    public IOSRecyclerViewDialog setCustomView(View v, FrameLayout.LayoutParams params) {
        // The old children are removed first, so each call replaces the content instead of
        // stacking views.
        if (frameLayout.getChildCount() > 0) {
            frameLayout.removeAllViews();
        }
        frameLayout.addView(v, params);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
