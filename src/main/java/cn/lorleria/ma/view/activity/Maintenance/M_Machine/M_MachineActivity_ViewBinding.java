/*
 * Connects M_MachineActivity to its layout. The constructor finds and casts the back button, the
 * start button and the order list by ID, storing each in the activity's field, and gives the two
 * buttons a debounced click listener that calls onclick. unbind clears those fields and listeners,
 * and throws if it is called a second time.
 */
package cn.lorleria.ma.view.activity.Maintenance.M_Machine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class M_MachineActivity_ViewBinding implements Unbinder {
  private M_MachineActivity target;

  /**
   * This field and the next keep the two clicked views so that unbind can remove their listeners.
   */
  private View view7f0701ee;

  private View view7f0702ae;

  public M_MachineActivity_ViewBinding(M_MachineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is required, so a layout without one of these IDs fails here rather than later with
   * a null field.
   */
  public M_MachineActivity_ViewBinding(final M_MachineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bar_m_machine_back, "field 'tv_bar_m_machine_back' and method 'onclick'");
    target.tv_bar_m_machine_back = Utils.castView(view, R.id.tv_bar_m_machine_back, "field 'tv_bar_m_machine_back'", LinearLayout.class);
    view7f0701ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_maintain, "field 'tv_start_maintain' and method 'onclick'");
    target.tv_start_maintain = Utils.castView(view, R.id.tv_start_maintain, "field 'tv_start_maintain'", TextView.class);
    view7f0702ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The list gets no listener; MaintainMachineAdapter alone handles its items.
    target.rv_maintain_machine_list = Utils.findRequiredViewAsType(source, R.id.rv_maintain_machine_list, "field 'rv_maintain_machine_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    M_MachineActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_m_machine_back = null;
    target.tv_start_maintain = null;
    target.rv_maintain_machine_list = null;

    view7f0701ee.setOnClickListener(null);
    view7f0701ee = null;
    view7f0702ae.setOnClickListener(null);
    view7f0702ae = null;
  }
}
