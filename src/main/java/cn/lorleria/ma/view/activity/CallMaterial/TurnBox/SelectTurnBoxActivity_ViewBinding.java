/*
 * Connects the layout's views to SelectTurnBoxActivity's fields and routes their events to its
 * handlers; unbind undoes all of it. The constructor looks up each required view under the given
 * root and assigns the matching field. For the back bar, the search icon and the text box it also
 * keeps the view, so unbind can detach the listener later. unbind works once, and a second call
 * throws.
 */
package cn.lorleria.ma.view.activity.CallMaterial.TurnBox;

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

public class SelectTurnBoxActivity_ViewBinding implements Unbinder {
  private SelectTurnBoxActivity target;

  private View view7f0701f7;

  private View view7f070131;

  private View view7f0700ef;

  /**
   * Uses the window's decor view as the root, so the IDs are looked up across the whole activity
   * window.
   */
  public SelectTurnBoxActivity_ViewBinding(SelectTurnBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectTurnBoxActivity_ViewBinding(final SelectTurnBoxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the ID is missing from the layout, so
    // a layout without one of these views stops binding here.
    view = Utils.findRequiredView(source, R.id.tv_bar_select_turn_box_back, "field 'tv_bar_select_turn_box_back' and method 'onclick'");
    target.tv_bar_select_turn_box_back = Utils.castView(view, R.id.tv_bar_select_turn_box_back, "field 'tv_bar_select_turn_box_back'", LinearLayout.class);
    view7f0701f7 = view;
    // Clicks are debounced before they reach onclick, so a rapid second tap can be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_turn_box_search, "field 'iv_turn_box_search' and method 'onclick'");
    target.iv_turn_box_search = Utils.castView(view, R.id.iv_turn_box_search, "field 'iv_turn_box_search'", ImageView.class);
    view7f070131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_turn_box, "field 'et_turn_box' and method 'onEditorAction'");
    target.et_turn_box = Utils.castView(view, R.id.et_turn_box, "field 'et_turn_box'", EditText.class);
    view7f0700ef = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        target.onEditorAction(p0, p1, p2);
        // Returns true for every action ID. The editor action is therefore reported as handled
        // even when onEditorAction ignores it.
        return true;
      }
    });
    // These two views get no listener, so they are only assigned.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectTurnBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind reach the exception above.
    this.target = null;

    target.tv_bar_select_turn_box_back = null;
    target.iv_turn_box_search = null;
    target.et_turn_box = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are removed from the kept views so they no longer call into the activity.
    view7f0701f7.setOnClickListener(null);
    view7f0701f7 = null;
    view7f070131.setOnClickListener(null);
    view7f070131 = null;
    ((TextView) view7f0700ef).setOnEditorActionListener(null);
    view7f0700ef = null;
  }
}
