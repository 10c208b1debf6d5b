/*
 * Looks up ProductActivity's user-name text, exit button and two module cards and assigns them to
 * the activity's fields. The three clickable views get debounced click listeners that all call the
 * activity's onclick. unbind clears those fields and listeners and can run only once.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  /**
   * Kept only so unbind can detach the click listeners of the exit button and the two cards.
   */
  private View view7f0701eb;

  private View view7f070073;

  private View view7f070079;

  public ProductActivity_ViewBinding(ProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    // The user-name view has no listener, so it is only looked up and cast.
    target.tv_bar_username = Utils.findRequiredViewAsType(source, R.id.tv_bar_username, "field 'tv_bar_username'", TextView.class);
    // The view with id tv_bar_exits goes into the field tv_setting_exits, and the error text names
    // that field.
    view = Utils.findRequiredView(source, R.id.tv_bar_exits, "field 'tv_setting_exits' and method 'onclick'");
    target.tv_setting_exits = Utils.castView(view, R.id.tv_bar_exits, "field 'tv_setting_exits'", LinearLayout.class);
    view7f0701eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_module1, "field 'card_module1' and method 'onclick'");
    target.card_module1 = Utils.castView(view, R.id.card_module1, "field 'card_module1'", CardView.class);
    view7f070073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_module_hlh, "field 'card_module_hlh' and method 'onclick'");
    target.card_module_hlh = Utils.castView(view, R.id.card_module_hlh, "field 'card_module_hlh'", CardView.class);
    view7f070079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductActivity target = this.target;
    // Throws on a second call, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_username = null;
    target.tv_setting_exits = null;
    target.card_module1 = null;
    target.card_module_hlh = null;

    // Each stored view loses its click listener and is then released.
    view7f0701eb.setOnClickListener(null);
    view7f0701eb = null;
    view7f070073.setOnClickListener(null);
    view7f070073 = null;
    view7f070079.setOnClickListener(null);
    view7f070079 = null;
  }
}
