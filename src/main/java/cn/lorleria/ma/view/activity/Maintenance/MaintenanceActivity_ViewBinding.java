/*
 * Binds the maintenance screen's views to fields of a MaintenanceActivity and sends clicks on six
 * of them to the activity's onclick method. The constructor finds each required view by id under a
 * source view and stores it on the activity. For each clickable view it also keeps a private
 * reference and attaches a debouncing click listener. unbind then nulls the activity's fields and
 * detaches each listener. It may run only once: a second call finds the target already cleared and
 * throws.
 */
package cn.lorleria.ma.view.activity.Maintenance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class MaintenanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private MaintenanceActivity target;

  /**
   * Each of these six view fields holds one clickable view, so unbind can still remove its
   * listener after the activity's own fields are cleared.
   */
  private View view7f0701eb;

  private View view7f070073;

  private View view7f070074;

  private View view7f070075;

  private View view7f070076;

  private View view7f070079;

  /**
   * Searches from the window's decor view, so every bound id must already be in the activity's
   * content hierarchy when this runs.
   */
  public MaintenanceActivity_ViewBinding(MaintenanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceActivity_ViewBinding(final MaintenanceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_bar_username = Utils.findRequiredViewAsType(source, R.id.tv_bar_username, "field 'tv_bar_username'", TextView.class);
    // findRequiredView throws when the id is absent from source, and castView throws unless the
    // view is a LinearLayout. The description string only feeds those error messages.
    view = Utils.findRequiredView(source, R.id.tv_bar_exits, "field 'tv_setting_exits' and method 'onclick'");
    target.tv_setting_exits = Utils.castView(view, R.id.tv_bar_exits, "field 'tv_setting_exits'", LinearLayout.class);
    view7f0701eb = view;
    // The debouncing listener ignores repeat clicks until its reset runs on the main thread, so a
    // fast double tap on the exit bar reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // All five cards share onclick with the exit bar, so onclick receives the tapped view and can
    // tell them apart only by its id.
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
    view = Utils.findRequiredView(source, R.id.card_module3, "field 'card_module3' and method 'onclick'");
    target.card_module3 = Utils.castView(view, R.id.card_module3, "field 'card_module3'", CardView.class);
    view7f070075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_module4, "field 'card_module4' and method 'onclick'");
    target.card_module4 = Utils.castView(view, R.id.card_module4, "field 'card_module4'", CardView.class);
    view7f070076 = view;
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
    // Copies target to a local before nulling the field, so the clearing below still reaches the
    // activity.
    MaintenanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_username = null;
    target.tv_setting_exits = null;
    target.card_module1 = null;
    target.card_module2 = null;
    target.card_module3 = null;
    target.card_module4 = null;
    target.card_module_hlh = null;

    // The anonymous listeners capture target, so removing them keeps a view that outlives unbind
    // from holding the activity.
    view7f0701eb.setOnClickListener(null);
    view7f0701eb = null;
    view7f070073.setOnClickListener(null);
    view7f070073 = null;
    view7f070074.setOnClickListener(null);
    view7f070074 = null;
    view7f070075.setOnClickListener(null);
    view7f070075 = null;
    view7f070076.setOnClickListener(null);
    view7f070076 = null;
    view7f070079.setOnClickListener(null);
    view7f070079 = null;
  }
}
