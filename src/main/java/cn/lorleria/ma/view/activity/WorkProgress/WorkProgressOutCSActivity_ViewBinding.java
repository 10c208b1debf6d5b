/*
 * Connects WorkProgressOutCSActivity's annotated fields and handlers to views found under a source
 * view, and undoes that in unbind. The constructor looks up five views by id, stores them in the
 * activity's fields, sends clicks on back and submit to onClick and focus changes on the code and
 * location fields to onFocusChange. It keeps those four views so their listeners can be detached.
 * unbind clears everything it set, and a second call throws.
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

public class WorkProgressOutCSActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as already cleared.
   */
  private WorkProgressOutCSActivity target;

  /**
   * This and the next three fields hold the views that got listeners; unbind detaches from them.
   */
  private View view7f0702ba;

  private View view7f0700f8;

  private View view7f0700f9;

  private View view7f0702bb;

  public WorkProgressOutCSActivity_ViewBinding(WorkProgressOutCSActivity target) {
    // The decor view is the search root, so the activity's content must be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public WorkProgressOutCSActivity_ViewBinding(final WorkProgressOutCSActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description, so layout mismatches show
    // up when the binding is built.
    view = Utils.findRequiredView(source, R.id.tv_workProgress_out_back, "field 'tvMaterialInBack' and method 'onClick'");
    target.tvMaterialInBack = Utils.castView(view, R.id.tv_workProgress_out_back, "field 'tvMaterialInBack'", LinearLayout.class);
    view7f0702ba = view;
    // Further clicks are ignored until the listener re-enables itself on a later main-thread pass,
    // so a fast double tap on submit is taken as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_workProgress_out_code_value, "field 'etMaterialInCodeValue' and method 'onFocusChange'");
    target.etMaterialInCodeValue = Utils.castView(view, R.id.et_workProgress_out_code_value, "field 'etMaterialInCodeValue'", EditText.class);
    view7f0700f8 = view;
    // Forwards both gaining and losing focus; the activity acts only when focus is gained.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_workProgress_out_location_value, "field 'etMaterialInLocationValue' and method 'onFocusChange'");
    target.etMaterialInLocationValue = Utils.castView(view, R.id.et_workProgress_out_location_value, "field 'etMaterialInLocationValue'", EditText.class);
    view7f0700f9 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // No handler is attached to the quantity field, so nothing is kept for it.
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
    WorkProgressOutCSActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterialInBack = null;
    target.etMaterialInCodeValue = null;
    target.etMaterialInLocationValue = null;
    target.etMaterialInNumValue = null;
    target.tvMaterialInSubmit = null;

    // Clearing the listeners drops the anonymous objects that hold the activity, so the views stop
    // referencing it.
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
