/*
 * Attaches the spare-parts picker's views to fields of a SelectSparePartsActivity. Clicks on the
 * back bar and search icon go to onclick, and editor actions from the search box go to
 * onEditorAction. Construction looks up every view by id and remembers the three with listeners.
 * unbind then nulls the activity's fields, detaches those listeners and can succeed only once.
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

public class SelectSparePartsActivity_ViewBinding implements Unbinder {
  private SelectSparePartsActivity target;

  private View view7f0701f6;

  private View view7f070130;

  private View view7f0700ed;

  /**
   * Uses the decor view as the lookup root, so the activity's content view must already be set.
   */
  public SelectSparePartsActivity_ViewBinding(SelectSparePartsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectSparePartsActivity_ViewBinding(final SelectSparePartsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and a view of another type makes castView throw,
    // so the layout must contain these ids with these types.
    view = Utils.findRequiredView(source, R.id.tv_bar_select_spare_parts_back, "field 'tv_bar_select_spare_parts_back' and method 'onclick'");
    target.tv_bar_select_spare_parts_back = Utils.castView(view, R.id.tv_bar_select_spare_parts_back, "field 'tv_bar_select_spare_parts_back'", LinearLayout.class);
    view7f0701f6 = view;
    // The debouncing listener ignores repeat taps until its reset runs on the main thread, so a
    // double tap on the back bar calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_spare_parts_search, "field 'iv_spare_parts_search' and method 'onclick'");
    target.iv_spare_parts_search = Utils.castView(view, R.id.iv_spare_parts_search, "field 'iv_spare_parts_search'", ImageView.class);
    view7f070130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_spare_parts, "field 'et_spare_parts' and method 'onEditorAction'");
    target.et_spare_parts = Utils.castView(view, R.id.et_spare_parts, "field 'et_spare_parts'", EditText.class);
    view7f0700ed = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Returns true for every action, even non-search ones the activity ignores, so the
        // keyboard never applies its own handling to this box.
        target.onEditorAction(p0, p1, p2);
        return true;
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectSparePartsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_select_spare_parts_back = null;
    target.iv_spare_parts_search = null;
    target.et_spare_parts = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listeners drops their captured reference to the activity from views that may
    // outlive this binding.
    view7f0701f6.setOnClickListener(null);
    view7f0701f6 = null;
    view7f070130.setOnClickListener(null);
    view7f070130 = null;
    ((TextView) view7f0700ed).setOnEditorActionListener(null);
    view7f0700ed = null;
  }
}
