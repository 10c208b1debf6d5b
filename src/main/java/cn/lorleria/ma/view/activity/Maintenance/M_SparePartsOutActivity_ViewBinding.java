/*
 * Connects M_SparePartsOutActivity's annotated fields and its onclick handler to the views of the
 * layout. The constructor looks up each view by id under a source view, casts it to the field's
 * type and assigns it. The five clickable views also get a listener that forwards to onclick, and
 * they are kept in fields so unbind() can detach those listeners later. unbind() clears every
 * field and listener, and calling it a second time throws.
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

public class M_SparePartsOutActivity_ViewBinding implements Unbinder {
  private M_SparePartsOutActivity target;

  /**
   * These five fields keep the clickable views only so that unbind() can remove their listeners.
   */
  private View viewBack;

  private View viewMachine;

  private View viewValue1;

  private View viewValue4;

  private View viewSubmit;

  /**
   * Looks up views under the window's decor view, so the content layout must already be set. A
   * required lookup fails when its view is missing.
   */
  public M_SparePartsOutActivity_ViewBinding(M_SparePartsOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public M_SparePartsOutActivity_ViewBinding(final M_SparePartsOutActivity target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_m_spare_out_back, "field 'tv_m_spare_out_back' and method 'onclick'");
    target.tv_m_spare_out_back = Utils.castView(view, R.id.tv_m_spare_out_back, "field 'tv_m_spare_out_back'", LinearLayout.class);
    viewBack = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the first one has
    // finished dispatching, so a double tap does not run onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_container_value_machine, "field 'cl_container_value_machine' and method 'onclick'");
    target.cl_container_value_machine = Utils.castView(view, R.id.cl_container_value_machine, "field 'cl_container_value_machine'", ConstraintLayout.class);
    viewMachine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_container_value1, "field 'cl_container_value1' and method 'onclick'");
    target.cl_container_value1 = Utils.castView(view, R.id.cl_container_value1, "field 'cl_container_value1'", ConstraintLayout.class);
    viewValue1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // This container has no click handler, so it is only looked up and cast, with no listener and
    // no kept reference.
    target.cl_container_value2 = Utils.findRequiredViewAsType(source, R.id.cl_container_value2, "field 'cl_container_value2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_container_value4, "field 'cl_container_value4' and method 'onclick'");
    target.cl_container_value4 = Utils.castView(view, R.id.cl_container_value4, "field 'cl_container_value4'", ConstraintLayout.class);
    viewValue4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.et_m_spare_out_value6 = Utils.findRequiredViewAsType(source, R.id.et_m_spare_out_value6, "field 'et_m_spare_out_value6'", EditText.class);
    target.tv_m_spare_out_value1 = Utils.findRequiredViewAsType(source, R.id.tv_m_spare_out_value1, "field 'tv_m_spare_out_value1'", TextView.class);
    target.tv_m_spare_out_value2 = Utils.findRequiredViewAsType(source, R.id.tv_m_spare_out_value2, "field 'tv_m_spare_out_value2'", TextView.class);
    target.tv_m_spare_out_value3 = Utils.findRequiredViewAsType(source, R.id.tv_m_spare_out_value3, "field 'tv_m_spare_out_value3'", TextView.class);
    target.tv_m_spare_out_value4 = Utils.findRequiredViewAsType(source, R.id.tv_m_spare_out_value4, "field 'tv_m_spare_out_value4'", TextView.class);
    target.tv_m_spare_out_value5 = Utils.findRequiredViewAsType(source, R.id.tv_m_spare_out_value5, "field 'tv_m_spare_out_value5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_m_spare_out_submit, "field 'tv_m_spare_out_submit' and method 'onclick'");
    target.tv_m_spare_out_submit = Utils.castView(view, R.id.tv_m_spare_out_submit, "field 'tv_m_spare_out_submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Every bound field on the target is assigned before the constructor returns, so the activity
    // can use them right after binding.
    target.tv_m_spare_out_value_machine = Utils.findRequiredViewAsType(source, R.id.tv_m_spare_out_value_machine, "field 'tv_m_spare_out_value_machine'", TextView.class);
  }

  @Override
  public void unbind() {
    M_SparePartsOutActivity target = this.target;
    // The target reference marks whether bindings are still live. A second unbind() finds it null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null, so the activity holds no views after unbinding.
    target.tv_m_spare_out_back = null;
    target.cl_container_value_machine = null;
    target.cl_container_value1 = null;
    target.cl_container_value2 = null;
    target.cl_container_value4 = null;
    target.et_m_spare_out_value6 = null;
    target.tv_m_spare_out_value1 = null;
    target.tv_m_spare_out_value2 = null;
    target.tv_m_spare_out_value3 = null;
    target.tv_m_spare_out_value4 = null;
    target.tv_m_spare_out_value5 = null;
    target.tv_m_spare_out_submit = null;
    target.tv_m_spare_out_value_machine = null;

    // Removing the listeners means the views no longer reference the target through their click
    // handlers.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMachine.setOnClickListener(null);
    viewMachine = null;
    viewValue1.setOnClickListener(null);
    viewValue1 = null;
    viewValue4.setOnClickListener(null);
    viewValue4 = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
