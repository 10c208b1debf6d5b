/*
 * Connects MaterialOutActivity's fields to the views in its layout, forwards view events to the
 * activity, and undoes both on unbind. The constructor looks up each required view by id and casts
 * it to the field's type. Four of those views get a listener and are also kept in private fields,
 * which unbind later uses to detach the listeners. The back view, the reason row and the submit
 * button all call the same onClick, so the activity must tell them apart by the view it receives.
 * The box field reports focus changes instead.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Material;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class MaterialOutActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private MaterialOutActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the other
   * three view fields.
   */
  private View viewBack;

  private View viewReason;

  private View viewBox;

  private View viewSubmit;

  public MaterialOutActivity_ViewBinding(MaterialOutActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialOutActivity_ViewBinding(final MaterialOutActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is missing from the
    // layout or the view has a different type.
    view = Utils.findRequiredView(source, R.id.tv_material_out_back, "field 'tvMaterialOutBack' and method 'onClick'");
    target.tvMaterialOutBack = Utils.castView(view, R.id.tv_material_out_back, "field 'tvMaterialOutBack'", LinearLayout.class);
    viewBack = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMaterialOutReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_material_out_reason_value, "field 'tvMaterialOutReasonValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_material_out_reason, "field 'clMaterialOutReason' and method 'onClick'");
    target.clMaterialOutReason = Utils.castView(view, R.id.cl_material_out_reason, "field 'clMaterialOutReason'", ConstraintLayout.class);
    viewReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_material_out_box_value, "field 'etMaterialOutBoxValue' and method 'onFocusChange'");
    target.etMaterialOutBoxValue = Utils.castView(view, R.id.et_material_out_box_value, "field 'etMaterialOutBoxValue'", EditText.class);
    viewBox = view;
    // Focus changes are forwarded without debouncing, and the activity receives both the gain and
    // the loss of focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Display-only views are bound without listeners, so unbind only has to null their fields.
    target.tvMaterialOutCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_material_out_code_value, "field 'tvMaterialOutCodeValue'", TextView.class);
    target.tvMaterialOutDescValue = Utils.findRequiredViewAsType(source, R.id.tv_material_out_desc_value, "field 'tvMaterialOutDescValue'", TextView.class);
    target.tvMaterialOutBatchValue = Utils.findRequiredViewAsType(source, R.id.tv_material_out_batch_value, "field 'tvMaterialOutBatchValue'", TextView.class);
    target.etMaterialOutNumValue = Utils.findRequiredViewAsType(source, R.id.et_material_out_num_value, "field 'etMaterialOutNumValue'", EditText.class);
    target.tvMaterialOutLocationValue = Utils.findRequiredViewAsType(source, R.id.tv_material_out_location_value, "field 'tvMaterialOutLocationValue'", TextView.class);
    target.tvMaterialOutTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_material_out_time_value, "field 'tvMaterialOutTimeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_material_out_submit, "field 'tvMaterialOutSubmit' and method 'onClick'");
    target.tvMaterialOutSubmit = Utils.castView(view, R.id.tv_material_out_submit, "field 'tvMaterialOutSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialOutActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvMaterialOutBack = null;
    target.tvMaterialOutReasonValue = null;
    target.clMaterialOutReason = null;
    target.etMaterialOutBoxValue = null;
    target.tvMaterialOutCodeValue = null;
    target.tvMaterialOutDescValue = null;
    target.tvMaterialOutBatchValue = null;
    target.etMaterialOutNumValue = null;
    target.tvMaterialOutLocationValue = null;
    target.tvMaterialOutTimeValue = null;
    target.tvMaterialOutSubmit = null;

    // Removing the listeners drops the views' references back to the activity, held through the
    // anonymous listener classes.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewReason.setOnClickListener(null);
    viewReason = null;
    viewBox.setOnFocusChangeListener(null);
    viewBox = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
