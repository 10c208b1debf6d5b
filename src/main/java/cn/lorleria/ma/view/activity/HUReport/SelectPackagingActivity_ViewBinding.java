/*
 * Connects the packaging screen's views to the activity by id: the back and search views forward
 * clicks to onclick, and the search box forwards editor actions to onEditorAction. The
 * single-argument constructor looks the views up from the window's decor view, so it needs the
 * content view already set. unbind undoes all the bindings and may only be called once.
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

public class SelectPackagingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private SelectPackagingActivity target;

  /**
   * Held only so unbind can remove the listeners installed below.
   */
  private View backClickView;
  private View searchClickView;
  private View editClickView;

  public SelectPackagingActivity_ViewBinding(SelectPackagingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPackagingActivity_ViewBinding(final SelectPackagingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, so the bound layout must
    // contain every one of these ids.
    view = Utils.findRequiredView(source, R.id.tv_bar_select_packaging_back, "field 'tv_bar_select_packaging_back' and method 'onclick'");
    target.tv_bar_select_packaging_back = Utils.castView(view, R.id.tv_bar_select_packaging_back, "field 'tv_bar_select_packaging_back'", LinearLayout.class);
    backClickView = view;
    // ButterKnife's debouncing listener ignores a click that comes in right after another, so a
    // quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_packaging_search, "field 'iv_packaging_search' and method 'onclick'");
    target.iv_packaging_search = Utils.castView(view, R.id.iv_packaging_search, "field 'iv_packaging_search'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_packaging, "field 'et_packaging' and method 'onEditorAction'");
    target.et_packaging = Utils.castView(view, R.id.et_packaging, "field 'et_packaging'", EditText.class);
    editClickView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        target.onEditorAction(p0, p1, p2);
        // Always returns true, so every editor action counts as handled, including the ones
        // onEditorAction does nothing with.
        return true;
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectPackagingActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_select_packaging_back = null;
    target.iv_packaging_search = null;
    target.et_packaging = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners keeps the views from holding on to the activity after unbinding.
    backClickView.setOnClickListener(null);
    backClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    ((TextView) editClickView).setOnEditorActionListener(null);
    editClickView = null;
  }
}
