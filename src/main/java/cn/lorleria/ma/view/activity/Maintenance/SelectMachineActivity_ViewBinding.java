/*
 * Connects the machine picker's back bar, search icon, search box, list and refresh layout to
 * fields of a SelectMachineActivity. Clicks on the first two go to onclick, and editor actions
 * from the box go to onEditorAction. The constructor finds each view by id and keeps the three
 * that carry listeners in private fields. unbind clears the activity's fields, then removes those
 * listeners, and throws if run a second time.
 */
package cn.lorleria.ma.view.activity.Maintenance;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectMachineActivity_ViewBinding implements Unbinder {
  private SelectMachineActivity target;

  private View view7f0701f3;

  private View view7f070129;

  private View view7f0700d8;

  /**
   * Looks views up under the window's decor view, so it works only once the activity's layout is
   * in place.
   */
  public SelectMachineActivity_ViewBinding(SelectMachineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectMachineActivity_ViewBinding(final SelectMachineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bar_select_machine_back, "field 'tv_bar_select_machine_back' and method 'onclick'");
    target.tv_bar_select_machine_back = Utils.castView(view, R.id.tv_bar_select_machine_back, "field 'tv_bar_select_machine_back'", LinearLayout.class);
    view7f0701f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_machine_search, "field 'iv_machine_search' and method 'onclick'");
    target.iv_machine_search = Utils.castView(view, R.id.iv_machine_search, "field 'iv_machine_search'", ImageView.class);
    view7f070129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_machine, "field 'et_machine' and method 'onEditorAction'");
    target.et_machine = Utils.castView(view, R.id.et_machine, "field 'et_machine'", EditText.class);
    view7f0700d8 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Every editor action is forwarded and reported as handled, including those onEditorAction
        // ignores, so the keyboard does no default handling for any of them.
        target.onEditorAction(p0, p1, p2);
        return true;
      }
    });
    // The list and refresh layout are only looked up and type-checked. With no listener here,
    // unbind just clears their fields.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectMachineActivity target = this.target;
    // target doubles as the bound flag. The first unbind nulls it, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_select_machine_back = null;
    target.iv_machine_search = null;
    target.et_machine = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view7f0701f3.setOnClickListener(null);
    view7f0701f3 = null;
    view7f070129.setOnClickListener(null);
    view7f070129 = null;
    ((TextView) view7f0700d8).setOnEditorActionListener(null);
    view7f0700d8 = null;
  }
}
