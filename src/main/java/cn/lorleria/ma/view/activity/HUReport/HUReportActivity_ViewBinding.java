/*
 * Connects HUReportActivity to its layout. The two-argument constructor looks up each required
 * view under the given root and assigns it to the activity's field. For the exit bar and the four
 * cards it also attaches a debouncing listener that forwards to onclick. unbind undoes this once
 * by nulling the fields and detaching every listener, and a second call throws.
 */
package cn.lorleria.ma.view.activity.HUReport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class HUReportActivity_ViewBinding implements Unbinder {
  private HUReportActivity target;

  /**
   * These are kept apart from the activity's fields so unbind can still remove the listeners from
   * these views. The name label gets no listener, so it has no entry here.
   */
  private View boundTvBarExitsView;
  private View boundStCardModule1View;
  private View boundStCardModule2View;
  private View boundCsCardModule1View;
  private View boundCsCardModule2View;

  public HUReportActivity_ViewBinding(HUReportActivity target) {
    // Without an explicit root, lookups search the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public HUReportActivity_ViewBinding(final HUReportActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the id is missing or the view has another type, rather
    // than leaving a null field.
    target.tv_bar_username = Utils.findRequiredViewAsType(source, R.id.tv_bar_username, "field 'tv_bar_username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bar_exits, "field 'tv_setting_exits' and method 'onclick'");
    target.tv_setting_exits = Utils.castView(view, R.id.tv_bar_exits, "field 'tv_setting_exits'", LinearLayout.class);
    boundTvBarExitsView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled,
    // so one quick double tap yields one onclick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_card_module1, "field 'st_card_module1' and method 'onclick'");
    target.st_card_module1 = Utils.castView(view, R.id.st_card_module1, "field 'st_card_module1'", CardView.class);
    boundStCardModule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_card_module2, "field 'st_card_module2' and method 'onclick'");
    target.st_card_module2 = Utils.castView(view, R.id.st_card_module2, "field 'st_card_module2'", CardView.class);
    boundStCardModule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_card_module1, "field 'cs_card_module1' and method 'onclick'");
    target.cs_card_module1 = Utils.castView(view, R.id.cs_card_module1, "field 'cs_card_module1'", CardView.class);
    boundCsCardModule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_card_module2, "field 'cs_card_module2' and method 'onclick'");
    target.cs_card_module2 = Utils.castView(view, R.id.cs_card_module2, "field 'cs_card_module2'", CardView.class);
    boundCsCardModule2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HUReportActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bar_username = null;
    target.tv_setting_exits = null;
    target.st_card_module1 = null;
    target.st_card_module2 = null;
    target.cs_card_module1 = null;
    target.cs_card_module2 = null;

    // The views still hold the anonymous listeners, which reference the activity. Detaching them
    // stops the views from keeping the activity reachable.
    boundTvBarExitsView.setOnClickListener(null);
    boundTvBarExitsView = null;
    boundStCardModule1View.setOnClickListener(null);
    boundStCardModule1View = null;
    boundStCardModule2View.setOnClickListener(null);
    boundStCardModule2View = null;
    boundCsCardModule1View.setOnClickListener(null);
    boundCsCardModule1View = null;
    boundCsCardModule2View.setOnClickListener(null);
    boundCsCardModule2View = null;
  }
}
