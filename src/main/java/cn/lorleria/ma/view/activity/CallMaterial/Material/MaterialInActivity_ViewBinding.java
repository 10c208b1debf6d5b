/*
 * Connects MaterialInActivity's annotated fields and handlers to its layout. The constructor looks
 * up each view by ID in the source view, casts it into the matching activity field, and attaches
 * listeners that forward clicks to onClick and focus changes to onFocusChange. Views that get a
 * listener are also kept here so unbind can detach them. unbind may run only once: it clears the
 * activity's fields and the listeners, then refuses any second call.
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

public class MaterialInActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null then marks the bindings as gone.
   */
  private MaterialInActivity target;

  /**
   * Each kept view has a listener to remove in unbind; views with no listener are not kept.
   */
  private View backView;
  private View reasonView;
  private View timeView;
  private View etMaterialInBoxView;
  private View etMaterialInCodeView;
  private View etMaterialInLocationView;
  private View submitView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity.
   */
  public MaterialInActivity_ViewBinding(MaterialInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialInActivity_ViewBinding(final MaterialInActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID makes findRequiredView throw, with the description naming the field and method,
    // so a layout without one of these views fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.tv_material_in_back, "field 'tvMaterialInBack' and method 'onClick'");
    target.tvMaterialInBack = Utils.castView(view, R.id.tv_material_in_back, "field 'tvMaterialInBack'", LinearLayout.class);
    backView = view;
    // The debouncing listener drops further clicks on debounced views until the main thread
    // re-enables them, so a quick double tap on submit is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get just a typed lookup with no listener.
    target.tvMaterialInReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_material_in_reason_value, "field 'tvMaterialInReasonValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_material_in_reason, "field 'clMaterialInReason' and method 'onClick'");
    target.clMaterialInReason = Utils.castView(view, R.id.cl_material_in_reason, "field 'clMaterialInReason'", ConstraintLayout.class);
    reasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMaterialInTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_material_in_time_value, "field 'tvMaterialInTimeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_material_in_time, "field 'clMaterialInTime' and method 'onClick'");
    target.clMaterialInTime = Utils.castView(view, R.id.cl_material_in_time, "field 'clMaterialInTime'", ConstraintLayout.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_material_in_box_value, "field 'etMaterialInBoxValue' and method 'onFocusChange'");
    target.etMaterialInBoxValue = Utils.castView(view, R.id.et_material_in_box_value, "field 'etMaterialInBoxValue'", EditText.class);
    etMaterialInBoxView = view;
    // Focus listeners are plain, not debounced, so every focus change reaches the activity.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_material_in_code_value, "field 'etMaterialInCodeValue' and method 'onFocusChange'");
    target.etMaterialInCodeValue = Utils.castView(view, R.id.et_material_in_code_value, "field 'etMaterialInCodeValue'", EditText.class);
    etMaterialInCodeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Batch and quantity are typed by hand, so they get no focus listener and never set the scan
    // mode.
    target.etMaterialInBatchValue = Utils.findRequiredViewAsType(source, R.id.et_material_in_batch_value, "field 'etMaterialInBatchValue'", EditText.class);
    target.etMaterialInNumValue = Utils.findRequiredViewAsType(source, R.id.et_material_in_num_value, "field 'etMaterialInNumValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_material_in_location_value, "field 'etMaterialInLocationValue' and method 'onFocusChange'");
    target.etMaterialInLocationValue = Utils.castView(view, R.id.et_material_in_location_value, "field 'etMaterialInLocationValue'", EditText.class);
    etMaterialInLocationView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material_in_submit, "field 'tvMaterialInSubmit' and method 'onClick'");
    target.tvMaterialInSubmit = Utils.castView(view, R.id.tv_material_in_submit, "field 'tvMaterialInSubmit'", TextView.class);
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
    // Reading and nulling target first makes a second unbind throw rather than touch cleared
    // fields.
    MaterialInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null until it is bound again.
    target.tvMaterialInBack = null;
    target.tvMaterialInReasonValue = null;
    target.clMaterialInReason = null;
    target.tvMaterialInTimeValue = null;
    target.clMaterialInTime = null;
    target.etMaterialInBoxValue = null;
    target.etMaterialInCodeValue = null;
    target.etMaterialInBatchValue = null;
    target.etMaterialInNumValue = null;
    target.etMaterialInLocationValue = null;
    target.tvMaterialInSubmit = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // listeners, which hold target.
    backView.setOnClickListener(null);
    backView = null;
    reasonView.setOnClickListener(null);
    reasonView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    etMaterialInBoxView.setOnFocusChangeListener(null);
    etMaterialInBoxView = null;
    etMaterialInCodeView.setOnFocusChangeListener(null);
    etMaterialInCodeView = null;
    etMaterialInLocationView.setOnFocusChangeListener(null);
    etMaterialInLocationView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
