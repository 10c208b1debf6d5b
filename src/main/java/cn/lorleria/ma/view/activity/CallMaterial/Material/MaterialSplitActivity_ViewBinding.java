/*
 * Connects MaterialSplitActivity's view fields and handlers to its layout, and undoes that on
 * unbind. The constructor looks up each required view by id and casts it into the matching field.
 * It attaches click listeners that forward to onClick and focus listeners that forward to
 * onFocusChange, and keeps the views that carry listeners in private fields. unbind clears the
 * activity's fields and detaches those listeners, and it can succeed only once per instance.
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

public class MaterialSplitActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private MaterialSplitActivity target;

  /**
   * Views that carry a listener are kept here so unbind can still reach them after the activity's
   * fields are set to null.
   */
  private View backClick;

  private View boxValueFocus;
  private View splitBoxValueFocus;
  private View submitClick;

  public MaterialSplitActivity_ViewBinding(MaterialSplitActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialSplitActivity_ViewBinding(final MaterialSplitActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and handler, and it is reported if the id is missing
    // from the layout or the view has another type.
    view = Utils.findRequiredView(source, R.id.tv_material_split_back, "field 'tvMaterialSplitBack' and method 'onClick'");
    target.tvMaterialSplitBack = Utils.castView(view, R.id.tv_material_split_back, "field 'tvMaterialSplitBack'", LinearLayout.class);
    backClick = view;
    // DebouncingOnClickListener forwards a click to doClick but drops clicks that arrive before it
    // re-enables, so rapid repeated taps are not all passed to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_material_split_box_value, "field 'etMaterialSplitBoxValue' and method 'onFocusChange'");
    target.etMaterialSplitBoxValue = Utils.castView(view, R.id.et_material_split_box_value, "field 'etMaterialSplitBoxValue'", EditText.class);
    boxValueFocus = view;
    // Both box fields share onFocusChange, which tells them apart by view id.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Display-only views get no listener, so only the field is set.
    target.tvMaterialSplitCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_material_split_code_value, "field 'tvMaterialSplitCodeValue'", TextView.class);
    target.tvMaterialSplitBatchValue = Utils.findRequiredViewAsType(source, R.id.tv_material_split_batch_value, "field 'tvMaterialSplitBatchValue'", TextView.class);
    target.tvMaterialSplitNumValue = Utils.findRequiredViewAsType(source, R.id.tv_material_split_num_value, "field 'tvMaterialSplitNumValue'", TextView.class);
    target.etMaterialSplitSplitNumValue = Utils.findRequiredViewAsType(source, R.id.et_material_split_split_num_value, "field 'etMaterialSplitSplitNumValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_material_split_split_box_value, "field 'etMaterialSplitSplitBoxValue' and method 'onFocusChange'");
    target.etMaterialSplitSplitBoxValue = Utils.castView(view, R.id.et_material_split_split_box_value, "field 'etMaterialSplitSplitBoxValue'", EditText.class);
    splitBoxValueFocus = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material_split_submit, "field 'tvMaterialSplitSubmit' and method 'onClick'");
    target.tvMaterialSplitSubmit = Utils.castView(view, R.id.tv_material_split_submit, "field 'tvMaterialSplitSubmit'", TextView.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialSplitActivity target = this.target;
    // A second unbind fails here instead of reaching the listener views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterialSplitBack = null;
    target.etMaterialSplitBoxValue = null;
    target.tvMaterialSplitCodeValue = null;
    target.tvMaterialSplitBatchValue = null;
    target.tvMaterialSplitNumValue = null;
    target.etMaterialSplitSplitNumValue = null;
    target.etMaterialSplitSplitBoxValue = null;
    target.tvMaterialSplitSubmit = null;

    // Removing the listeners stops the views from calling into the activity once its fields are
    // null.
    backClick.setOnClickListener(null);
    backClick = null;
    boxValueFocus.setOnFocusChangeListener(null);
    boxValueFocus = null;
    splitBoxValueFocus.setOnFocusChangeListener(null);
    splitBoxValueFocus = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
  }
}
