/*
 * Looks up the back button, the three input fields and the submit button by ID, stores them in the
 * activity's fields, and wires back and submit to onClick and the code and location fields to
 * onFocusChange. unbind clears those fields, detaches each listener, and may run only once.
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

public class WorkProgressInCSActivity_ViewBinding implements Unbinder {
  private WorkProgressInCSActivity target;

  /**
   * These hold the views that got a click or focus listener, so unbind can detach exactly those.
   */
  private View tvWorkProgressInBackView;
  private View etMaterialInCodeValueView;
  private View etMaterialInLocationValueView;
  private View tvWorkProgressInSubmitView;

  public WorkProgressInCSActivity_ViewBinding(WorkProgressInCSActivity target) {
    // Needs the content layout already set on the window, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WorkProgressInCSActivity_ViewBinding(final WorkProgressInCSActivity target, View source) {
    this.target = target;

    View view;
    // The back button is cast to LinearLayout, not a button type; the cast fails if the layout
    // uses another type.
    view = Utils.findRequiredView(source, R.id.tv_workProgress_in_back, "field 'tvMaterialInBack' and method 'onClick'");
    target.tvMaterialInBack = Utils.castView(view, R.id.tv_workProgress_in_back, "field 'tvMaterialInBack'", LinearLayout.class);
    tvWorkProgressInBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_workProgress_in_code_value, "field 'etMaterialInCodeValue' and method 'onFocusChange'");
    target.etMaterialInCodeValue = Utils.castView(view, R.id.et_workProgress_in_code_value, "field 'etMaterialInCodeValue'", EditText.class);
    etMaterialInCodeValueView = view;
    // Focus changes use a plain listener with no debouncing, so every focus gain and loss reaches
    // onFocusChange, with p1 as the has-focus flag.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_workProgress_in_location_value, "field 'etMaterialInLocationValue' and method 'onFocusChange'");
    target.etMaterialInLocationValue = Utils.castView(view, R.id.et_workProgress_in_location_value, "field 'etMaterialInLocationValue'", EditText.class);
    etMaterialInLocationValueView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // The quantity field only needs a typed lookup; it gets no listener, so focusing it never
    // changes the scan target.
    target.etMaterialInNumValue = Utils.findRequiredViewAsType(source, R.id.et_workProgress_in_num_value, "field 'etMaterialInNumValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_workProgress_in_submit, "field 'tvMaterialInSubmit' and method 'onClick'");
    target.tvMaterialInSubmit = Utils.castView(view, R.id.tv_workProgress_in_submit, "field 'tvMaterialInSubmit'", TextView.class);
    tvWorkProgressInSubmitView = view;
    // Debouncing keeps a quick double tap on submit from firing onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkProgressInCSActivity target = this.target;
    // A second unbind throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled before the listeners are detached; the saved view
    // references make the detaching still possible.
    target.tvMaterialInBack = null;
    target.etMaterialInCodeValue = null;
    target.etMaterialInLocationValue = null;
    target.etMaterialInNumValue = null;
    target.tvMaterialInSubmit = null;

    tvWorkProgressInBackView.setOnClickListener(null);
    tvWorkProgressInBackView = null;
    // Focus listeners are removed with setOnFocusChangeListener, matching how they were attached,
    // while the two buttons lose their click listeners.
    etMaterialInCodeValueView.setOnFocusChangeListener(null);
    etMaterialInCodeValueView = null;
    etMaterialInLocationValueView.setOnFocusChangeListener(null);
    etMaterialInLocationValueView = null;
    tvWorkProgressInSubmitView.setOnClickListener(null);
    tvWorkProgressInSubmitView = null;
  }
}
