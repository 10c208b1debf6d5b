/*
 * Binds MaterialPickUpActivity's annotated fields to the views in its layout, sends back-button
 * clicks to onclick and box-field focus changes to onFocusChange, and reverses all of it in
 * unbind. Only the two views that get listeners are also kept in private fields, which unbind uses
 * to remove those listeners.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Material;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class MaterialPickUpActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind and null afterwards, so a second unbind throws.
   */
  private MaterialPickUpActivity target;

  private View viewBack;

  private View viewBox;

  public MaterialPickUpActivity_ViewBinding(MaterialPickUpActivity target) {
    // Searches from the window's decor view, so the content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialPickUpActivity_ViewBinding(final MaterialPickUpActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception raised when the id is missing from the
    // layout or the view has a different type.
    view = Utils.findRequiredView(source, R.id.tv_material_pickup_back, "field 'tv_material_pickup_back' and method 'onclick'");
    target.tv_material_pickup_back = Utils.castView(view, R.id.tv_material_pickup_back, "field 'tv_material_pickup_back'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onclick, so the activity does not receive which view was clicked;
        // the debouncing listener drops repeats that arrive before it re-enables itself.
        target.onclick();
      }
    });
    target.tv_material_pickup_material_code = Utils.findRequiredViewAsType(source, R.id.tv_material_pickup_material_code, "field 'tv_material_pickup_material_code'", TextView.class);
    target.tv_material_pickup_material_desc = Utils.findRequiredViewAsType(source, R.id.tv_material_pickup_material_desc, "field 'tv_material_pickup_material_desc'", TextView.class);
    target.tv_material_pickup_date_value = Utils.findRequiredViewAsType(source, R.id.tv_material_pickup_date_value, "field 'tv_material_pickup_date_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_material_pickup_box_value, "field 'et_material_pickup_box_value' and method 'onFocusChange'");
    target.et_material_pickup_box_value = Utils.castView(view, R.id.et_material_pickup_box_value, "field 'et_material_pickup_box_value'", EditText.class);
    viewBox = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Both gaining and losing focus are forwarded, and the activity acts only on the loss.
        target.onFocusChange(p0, p1);
      }
    });
    target.rv_pickup_list = Utils.findRequiredViewAsType(source, R.id.rv_pickup_list, "field 'rv_pickup_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaterialPickUpActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_material_pickup_back = null;
    target.tv_material_pickup_material_code = null;
    target.tv_material_pickup_material_desc = null;
    target.tv_material_pickup_date_value = null;
    target.et_material_pickup_box_value = null;
    target.rv_pickup_list = null;

    // Detaching the listeners drops the views' references back to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBox.setOnFocusChangeListener(null);
    viewBox = null;
  }
}
