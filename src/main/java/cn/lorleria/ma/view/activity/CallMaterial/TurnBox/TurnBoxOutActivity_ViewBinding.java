/*
 * Binds TurnBoxOutActivity's fields to views found by ID under a root view and routes clicks on
 * the back bar, the select area and the submit button to its onclick method. The three count
 * inputs are bound as EditText with no listener. Each view that gets a listener is also kept here
 * so unbind can detach it. unbind nulls the activity's bound fields and these listener views, and
 * it may run only once.
 */
package cn.lorleria.ma.view.activity.CallMaterial.TurnBox;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class TurnBoxOutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private TurnBoxOutActivity target;

  private View tvBarOutBackView;

  private View clSelectTurnBoxView;

  private View tvTurnBoxInSubmitView;

  @UiThread
  public TurnBoxOutActivity_ViewBinding(TurnBoxOutActivity target) {
    // Roots the lookup at the window's decor view, so every ID must exist in the content already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnBoxOutActivity_ViewBinding(final TurnBoxOutActivity target, View source) {
    this.target = target;

    View view;
    // A missing ID makes findRequiredView throw, naming the field and its onclick method.
    view = Utils.findRequiredView(source, R.id.tv_bar_out_back, "field 'tv_bar_out_back' and method 'onclick'");
    target.tv_bar_out_back = Utils.castView(view, R.id.tv_bar_out_back, "field 'tv_bar_out_back'", LinearLayout.class);
    tvBarOutBackView = view;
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
    target.et_turn_box_out_num = Utils.findRequiredViewAsType(source, R.id.et_turn_box_out_num, "field 'et_turn_box_out_num'", EditText.class);
    target.et_turn_box_maintain_num = Utils.findRequiredViewAsType(source, R.id.et_turn_box_maintain_num, "field 'et_turn_box_maintain_num'", EditText.class);
    target.et_turn_box_scrap_num = Utils.findRequiredViewAsType(source, R.id.et_turn_box_scrap_num, "field 'et_turn_box_scrap_num'", EditText.class);
    // The submit button keeps the tv_turn_box_in_submit ID, matching the case in
    // TurnBoxOutActivity.onclick that calls submit.
    view = Utils.findRequiredView(source, R.id.tv_turn_box_in_submit, "field 'tv_turn_box_in_submit' and method 'onclick'");
    target.tv_turn_box_in_submit = Utils.castView(view, R.id.tv_turn_box_in_submit, "field 'tv_turn_box_in_submit'", TextView.class);
    tvTurnBoxInSubmitView = view;
    // Debounced, so a rapid double tap does not call onclick, and with it submit, twice in a row.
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
    TurnBoxOutActivity target = this.target;
    // Calling unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_out_back = null;
    target.cl_select_turn_box = null;
    target.et_turn_box_out_num = null;
    target.et_turn_box_maintain_num = null;
    target.et_turn_box_scrap_num = null;
    target.tv_turn_box_in_submit = null;
    target.tv_please_select = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    tvBarOutBackView.setOnClickListener(null);
    tvBarOutBackView = null;
    clSelectTurnBoxView.setOnClickListener(null);
    clSelectTurnBoxView = null;
    tvTurnBoxInSubmitView.setOnClickListener(null);
    tvTurnBoxInSubmitView = null;
  }
}
