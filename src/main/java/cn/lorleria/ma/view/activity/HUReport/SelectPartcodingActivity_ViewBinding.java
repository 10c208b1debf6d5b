/*
 * Binds the part-code selection screen's views to its fields, routes their events to its handlers,
 * and later undoes all of it. The constructor looks up each required view by id under a root view
 * and stores it on the target. It wires clicks on the back bar and the search icon to onclick, and
 * editor actions on the input to onEditorAction. unbind clears the target's fields first and then
 * detaches the listeners, using the views kept in this object's own fields.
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

public class SelectPartcodingActivity_ViewBinding implements Unbinder {
    /**
     * Uses the window's decor view as the root, so every bound id must exist somewhere in the
     * activity's layout.
     */
    public SelectPartcodingActivity_ViewBinding(SelectPartcodingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectPartcodingActivity_ViewBinding(final SelectPartcodingActivity target, View source) {
        this.target = target;

        View view;
        // Fails with this description if the id is absent under the root, so a layout change that
        // drops the view shows up at bind time rather than as a null later.
        view = Utils.findRequiredView(source, R.id.tv_bar_select_partcoding_back, "field 'tv_bar_select_partcoding_back' and method 'onclick'");
        target.tv_bar_select_partcoding_back = Utils.castView(view, R.id.tv_bar_select_partcoding_back, "field 'tv_bar_select_partcoding_back'", LinearLayout.class);
        tvBarSelectPartcodingBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_partcoding_search, "field 'iv_partcoding_search' and method 'onclick'");
        target.iv_partcoding_search = Utils.castView(view, R.id.iv_partcoding_search, "field 'iv_partcoding_search'", ImageView.class);
        partcodingSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_partcoding, "field 'et_partcoding' and method 'onEditorAction'");
        target.et_partcoding = Utils.castView(view, R.id.et_partcoding, "field 'et_partcoding'", EditText.class);
        partcodingEditView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                target.onEditorAction(p0, p1, p2);
                // Reports every editor action as handled, whatever the target does, so the
                // keyboard's default action never runs.
                return true;
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SelectPartcodingActivity target = this.target;
        // A second unbind call throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_bar_select_partcoding_back = null;
        target.iv_partcoding_search = null;
        target.et_partcoding = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // The listener views are kept here because the target's fields are already null at this
        // point.
        tvBarSelectPartcodingBackView.setOnClickListener(null);
        tvBarSelectPartcodingBackView = null;
        partcodingSearchView.setOnClickListener(null);
        partcodingSearchView = null;
        ((TextView) partcodingEditView).setOnEditorActionListener(null);
        partcodingEditView = null;

    }
    private SelectPartcodingActivity target;

    private View tvBarSelectPartcodingBackView;
    private View partcodingSearchView;
    private View partcodingEditView;
}
