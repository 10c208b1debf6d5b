/*
 * Connects MaterialMoveActivity's bound fields and handlers to the views in its layout. The
 * constructor finds each view by id, casts it to the field's type, and attaches listeners that
 * forward clicks to onClick and focus changes to onFocusChange. References to the four views that
 * get listeners are kept so that unbind can detach them. unbind clears the activity's fields and
 * those listeners, and it can run only once.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Material;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class MaterialMoveActivity_ViewBinding implements Unbinder {
    private MaterialMoveActivity target;

    private View backView;
    private View boxValueView;
    private View moveValueView;
    private View submitView;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set when
     * this is built.
     */
    public MaterialMoveActivity_ViewBinding(MaterialMoveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MaterialMoveActivity_ViewBinding(final MaterialMoveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_material_move_back, "field 'tvMaterialMoveBack' and method 'onClick'");
        target.tvMaterialMoveBack = Utils.castView(view, R.id.tv_material_move_back, "field 'tvMaterialMoveBack'", LinearLayout.class);
        backView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a
        // quick double tap on back or submit reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_material_move_box_value, "field 'etMaterialMoveBoxValue' and method 'onFocusChange'");
        target.etMaterialMoveBoxValue = Utils.castView(view, R.id.et_material_move_box_value, "field 'etMaterialMoveBoxValue'", EditText.class);
        boxValueView = view;
        // Both edit fields forward to the same onFocusChange, which tells them apart by view id.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onFocusChange(p0, p1);
            }
        });
        // These display-only views are found and cast in one call and get no listener.
        target.tvMaterialMoveCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_material_move_code_value, "field 'tvMaterialMoveCodeValue'", TextView.class);
        target.tvMaterialMoveDescValue = Utils.findRequiredViewAsType(source, R.id.tv_material_move_desc_value, "field 'tvMaterialMoveDescValue'", TextView.class);
        target.tvMaterialMoveBatchValue = Utils.findRequiredViewAsType(source, R.id.tv_material_move_batch_value, "field 'tvMaterialMoveBatchValue'", TextView.class);
        target.tvMaterialMoveNumValue = Utils.findRequiredViewAsType(source, R.id.tv_material_move_num_value, "field 'tvMaterialMoveNumValue'", TextView.class);
        target.tvMaterialMoveLocationValue = Utils.findRequiredViewAsType(source, R.id.tv_material_move_location_value, "field 'tvMaterialMoveLocationValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_material_move_move_value, "field 'etMaterialMoveMoveValue' and method 'onFocusChange'");
        target.etMaterialMoveMoveValue = Utils.castView(view, R.id.et_material_move_move_value, "field 'etMaterialMoveMoveValue'", EditText.class);
        moveValueView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onFocusChange(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_material_move_submit, "field 'tvMaterialMoveSubmit' and method 'onClick'");
        target.tvMaterialMoveSubmit = Utils.castView(view, R.id.tv_material_move_submit, "field 'tvMaterialMoveSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MaterialMoveActivity target = this.target;
        // A second call to unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMaterialMoveBack = null;
        target.etMaterialMoveBoxValue = null;
        target.tvMaterialMoveCodeValue = null;
        target.tvMaterialMoveDescValue = null;
        target.tvMaterialMoveBatchValue = null;
        target.tvMaterialMoveNumValue = null;
        target.tvMaterialMoveLocationValue = null;
        target.etMaterialMoveMoveValue = null;
        target.tvMaterialMoveSubmit = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity, so views that
        // outlive unbind do not keep it reachable.
        backView.setOnClickListener(null);
        backView = null;
        boxValueView.setOnFocusChangeListener(null);
        boxValueView = null;
        moveValueView.setOnFocusChangeListener(null);
        moveValueView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
