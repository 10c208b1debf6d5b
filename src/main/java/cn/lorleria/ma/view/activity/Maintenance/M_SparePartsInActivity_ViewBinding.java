/*
 * Connects the spare-part stock-in screen's layout to its fields. Each id is looked up under a
 * root view and stored on the target. The back bar, part row, picture row and submit button send
 * clicks to the activity's single onclick, which tells them apart by id. Views with listeners are
 * also kept in this object so unbind can detach them after clearing the target's fields, and
 * unbind then drops the target, so it works only once.
 */
package cn.lorleria.ma.view.activity.Maintenance;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class M_SparePartsInActivity_ViewBinding implements Unbinder {
    public M_SparePartsInActivity_ViewBinding(M_SparePartsInActivity target) {
        // Roots the lookup at the window's decor view, so all the ids must be present in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public M_SparePartsInActivity_ViewBinding(final M_SparePartsInActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_m_spare_in_back, "field 'tv_m_spare_in_back' and method 'onclick'");
        target.tv_m_spare_in_back = Utils.castView(view, R.id.tv_m_spare_in_back, "field 'tv_m_spare_in_back'", LinearLayout.class);
        tvMSpareInBackView = view;
        // The debouncing listener ignores a rapid repeat, so a quick double tap reaches onclick
        // once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_container_value1, "field 'cl_container_value1' and method 'onclick'");
        target.cl_container_value1 = Utils.castView(view, R.id.cl_container_value1, "field 'cl_container_value1'", ConstraintLayout.class);
        clContainerValue1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The location row gets no listener; the activity only shows or hides it.
        target.cl_container_value2 = Utils.findRequiredViewAsType(source, R.id.cl_container_value2, "field 'cl_container_value2'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_container_value4, "field 'cl_container_value4' and method 'onclick'");
        target.cl_container_value4 = Utils.castView(view, R.id.cl_container_value4, "field 'cl_container_value4'", ConstraintLayout.class);
        clContainerValue4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The two inputs and five text rows are bound without listeners; the activity reads and
        // writes them directly.
        target.et_m_spare_in_value6 = Utils.findRequiredViewAsType(source, R.id.et_m_spare_in_value6, "field 'et_m_spare_in_value6'", EditText.class);
        target.et_m_spare_in_value7 = Utils.findRequiredViewAsType(source, R.id.et_m_spare_in_value7, "field 'et_m_spare_in_value7'", EditText.class);
        target.tv_m_spare_in_value1 = Utils.findRequiredViewAsType(source, R.id.tv_m_spare_in_value1, "field 'tv_m_spare_in_value1'", TextView.class);
        target.tv_m_spare_in_value2 = Utils.findRequiredViewAsType(source, R.id.tv_m_spare_in_value2, "field 'tv_m_spare_in_value2'", TextView.class);
        target.tv_m_spare_in_value3 = Utils.findRequiredViewAsType(source, R.id.tv_m_spare_in_value3, "field 'tv_m_spare_in_value3'", TextView.class);
        target.tv_m_spare_in_value4 = Utils.findRequiredViewAsType(source, R.id.tv_m_spare_in_value4, "field 'tv_m_spare_in_value4'", TextView.class);
        target.tv_m_spare_in_value5 = Utils.findRequiredViewAsType(source, R.id.tv_m_spare_in_value5, "field 'tv_m_spare_in_value5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_m_spare_in_submit, "field 'tv_m_spare_in_submit' and method 'onclick'");
        target.tv_m_spare_in_submit = Utils.castView(view, R.id.tv_m_spare_in_submit, "field 'tv_m_spare_in_submit'", TextView.class);
        tvMSpareInSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        M_SparePartsInActivity target = this.target;
        // Throws on a second call, since the target reference is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_m_spare_in_back = null;
        target.cl_container_value1 = null;
        target.cl_container_value2 = null;
        target.cl_container_value4 = null;
        target.et_m_spare_in_value6 = null;
        target.et_m_spare_in_value7 = null;
        target.tv_m_spare_in_value1 = null;
        target.tv_m_spare_in_value2 = null;
        target.tv_m_spare_in_value3 = null;
        target.tv_m_spare_in_value4 = null;
        target.tv_m_spare_in_value5 = null;
        target.tv_m_spare_in_submit = null;

        // Detaching the listeners stops a late click from calling onclick on an activity whose
        // fields are now null.
        tvMSpareInBackView.setOnClickListener(null);
        tvMSpareInBackView = null;
        clContainerValue1View.setOnClickListener(null);
        clContainerValue1View = null;
        clContainerValue4View.setOnClickListener(null);
        clContainerValue4View = null;
        tvMSpareInSubmitView.setOnClickListener(null);
        tvMSpareInSubmitView = null;
    }
    /**
     * Cleared by unbind; null here marks the bindings as released.
     */
    private M_SparePartsInActivity target;

    /**
     * Only views with listeners are kept, since unbind needs them to detach those listeners.
     */
    private View tvMSpareInBackView;
    private View clContainerValue1View;
    private View clContainerValue4View;
    private View tvMSpareInSubmitView;
}
