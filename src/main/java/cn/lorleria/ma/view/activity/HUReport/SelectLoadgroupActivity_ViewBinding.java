/*
 * Binds the load group screen's views by id and routes their events to the activity: the back and
 * search views call onclick, and the search box calls onEditorAction. The one-argument constructor
 * binds against the window's decor view, so the content view must be set before it runs. unbind
 * clears the fields and listeners once and fails if called again.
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

public class SelectLoadgroupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SelectLoadgroupActivity target;

  /**
   * These views are kept only so unbind can take off the listeners set here.
   */
  private View backClickView;
  private View searchClickView;
  private View editClickView;

  public SelectLoadgroupActivity_ViewBinding(SelectLoadgroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectLoadgroupActivity_ViewBinding(final SelectLoadgroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the source view tree, so each bound id has to
    // exist there.
    view = Utils.findRequiredView(source, R.id.tv_bar_select_loadgroup_back, "field 'tv_bar_select_loadgroup_back' and method 'onclick'");
    target.tv_bar_select_loadgroup_back = Utils.castView(view, R.id.tv_bar_select_loadgroup_back, "field 'tv_bar_select_loadgroup_back'", LinearLayout.class);
    backClickView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops a click that arrives right
    // after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loadgroup_search, "field 'iv_loadgroup_search' and method 'onclick'");
    target.iv_loadgroup_search = Utils.castView(view, R.id.iv_loadgroup_search, "field 'iv_loadgroup_search'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_loadgroup, "field 'et_loadgroup' and method 'onEditorAction'");
    target.et_loadgroup = Utils.castView(view, R.id.et_loadgroup, "field 'et_loadgroup'", EditText.class);
    editClickView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        target.onEditorAction(p0, p1, p2);
        // Returns true for every action, so the editor event is always consumed, even when
        // onEditorAction ignores it.
        return true;
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectLoadgroupActivity target = this.target;
    // A second unbind fails here instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_select_loadgroup_back = null;
    target.iv_loadgroup_search = null;
    target.et_loadgroup = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Taking the listeners off stops the views from keeping a reference to the activity after the
    // bindings are cleared.
    backClickView.setOnClickListener(null);
    backClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    ((TextView) editClickView).setOnEditorActionListener(null);
    editClickView = null;
  }
}
