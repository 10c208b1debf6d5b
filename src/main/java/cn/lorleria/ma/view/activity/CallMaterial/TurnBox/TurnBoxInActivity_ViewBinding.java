/*
 * Binds TurnBoxInActivity's views by ID and wires three of them to its onclick handler. The
 * constructor looks up each required view under a root view and casts it into the activity's
 * field. For the back bar, the select area and the submit button it also keeps the view here and
 * attaches a click listener that forwards to target.onclick. unbind reverses this by nulling every
 * bound field and detaching the three listeners, and it can run only once.
 */
package cn.lorleria.ma.view.activity.CallMaterial.TurnBox;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

/**
 * 周转箱入库
 */
public class TurnBoxInActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private TurnBoxInActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View tvBarInBackView;

  private View clSelectTurnBoxView;

  private View tvTurnBoxInSubmitView;

  @UiThread
  public TurnBoxInActivity_ViewBinding(TurnBoxInActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnBoxInActivity_ViewBinding(final TurnBoxInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_bar_in_back, "field 'tv_bar_in_back' and method 'onclick'");
    target.tv_bar_in_back = Utils.castView(view, R.id.tv_bar_in_back, "field 'tv_bar_in_back'", LinearLayout.class);
    tvBarInBackView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, then calls onclick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_select_turn_box, "field 'cl_select_turn_box' and method 'onclick'");
    target.cl_select_turn_box = Utils.castView(view, R.id.cl_select_turn_box, "field 'cl_select_turn_box'", ConstraintLayout.class);
    clSelectTurnBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The three count fields are bound as TextView and get no listener.
    target.et_turn_box_in_num = Utils.findRequiredViewAsType(source, R.id.et_turn_box_in_num, "field 'et_turn_box_in_num'", TextView.class);
    target.et_turn_box_maintain_num = Utils.findRequiredViewAsType(source, R.id.et_turn_box_maintain_num, "field 'et_turn_box_maintain_num'", TextView.class);
    target.et_turn_box_scrap_num = Utils.findRequiredViewAsType(source, R.id.et_turn_box_scrap_num, "field 'et_turn_box_scrap_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_turn_box_in_submit, "field 'tv_turn_box_in_submit' and method 'onclick'");
    target.tv_turn_box_in_submit = Utils.castView(view, R.id.tv_turn_box_in_submit, "field 'tv_turn_box_in_submit'", TextView.class);
    tvTurnBoxInSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_please_select = Utils.findRequiredViewAsType(source, R.id.tv_please_select, "field 'tv_please_select'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnBoxInActivity target = this.target;
    // A second unbind fails here instead of reaching the listener views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_in_back = null;
    target.cl_select_turn_box = null;
    target.et_turn_box_in_num = null;
    target.et_turn_box_maintain_num = null;
    target.et_turn_box_scrap_num = null;
    target.tv_turn_box_in_submit = null;
    target.tv_please_select = null;

    // Detaching each listener drops the reference to the activity that the anonymous listener
    // holds.
    tvBarInBackView.setOnClickListener(null);
    tvBarInBackView = null;
    clSelectTurnBoxView.setOnClickListener(null);
    clSelectTurnBoxView = null;
    tvTurnBoxInSubmitView.setOnClickListener(null);
    tvTurnBoxInSubmitView = null;
  }
}
