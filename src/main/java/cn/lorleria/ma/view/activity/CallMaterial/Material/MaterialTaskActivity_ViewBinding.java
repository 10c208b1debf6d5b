/*
 * Connects MaterialTaskActivity's layout views to its fields and wires the back bar's click;
 * unbind() undoes both. It looks up the same ids as the back-task binding, so this activity's
 * layout must define them too, or the required lookups throw.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Material;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds MaterialTaskActivity's back bar, group container and refresh layout. Only the back bar gets a
 * listener, so only that view is kept for unbind.
 */
public class MaterialTaskActivity_ViewBinding implements Unbinder {
  private MaterialTaskActivity target;

  private View viewBack;

  public MaterialTaskActivity_ViewBinding(MaterialTaskActivity target) {
    // The decor view serves as the search root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialTaskActivity_ViewBinding(final MaterialTaskActivity target, View source) {
    this.target = target;

    View view;
    // Back is routed to the no-argument onclick(), which only finishes the activity.
    view = Utils.findRequiredView(source, R.id.tv_material_back_task_back, "field 'tv_material_back_task_back' and method 'onclick'");
    target.tv_material_back_task_back = Utils.castView(view, R.id.tv_material_back_task_back, "field 'tv_material_back_task_back'", LinearLayout.class);
    // Held only so unbind() can detach the listener, which keeps a reference to the activity.
    viewBack = view;
    // Debounced, so a tap that follows before the main thread re-enables clicks is dropped and
    // onclick() runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.ll_collapse_container = Utils.findRequiredViewAsType(source, R.id.ll_collapse_container, "field 'll_collapse_container'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaterialTaskActivity target = this.target;
    // Unbinding twice fails here rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_material_back_task_back = null;
    target.ll_collapse_container = null;
    target.refreshLayout = null;

    // Detaching the listener drops the view's last link to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
