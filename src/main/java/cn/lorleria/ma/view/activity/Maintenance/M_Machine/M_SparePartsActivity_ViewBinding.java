/*
 * Wires M_SparePartsActivity's views and clicks. For each id it finds the view under source,
 * checks its type, and stores it in the target's field. The six clickable views also get a
 * DebouncingOnClickListener that forwards to target.onclick, and those views are kept in fields so
 * that unbind can remove the listeners. unbind clears every field and listener and may run only
 * once.
 */
package cn.lorleria.ma.view.activity.Maintenance.M_Machine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class M_SparePartsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private M_SparePartsActivity target;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View backClickView;
  private View subClickView;
  private View addClickView;
  private View containerValue1ClickView;
  private View containerValue2ClickView;
  private View submitClickView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public M_SparePartsActivity_ViewBinding(M_SparePartsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public M_SparePartsActivity_ViewBinding(final M_SparePartsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_bar_spare_parts_back, "field 'tv_bar_spare_parts_back' and method 'onclick'");
    // castView fails with the field description if the view is not a LinearLayout.
    target.tv_bar_spare_parts_back = Utils.castView(view, R.id.tv_bar_spare_parts_back, "field 'tv_bar_spare_parts_back'", LinearLayout.class);
    backClickView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a double tap
    // reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spare_parts_sub, "field 'tv_spare_parts_sub' and method 'onclick'");
    target.tv_spare_parts_sub = Utils.castView(view, R.id.tv_spare_parts_sub, "field 'tv_spare_parts_sub'", TextView.class);
    subClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The count text only displays values and is never clicked, so it is bound by type without a
    // listener.
    target.tv_spare_parts_num = Utils.findRequiredViewAsType(source, R.id.tv_spare_parts_num, "field 'tv_spare_parts_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spare_parts_add, "field 'tv_spare_parts_add' and method 'onclick'");
    target.tv_spare_parts_add = Utils.castView(view, R.id.tv_spare_parts_add, "field 'tv_spare_parts_add'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_spare_container_value1, "field 'cl_spare_container_value1' and method 'onclick'");
    target.cl_spare_container_value1 = Utils.castView(view, R.id.cl_spare_container_value1, "field 'cl_spare_container_value1'", ConstraintLayout.class);
    containerValue1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_spare_container_value2, "field 'cl_spare_container_value2' and method 'onclick'");
    target.cl_spare_container_value2 = Utils.castView(view, R.id.cl_spare_container_value2, "field 'cl_spare_container_value2'", ConstraintLayout.class);
    containerValue2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The three value texts only display values; their clicks are handled by the enclosing
    // containers.
    target.tv_spare_parts_value1 = Utils.findRequiredViewAsType(source, R.id.tv_spare_parts_value1, "field 'tv_spare_parts_value1'", TextView.class);
    target.tv_spare_parts_value2 = Utils.findRequiredViewAsType(source, R.id.tv_spare_parts_value2, "field 'tv_spare_parts_value2'", TextView.class);
    target.tv_spare_parts_value3 = Utils.findRequiredViewAsType(source, R.id.tv_spare_parts_value3, "field 'tv_spare_parts_value3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spare_parts_in_submit, "field 'tv_spare_parts_in_submit' and method 'onclick'");
    target.tv_spare_parts_in_submit = Utils.castView(view, R.id.tv_spare_parts_in_submit, "field 'tv_spare_parts_in_submit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rv_spare_parts_ed = Utils.findRequiredViewAsType(source, R.id.rv_spare_parts_ed, "field 'rv_spare_parts_ed'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    M_SparePartsActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views.
    target.tv_bar_spare_parts_back = null;
    target.tv_spare_parts_sub = null;
    target.tv_spare_parts_num = null;
    target.tv_spare_parts_add = null;
    target.cl_spare_container_value1 = null;
    target.cl_spare_container_value2 = null;
    target.tv_spare_parts_value1 = null;
    target.tv_spare_parts_value2 = null;
    target.tv_spare_parts_value3 = null;
    target.tv_spare_parts_in_submit = null;
    target.rv_spare_parts_ed = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    subClickView.setOnClickListener(null);
    subClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    containerValue1ClickView.setOnClickListener(null);
    containerValue1ClickView = null;
    containerValue2ClickView.setOnClickListener(null);
    containerValue2ClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
