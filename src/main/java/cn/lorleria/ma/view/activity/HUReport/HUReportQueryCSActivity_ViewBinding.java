/*
 * Connects HUReportQueryCSActivity to its layout. The back bar and the search icon get debouncing
 * click listeners that call onclick, and the filter field gets an editor-action listener that
 * calls onEditorAction. The list and the refresh layout are bound without listeners. unbind runs
 * once, nulling the fields and detaching the listeners it attached.
 */
package cn.lorleria.ma.view.activity.HUReport;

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

public class HUReportQueryCSActivity_ViewBinding implements Unbinder {
  private HUReportQueryCSActivity target;

  /**
   * These hold the three views that carry listeners, so unbind can detach them after the
   * activity's fields are cleared.
   */
  private View boundTvBarSelectHUQueryBackView;
  private View boundIvHUQuerySearchView;
  private View boundEtHUQueryView;

  public HUReportQueryCSActivity_ViewBinding(HUReportQueryCSActivity target) {
    // When no root is given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public HUReportQueryCSActivity_ViewBinding(final HUReportQueryCSActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bar_select_HU_query_back, "field 'tv_bar_select_HU_query_back' and method 'onclick'");
    target.tv_bar_select_HU_query_back = Utils.castView(view, R.id.tv_bar_select_HU_query_back, "field 'tv_bar_select_HU_query_back'", LinearLayout.class);
    boundTvBarSelectHUQueryBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_HU_query_search, "field 'iv_HU_query_search' and method 'onclick'");
    target.iv_HU_query_search = Utils.castView(view, R.id.iv_HU_query_search, "field 'iv_HU_query_search'", ImageView.class);
    boundIvHUQuerySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_HU_query, "field 'et_HU_query' and method 'onEditorAction'");
    target.et_HU_query = Utils.castView(view, R.id.et_HU_query, "field 'et_HU_query'", EditText.class);
    boundEtHUQueryView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        target.onEditorAction(p0, p1, p2);
        // Returning true marks every editor action as handled, including those onEditorAction
        // ignores, so the keyboard's default handling for them does not run.
        return true;
      }
    });
    // Required lookups throw when an id is missing, so a layout without these views fails at bind
    // time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HUReportQueryCSActivity target = this.target;
    // Nulling target first turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_select_HU_query_back = null;
    target.iv_HU_query_search = null;
    target.et_HU_query = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    boundTvBarSelectHUQueryBackView.setOnClickListener(null);
    boundTvBarSelectHUQueryBackView = null;
    boundIvHUQuerySearchView.setOnClickListener(null);
    boundIvHUQuerySearchView = null;
    ((TextView) boundEtHUQueryView).setOnEditorActionListener(null);
    boundEtHUQueryView = null;
  }
}
