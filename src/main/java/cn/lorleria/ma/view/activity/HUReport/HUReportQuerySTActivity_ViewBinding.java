/*
 * Binds HUReportQuerySTActivity's annotated fields and handlers to views in its layout and undoes
 * the binding in unbind. The constructor looks up each view by id as a required view. It wires the
 * back bar and the search icon to onclick through debouncing click listeners, and the query
 * field's editor actions to onEditorAction. The views that carry listeners are kept in fields so
 * that unbind can detach them after clearing the activity's references.
 */
package cn.lorleria.ma.view.activity.HUReport;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HUReportQuerySTActivity_ViewBinding implements Unbinder {
  private HUReportQuerySTActivity target;

  /**
   * Holds the views that got listeners. Unbind needs them to remove those listeners after the
   * activity's fields are nulled.
   */
  private View view7f0701f1;

  private View view7f07011c;

  private View view7f0700cf;

  @UiThread
  public HUReportQuerySTActivity_ViewBinding(HUReportQuerySTActivity target) {
    // Binds against the window's decor view, so the search covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HUReportQuerySTActivity_ViewBinding(final HUReportQuerySTActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bar_select_HU_query_back, "field 'tv_bar_select_HU_query_back' and method 'onclick'");
    target.tv_bar_select_HU_query_back = Utils.castView(view, R.id.tv_bar_select_HU_query_back, "field 'tv_bar_select_HU_query_back'", LinearLayout.class);
    view7f0701f1 = view;
    // The debouncing listener forwards a click to onclick and drops repeat clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_HU_query_search, "field 'iv_HU_query_search' and method 'onclick'");
    target.iv_HU_query_search = Utils.castView(view, R.id.iv_HU_query_search, "field 'iv_HU_query_search'", ImageView.class);
    view7f07011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_HU_query, "field 'et_HU_query' and method 'onEditorAction'");
    target.et_HU_query = Utils.castView(view, R.id.et_HU_query, "field 'et_HU_query'", EditText.class);
    view7f0700cf = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        target.onEditorAction(p0, p1, p2);
        // Returns true for every action id, so each editor action counts as handled, even the ones
        // onEditorAction ignores.
        return true;
      }
    });
    // These two views have no handlers, so only the fields are assigned.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HUReportQuerySTActivity target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_select_HU_query_back = null;
    target.iv_HU_query_search = null;
    target.et_HU_query = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    view7f0701f1.setOnClickListener(null);
    view7f0701f1 = null;
    view7f07011c.setOnClickListener(null);
    view7f07011c = null;
    ((TextView) view7f0700cf).setOnEditorActionListener(null);
    view7f0700cf = null;
  }
}
