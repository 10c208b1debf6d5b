/*
 * Ties TurnBoxActivity's fields to its layout views and sends clicks on the exit bar and the three
 * module cards to onclick. The user-name view is only assigned. Each clickable view is also held
 * in its own field, so unbind can still remove its listener after the activity's fields are
 * cleared. unbind works once, and a second call throws.
 */
package cn.lorleria.ma.view.activity.CallMaterial.TurnBox;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class TurnBoxActivity_ViewBinding implements Unbinder {
  private TurnBoxActivity target;

  private View view7f0701eb;

  private View view7f070073;

  private View view7f070074;

  private View view7f070079;

  public TurnBoxActivity_ViewBinding(TurnBoxActivity target) {
    // The decor view root lets IDs anywhere in the window be found.
    this(target, target.getWindow().getDecorView());
  }

  public TurnBoxActivity_ViewBinding(final TurnBoxActivity target, View source) {
    this.target = target;

    View view;
    target.tv_bar_username = Utils.findRequiredViewAsType(source, R.id.tv_bar_username, "field 'tv_bar_username'", TextView.class);
    // The layout ID tv_bar_exits binds to the field tv_setting_exits, so the field name and the ID
    // differ.
    view = Utils.findRequiredView(source, R.id.tv_bar_exits, "field 'tv_setting_exits' and method 'onclick'");
    target.tv_setting_exits = Utils.castView(view, R.id.tv_bar_exits, "field 'tv_setting_exits'", LinearLayout.class);
    view7f0701eb = view;
    // The listener is debounced, so taps in quick succession may reach onclick only once.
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
    view = Utils.findRequiredView(source, R.id.card_module2, "field 'card_module2' and method 'onclick'");
    target.card_module2 = Utils.castView(view, R.id.card_module2, "field 'card_module2'", CardView.class);
    view7f070074 = view;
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
    TurnBoxActivity target = this.target;
    // target is set to null right after this check, which is what makes a repeated unbind throw
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_username = null;
    target.tv_setting_exits = null;
    target.card_module1 = null;
    target.card_module2 = null;
    target.card_module_hlh = null;

    // Listener removal uses the kept views, since the activity's fields were set to null above.
    view7f0701eb.setOnClickListener(null);
    view7f0701eb = null;
    view7f070073.setOnClickListener(null);
    view7f070073 = null;
    view7f070074.setOnClickListener(null);
    view7f070074 = null;
    view7f070079.setOnClickListener(null);
    view7f070079 = null;
  }
}
