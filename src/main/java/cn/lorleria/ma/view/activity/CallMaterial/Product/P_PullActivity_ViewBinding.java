/*
 * Looks up P_PullActivity's five views in its layout, assigns them to the activity's fields and
 * connects their events. The back and submit views get debounced click listeners that call
 * onclick, and the two code fields get focus listeners that call onFocusChange. The views with
 * listeners are also kept here so unbind can detach those listeners and clear every field. The
 * quantity field has no listener and is only looked up.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Product;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class P_PullActivity_ViewBinding implements Unbinder {
  private P_PullActivity target;

  /**
   * These four fields are kept only so unbind can later remove the listeners from the same views.
   */
  private View view7f07028c;

  private View view7f07028d;

  private View view7f0700ea;

  private View view7f0700eb;

  public P_PullActivity_ViewBinding(P_PullActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public P_PullActivity_ViewBinding(final P_PullActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field and method when the id is not in the
    // layout, so a layout that drops an id breaks at bind time.
    view = Utils.findRequiredView(source, R.id.tv_pull_back, "field 'tv_pull_back' and method 'onclick'");
    target.tv_pull_back = Utils.castView(view, R.id.tv_pull_back, "field 'tv_pull_back'", LinearLayout.class);
    view7f07028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pull_submit, "field 'tv_pull_submit' and method 'onclick'");
    target.tv_pull_submit = Utils.castView(view, R.id.tv_pull_submit, "field 'tv_pull_submit'", TextView.class);
    view7f07028d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_pull_value1, "field 'et_pull_value1' and method 'onFocusChange'");
    target.et_pull_value1 = Utils.castView(view, R.id.et_pull_value1, "field 'et_pull_value1'", EditText.class);
    view7f0700ea = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_pull_value2, "field 'et_pull_value2' and method 'onFocusChange'");
    target.et_pull_value2 = Utils.castView(view, R.id.et_pull_value2, "field 'et_pull_value2'", EditText.class);
    view7f0700eb = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // No listener is attached to this view, so it is looked up and cast in one step and not kept
    // here.
    target.et_pull_value3 = Utils.findRequiredViewAsType(source, R.id.et_pull_value3, "field 'et_pull_value3'", EditText.class);
  }

  @Override
  public void unbind() {
    P_PullActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pull_back = null;
    target.tv_pull_submit = null;
    target.et_pull_value1 = null;
    target.et_pull_value2 = null;
    target.et_pull_value3 = null;

    // Listeners are detached only after the activity's fields are nulled, through the views held
    // here.
    view7f07028c.setOnClickListener(null);
    view7f07028c = null;
    view7f07028d.setOnClickListener(null);
    view7f07028d = null;
    view7f0700ea.setOnFocusChangeListener(null);
    view7f0700ea = null;
    view7f0700eb.setOnFocusChangeListener(null);
    view7f0700eb = null;
  }
}
