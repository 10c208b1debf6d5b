/*
 * Connects SettingActivity's fields to views in its layout and sends clicks to the activity's
 * onclick method. The clicks come from the back and save views, three value containers, the
 * exit-app view and a fourth container. Four value text views are bound for display only, with no
 * listeners. The fourth container gets a listener but no field, so unbind clears its listener
 * without nulling anything in the activity for it. The binding needs the layout in place before it
 * is built, and unbind can run only once.
 */
package cn.lorleria.ma.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which refuses a second call by checking it.
     */
    private SettingActivity target;

    /**
     * Each clickable view is kept here so unbind can remove its listener after the activity's
     * fields are cleared.
     */
    private View view7f070291;
    private View view7f070293;
    private View view7f07008c;
    private View view7f07008d;
    private View view7f07008e;
    private View view7f070292;
    private View view7f07008f;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing; castView then throws if it is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.tv_setting_back, "field 'tv_setting_back' and method 'onclick'");
        target.tv_setting_back = Utils.castView(view, R.id.tv_setting_back, "field 'tv_setting_back'", LinearLayout.class);
        view7f070291 = view;
        // Clicks that arrive before the previous one has been handled on the main thread are
        // dropped, so repeated taps act once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_save, "field 'tv_setting_save' and method 'onclick'");
        target.tv_setting_save = Utils.castView(view, R.id.tv_setting_save, "field 'tv_setting_save'", TextView.class);
        view7f070293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // These four are display-only views: each lookup is still required, but none gets a
        // listener.
        target.tv_setting_value1 = Utils.findRequiredViewAsType(source, R.id.tv_setting_value1, "field 'tv_setting_value1'", TextView.class);
        target.tv_setting_value2 = Utils.findRequiredViewAsType(source, R.id.tv_setting_value2, "field 'tv_setting_value2'", TextView.class);
        target.tv_setting_value3 = Utils.findRequiredViewAsType(source, R.id.tv_setting_value3, "field 'tv_setting_value3'", TextView.class);
        target.tv_setting_value4 = Utils.findRequiredViewAsType(source, R.id.tv_setting_value4, "field 'tv_setting_value4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_container_value1, "field 'cl_container_value1' and method 'onclick'");
        target.cl_container_value1 = Utils.castView(view, R.id.cl_container_value1, "field 'cl_container_value1'", ConstraintLayout.class);
        view7f07008c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_container_value2, "field 'cl_container_value2' and method 'onclick'");
        target.cl_container_value2 = Utils.castView(view, R.id.cl_container_value2, "field 'cl_container_value2'", ConstraintLayout.class);
        view7f07008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_container_value3, "field 'cl_container_value3' and method 'onclick'");
        target.cl_container_value3 = Utils.castView(view, R.id.cl_container_value3, "field 'cl_container_value3'", ConstraintLayout.class);
        view7f07008e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_exit_app, "field 'tv_setting_exit_app' and method 'onclick'");
        target.tv_setting_exit_app = Utils.castView(view, R.id.tv_setting_exit_app, "field 'tv_setting_exit_app'", TextView.class);
        view7f070292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // This container is stored only in this class, not in any activity field, and its
        // description names only the handler.
        view = Utils.findRequiredView(source, R.id.cl_container_value4, "method 'onclick'");
        view7f07008f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_setting_back = null;
        target.tv_setting_save = null;
        target.tv_setting_value1 = null;
        target.tv_setting_value2 = null;
        target.tv_setting_value3 = null;
        target.tv_setting_value4 = null;
        target.cl_container_value1 = null;
        target.cl_container_value2 = null;
        target.cl_container_value3 = null;
        target.tv_setting_exit_app = null;
        // The listeners capture the activity, so removing them stops the views from holding it
        // after unbinding.
        view7f070291.setOnClickListener(null);
        view7f070291 = null;
        view7f070293.setOnClickListener(null);
        view7f070293 = null;
        view7f07008c.setOnClickListener(null);
        view7f07008c = null;
        view7f07008d.setOnClickListener(null);
        view7f07008d = null;
        view7f07008e.setOnClickListener(null);
        view7f07008e = null;
        view7f070292.setOnClickListener(null);
        view7f070292 = null;
        // The fourth container's listener is removed here even though no activity field exists for
        // it.
        view7f07008f.setOnClickListener(null);
        view7f07008f = null;
    }
}
