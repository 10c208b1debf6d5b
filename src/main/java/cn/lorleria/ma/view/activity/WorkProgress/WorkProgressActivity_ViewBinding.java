/*
 * Looks up the activity's user-name text, exit bar and four cards by ID, stores them in its
 * fields, and wires clicks on the five clickable views to onclick. The one-argument constructor
 * binds against the window's decor view. unbind nulls the activity's fields, detaches every
 * listener, and may run only once.
 */
package cn.lorleria.ma.view.activity.WorkProgress;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class WorkProgressActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private WorkProgressActivity target;

  /**
   * These hold the views that got listeners, so unbind can detach them after the activity's fields
   * are cleared.
   */
  private View tvBarExitsView;
  private View stCardModule1View;
  private View stCardModule2View;
  private View csCardModule1View;
  private View csCardModule2View;

  public WorkProgressActivity_ViewBinding(WorkProgressActivity target) {
    // Binding against the decor view needs the content layout already set; otherwise a required ID
    // is not found and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public WorkProgressActivity_ViewBinding(final WorkProgressActivity target, View source) {
    this.target = target;

    View view;
    // The user-name view only needs a typed lookup and gets no listener.
    target.tv_bar_username = Utils.findRequiredViewAsType(source, R.id.tv_bar_username, "field 'tv_bar_username'", TextView.class);
    // The description text goes into the exception message when the ID is missing, naming both the
    // field and the handler.
    view = Utils.findRequiredView(source, R.id.tv_bar_exits, "field 'tv_setting_exits' and method 'onclick'");
    // castView checks that the found view is a LinearLayout and throws otherwise.
    target.tv_setting_exits = Utils.castView(view, R.id.tv_bar_exits, "field 'tv_setting_exits'", LinearLayout.class);
    tvBarExitsView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap on a card does not open
    // its screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The four cards follow the same find, cast, remember and listen pattern as the exit bar.
    view = Utils.findRequiredView(source, R.id.st_card_module1, "field 'st_card_module1' and method 'onclick'");
    target.st_card_module1 = Utils.castView(view, R.id.st_card_module1, "field 'st_card_module1'", CardView.class);
    stCardModule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_card_module2, "field 'st_card_module2' and method 'onclick'");
    target.st_card_module2 = Utils.castView(view, R.id.st_card_module2, "field 'st_card_module2'", CardView.class);
    stCardModule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_card_module1, "field 'cs_card_module1' and method 'onclick'");
    target.cs_card_module1 = Utils.castView(view, R.id.cs_card_module1, "field 'cs_card_module1'", CardView.class);
    csCardModule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_card_module2, "field 'cs_card_module2' and method 'onclick'");
    target.cs_card_module2 = Utils.castView(view, R.id.cs_card_module2, "field 'cs_card_module2'", CardView.class);
    csCardModule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkProgressActivity target = this.target;
    // A second unbind throws instead of silently touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if a later step fails, unbind cannot run again.
    this.target = null;

    target.tv_bar_username = null;
    target.tv_setting_exits = null;
    target.st_card_module1 = null;
    target.st_card_module2 = null;
    target.cs_card_module1 = null;
    target.cs_card_module2 = null;

    // Detaching the listeners stops the views from calling into an activity whose fields are now
    // null.
    tvBarExitsView.setOnClickListener(null);
    tvBarExitsView = null;
    stCardModule1View.setOnClickListener(null);
    stCardModule1View = null;
    stCardModule2View.setOnClickListener(null);
    stCardModule2View = null;
    csCardModule1View.setOnClickListener(null);
    csCardModule1View = null;
    csCardModule2View.setOnClickListener(null);
    csCardModule2View = null;
  }
}
