/*
 * Connects HUReportReportCSActivity to its layout. The constructor finds each required view under
 * the source root, casts it into the matching activity field, and attaches listeners: clicks go to
 * target.onClick and focus changes on the work-order field go to target.onFocusChange. The view7f
 * fields keep the views that were given listeners, so unbind can detach exactly those. unbind
 * clears every view field on the activity and can run only once.
 */
package cn.lorleria.ma.view.activity.HUReport;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lorleria.ma.R;

public class HUReportReportCSActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind; a null value is how a second unbind is detected.
   */
  private HUReportReportCSActivity target;

  /**
   * This field and the five below each keep one view that got a listener, so unbind can remove
   * that listener without looking the view up again.
   */
  private View view7f0701fe;

  private View view7f07009f;

  private View view7f07009e;

  private View view7f0700a0;

  private View view7f0700d3;

  private View view7f0701e5;

  /**
   * Uses the window's decor view as the search root, so lookups cover all of the activity's
   * content; the content view must already be set.
   */
  public HUReportReportCSActivity_ViewBinding(HUReportReportCSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing, Utils.findRequiredView throws an IllegalStateException whose message
   * includes the description string. If a view has the wrong class, Utils.castView does the same.
   */
  public HUReportReportCSActivity_ViewBinding(final HUReportReportCSActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_hu_report_back, "field 'tvHUReportBack' and method 'onClick'");
    target.tvHUReportBack = Utils.castView(view, R.id.tv_hu_report_back, "field 'tvHUReportBack'", LinearLayout.class);
    view7f0701fe = view;
    // A debouncing listener ignores further clicks until the pending one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_select_packaging, "field 'cl_select_packaging' and method 'onClick'");
    target.cl_select_packaging = Utils.castView(view, R.id.cl_select_packaging, "field 'cl_select_packaging'", ConstraintLayout.class);
    view7f07009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_select_loadgroup, "field 'cl_select_loadgroup' and method 'onClick'");
    target.cl_select_loadgroup = Utils.castView(view, R.id.cl_select_loadgroup, "field 'cl_select_loadgroup'", ConstraintLayout.class);
    view7f07009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_select_partcoding, "field 'cl_select_partcoding' and method 'onClick'");
    target.cl_select_partcoding = Utils.castView(view, R.id.cl_select_partcoding, "field 'cl_select_partcoding'", ConstraintLayout.class);
    view7f0700a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_HU_report_workOrder_value, "field 'etHUReportWorkOrderValue' and method 'onFocusChange'");
    target.etHUReportWorkOrderValue = Utils.castView(view, R.id.et_HU_report_workOrder_value, "field 'etHUReportWorkOrderValue'", EditText.class);
    view7f0700d3 = view;
    // The focus listener is not debounced, and it forwards both gaining and losing focus; p1 tells
    // which.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Views with no listener are found and cast in one call and are not kept in a view field,
    // because unbind has no listener to clear on them. The code field is bound as a TextView, not
    // an EditText.
    target.etHUReportCodeValue = Utils.findRequiredViewAsType(source, R.id.et_HU_report_code_value, "field 'etHUReportCodeValue'", TextView.class);
    target.etHUReportNumValue = Utils.findRequiredViewAsType(source, R.id.et_HU_report_num_value, "field 'etHUReportNumValue'", EditText.class);
    target.etHUReportBatchValue = Utils.findRequiredViewAsType(source, R.id.et_HU_report_batch_value, "field 'etHUReportBatchValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_HU_report_reporting_for_work_submit, "field 'tvHUReportReportingForWorkSubmit' and method 'onClick'");
    target.tvHUReportReportingForWorkSubmit = Utils.castView(view, R.id.tv_HU_report_reporting_for_work_submit, "field 'tvHUReportReportingForWorkSubmit'", TextView.class);
    view7f0701e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_please_select = Utils.findRequiredViewAsType(source, R.id.tv_please_select, "field 'tv_please_select'", TextView.class);
    target.tv_please_select_loadgroup = Utils.findRequiredViewAsType(source, R.id.tv_please_select_loadgroup, "field 'tv_please_select_loadgroup'", TextView.class);
    target.tv_please_select_partcoding = Utils.findRequiredViewAsType(source, R.id.tv_please_select_partcoding, "field 'tv_please_select_partcoding'", TextView.class);
  }

  @Override
  public void unbind() {
    HUReportReportCSActivity target = this.target;
    // A second unbind fails here instead of calling methods on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even a partly finished unbind counts as done.
    this.target = null;

    target.tvHUReportBack = null;
    target.cl_select_packaging = null;
    target.cl_select_loadgroup = null;
    target.cl_select_partcoding = null;
    target.etHUReportWorkOrderValue = null;
    target.etHUReportCodeValue = null;
    target.etHUReportNumValue = null;
    target.etHUReportBatchValue = null;
    target.tvHUReportReportingForWorkSubmit = null;
    target.tv_please_select = null;
    target.tv_please_select_loadgroup = null;
    target.tv_please_select_partcoding = null;

    // Removing each listener drops the anonymous object that captured the activity, so the views
    // no longer keep it reachable.
    view7f0701fe.setOnClickListener(null);
    view7f0701fe = null;
    view7f07009f.setOnClickListener(null);
    view7f07009f = null;
    view7f07009e.setOnClickListener(null);
    view7f07009e = null;
    view7f0700a0.setOnClickListener(null);
    view7f0700a0 = null;
    // The work-order view got a focus listener, not a click listener, so that is the one removed.
    view7f0700d3.setOnFocusChangeListener(null);
    view7f0700d3 = null;
    view7f0701e5.setOnClickListener(null);
    view7f0701e5 = null;
  }
}
