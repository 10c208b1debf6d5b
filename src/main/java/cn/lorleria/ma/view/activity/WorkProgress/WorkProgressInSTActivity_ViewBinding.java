/*
 * Connects WorkProgressInSTActivity's annotated fields and handlers to the views found under a
 * source view, and undoes that in unbind. The constructor looks up five views by id, stores them
 * in the activity's fields, sends both buttons' clicks to onClick and both text fields' focus
 * changes to onFocusChange. It keeps those four views so that unbind can detach their listeners.
 * unbind clears the activity's fields and listeners, and it may run only once.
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

public class WorkProgressInSTActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is how a second call is detected.
   */
  private WorkProgressInSTActivity target;

  /**
   * This and the next three fields each hold a view that got a listener, so unbind can remove that
   * listener.
   */
  private View view7f0702b5;

  private View view7f0700f5;

  private View view7f0700f6;

  private View view7f0702b9;

  public WorkProgressInSTActivity_ViewBinding(WorkProgressInSTActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkProgressInSTActivity_ViewBinding(final WorkProgressInSTActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the id is missing. A layout without
    // any of these views therefore fails when the binding is built, not on first use.
    view = Utils.findRequiredView(source, R.id.tv_workProgress_in_back, "field 'tvMaterialInBack' and method 'onClick'");
    target.tvMaterialInBack = Utils.castView(view, R.id.tv_workProgress_in_back, "field 'tvMaterialInBack'", LinearLayout.class);
    view7f0702b5 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later pass of
    // the main thread, so a quick double tap on a button becomes one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_workProgress_in_code_value, "field 'etMaterialInCodeValue' and method 'onFocusChange'");
    target.etMaterialInCodeValue = Utils.castView(view, R.id.et_workProgress_in_code_value, "field 'etMaterialInCodeValue'", EditText.class);
    view7f0700f5 = view;
    // The listener passes on both gaining and losing focus; the activity acts only on gaining it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_workProgress_in_location_value, "field 'etMaterialInLocationValue' and method 'onFocusChange'");
    target.etMaterialInLocationValue = Utils.castView(view, R.id.et_workProgress_in_location_value, "field 'etMaterialInLocationValue'", EditText.class);
    view7f0700f6 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // The quantity field has no listener, so only the activity's field is set and no view is kept
    // for unbind.
    target.etMaterialInNumValue = Utils.findRequiredViewAsType(source, R.id.et_workProgress_in_num_value, "field 'etMaterialInNumValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_workProgress_in_submit, "field 'tvMaterialInSubmit' and method 'onClick'");
    target.tvMaterialInSubmit = Utils.castView(view, R.id.tv_workProgress_in_submit, "field 'tvMaterialInSubmit'", TextView.class);
    view7f0702b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkProgressInSTActivity target = this.target;
    // A second unbind throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterialInBack = null;
    target.etMaterialInCodeValue = null;
    target.etMaterialInLocationValue = null;
    target.etMaterialInNumValue = null;
    target.tvMaterialInSubmit = null;

    // Removing the listeners drops the anonymous objects that capture the activity, so these views
    // no longer reach it.
    view7f0702b5.setOnClickListener(null);
    view7f0702b5 = null;
    view7f0700f5.setOnFocusChangeListener(null);
    view7f0700f5 = null;
    view7f0700f6.setOnFocusChangeListener(null);
    view7f0700f6 = null;
    view7f0702b9.setOnClickListener(null);
    view7f0702b9 = null;
  }
}
