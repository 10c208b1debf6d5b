/*
 * Binds the maintenance screen's layout views into the activity's fields and sends clicks on seven
 * of them to its onclick method. The constructor looks up each required view by id and casts it to
 * the field type. For the clickable ones it also attaches a listener and keeps the view, so that
 * unbind can detach the listeners and clear every field.
 */
package cn.lorleria.ma.view.activity.Maintenance.M_Machine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class M_MaintainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private M_MaintainActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View backView;
  private View value4View;
  private View value5View;
  private View value6View;
  private View value7View;
  private View value8View;
  private View submitView;

  public M_MaintainActivity_ViewBinding(M_MaintainActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public M_MaintainActivity_ViewBinding(final M_MaintainActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is missing from the layout, naming the
    // field and method from this description.
    view = Utils.findRequiredView(source, R.id.tv_bar_m_maintain_back, "field 'tv_bar_m_maintain_back' and method 'onclick'");
    // castView fails if the found view is not of the field's declared type.
    target.tv_bar_m_maintain_back = Utils.castView(view, R.id.tv_bar_m_maintain_back, "field 'tv_bar_m_maintain_back'", LinearLayout.class);
    backView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks. All seven clickable
    // views call the same onclick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views without a click handler are only looked up and typed.
    target.tv_maintain_machine_group = Utils.findRequiredViewAsType(source, R.id.tv_maintain_machine_group, "field 'tv_maintain_machine_group'", TextView.class);
    target.tv_time1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tv_time1'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    target.tv_maintain_value1 = Utils.findRequiredViewAsType(source, R.id.tv_maintain_value1, "field 'tv_maintain_value1'", TextView.class);
    target.tv_maintain_value2 = Utils.findRequiredViewAsType(source, R.id.tv_maintain_value2, "field 'tv_maintain_value2'", TextView.class);
    target.tv_maintain_value3 = Utils.findRequiredViewAsType(source, R.id.tv_maintain_value3, "field 'tv_maintain_value3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_container_value4, "field 'cl_container_value4' and method 'onclick'");
    target.cl_container_value4 = Utils.castView(view, R.id.cl_container_value4, "field 'cl_container_value4'", ConstraintLayout.class);
    value4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_container_value5, "field 'cl_container_value5' and method 'onclick'");
    target.cl_container_value5 = Utils.castView(view, R.id.cl_container_value5, "field 'cl_container_value5'", ConstraintLayout.class);
    value5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_container_value6, "field 'cl_container_value6' and method 'onclick'");
    target.cl_container_value6 = Utils.castView(view, R.id.cl_container_value6, "field 'cl_container_value6'", ConstraintLayout.class);
    value6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_container_value7, "field 'cl_container_value7' and method 'onclick'");
    target.cl_container_value7 = Utils.castView(view, R.id.cl_container_value7, "field 'cl_container_value7'", ConstraintLayout.class);
    value7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_container_value8, "field 'cl_container_value8' and method 'onclick'");
    target.cl_container_value8 = Utils.castView(view, R.id.cl_container_value8, "field 'cl_container_value8'", ConstraintLayout.class);
    value8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_maintain_value4 = Utils.findRequiredViewAsType(source, R.id.tv_maintain_value4, "field 'tv_maintain_value4'", TextView.class);
    target.tv_maintain_value5 = Utils.findRequiredViewAsType(source, R.id.tv_maintain_value5, "field 'tv_maintain_value5'", TextView.class);
    target.tv_maintain_value6 = Utils.findRequiredViewAsType(source, R.id.tv_maintain_value6, "field 'tv_maintain_value6'", TextView.class);
    target.tv_maintain_value7 = Utils.findRequiredViewAsType(source, R.id.tv_maintain_value7, "field 'tv_maintain_value7'", TextView.class);
    target.et_maintain_measure = Utils.findRequiredViewAsType(source, R.id.et_maintain_measure, "field 'et_maintain_measure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_maintain_in_submit, "field 'tv_maintain_in_submit' and method 'onclick'");
    target.tv_maintain_in_submit = Utils.castView(view, R.id.tv_maintain_in_submit, "field 'tv_maintain_in_submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Clears the bindings once, so the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    M_MaintainActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_m_maintain_back = null;
    target.tv_maintain_machine_group = null;
    target.tv_time1 = null;
    target.tv_time2 = null;
    target.tv_maintain_value1 = null;
    target.tv_maintain_value2 = null;
    target.tv_maintain_value3 = null;
    target.cl_container_value4 = null;
    target.cl_container_value5 = null;
    target.cl_container_value6 = null;
    target.cl_container_value7 = null;
    target.cl_container_value8 = null;
    target.tv_maintain_value4 = null;
    target.tv_maintain_value5 = null;
    target.tv_maintain_value6 = null;
    target.tv_maintain_value7 = null;
    target.et_maintain_measure = null;
    target.tv_maintain_in_submit = null;

    // Detaching the listeners stops the views from referring to the activity through the anonymous
    // click handlers.
    backView.setOnClickListener(null);
    backView = null;
    value4View.setOnClickListener(null);
    value4View = null;
    value5View.setOnClickListener(null);
    value5View = null;
    value6View.setOnClickListener(null);
    value6View = null;
    value7View.setOnClickListener(null);
    value7View = null;
    value8View.setOnClickListener(null);
    value8View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
