/*
 * Connects the activity's views to its fields and wires its listeners. The back and submit views
 * send clicks to target.onClick, and the code and location fields send focus changes to
 * target.onFocusChange. The four views that get listeners are also kept in fields, so unbind can
 * detach those listeners later. unbind clears the target's view fields and may be called only
 * once. The number field only gets a field reference and no listener.
 */
package cn.lorleria.ma.view.activity.WorkProgress;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class WorkProgressOutSTActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  private WorkProgressOutSTActivity target;

  private View view7f0702ba;

  private View view7f0700f8;

  private View view7f0700f9;

  private View view7f0702bb;

  public WorkProgressOutSTActivity_ViewBinding(WorkProgressOutSTActivity target) {
    // The window's decor view is the search root, so IDs are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WorkProgressOutSTActivity_ViewBinding(final WorkProgressOutSTActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing, and the description string goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_workProgress_out_back, "field 'tvMaterialInBack' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout.
    target.tvMaterialInBack = Utils.castView(view, R.id.tv_workProgress_out_back, "field 'tvMaterialInBack'", LinearLayout.class);
    view7f0702ba = view;
    // The debouncing listener ignores a click that arrives right after another one, which guards
    // against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_workProgress_out_code_value, "field 'etMaterialInCodeValue' and method 'onFocusChange'");
    target.etMaterialInCodeValue = Utils.castView(view, R.id.et_workProgress_out_code_value, "field 'etMaterialInCodeValue'", EditText.class);
    view7f0700f8 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_workProgress_out_location_value, "field 'etMaterialInLocationValue' and method 'onFocusChange'");
    target.etMaterialInLocationValue = Utils.castView(view, R.id.et_workProgress_out_location_value, "field 'etMaterialInLocationValue'", EditText.class);
    view7f0700f9 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0,p1);
      }
    });
    // This field gets no listener, so no view reference is kept for unbind.
    target.etMaterialInNumValue = Utils.findRequiredViewAsType(source, R.id.et_workProgress_out_num_value, "field 'etMaterialInNumValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_workProgress_out_submit, "field 'tvMaterialInSubmit' and method 'onClick'");
    target.tvMaterialInSubmit = Utils.castView(view, R.id.tv_workProgress_out_submit, "field 'tvMaterialInSubmit'", TextView.class);
    view7f0702bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkProgressOutSTActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterialInBack = null;
    target.etMaterialInCodeValue = null;
    target.etMaterialInLocationValue = null;
    target.etMaterialInNumValue = null;
    target.tvMaterialInSubmit = null;

    // Listeners are removed so the detached views stop calling back into the activity.
    view7f0702ba.setOnClickListener(null);
    view7f0702ba = null;
    view7f0700f8.setOnFocusChangeListener(null);
    view7f0700f8 = null;
    view7f0700f9.setOnFocusChangeListener(null);
    view7f0700f9 = null;
    view7f0702bb.setOnClickListener(null);
    view7f0702bb = null;
  }
}
