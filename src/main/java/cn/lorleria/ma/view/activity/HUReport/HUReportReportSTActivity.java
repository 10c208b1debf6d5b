/*
 * Reports a produced quantity against a scanned work order, tagged with ProductDepartID.ST. A scan
 * fills the work-order field and asks the presenter for the material; the callback shows the code
 * and stores it in the shared request. Three picker screens, each launched with that material
 * code, return the package, load group and part code through onActivityResult. submit validates
 * the form, copies every value into the request and, after the user confirms, passes it to the
 * presenter; the success callback replaces the request. The scanner starts in initViewAndData and
 * stops in onDestroy.
 */
package cn.lorleria.ma.view.activity.HUReport;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.HUReport.GetLoadGroupListResponse.GetLoadGroupListResponse;
import cn.lorleria.ma.entity.HUReport.GetMaterialByNo.GetMaterialByNoResponse;
import cn.lorleria.ma.entity.HUReport.GetPackageListResponse.GetPackageListResponse;
import cn.lorleria.ma.entity.HUReport.GetPartCodeListResponse.GetPartCodeListResponse;
import cn.lorleria.ma.entity.HUReport.HUReportStorageReport.HUReportStorageReportRequest;
import cn.lorleria.ma.mvp.Presenter.HUReport.HUReportReportPresenter;
import cn.lorleria.ma.mvp.view.HUReport.HUReportReportView;
import cn.lorleria.ma.utils.LogCat;
import cn.lorleria.ma.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.ma.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.ma.view.activity.HUReport.Const.HUReportReportInputType;
import cn.lorleria.ma.view.custom.TipDialog;
import cn.lorleria.ma.view.activity.HUReport.Const.ProductDepartID;
import cn.lorleria.ma.view.activity.HUReport.Const.IntentConst;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HUReportReportSTActivity extends BaseActivity<HUReportReportPresenter> implements HUReportReportView, ScanManagerCallback {
    @BindView(R.id.tv_hu_report_back)
    LinearLayout tvHUReportBack;
    @BindView(R.id.cl_select_packaging)
    ConstraintLayout cl_select_packaging;
    @BindView(R.id.cl_select_loadgroup)
    ConstraintLayout cl_select_loadgroup;
    @BindView(R.id.cl_select_partcoding)
    ConstraintLayout cl_select_partcoding;
    @BindView(R.id.et_HU_report_workOrder_value)
    EditText etHUReportWorkOrderValue;
    @BindView(R.id.et_HU_report_code_value)
    TextView etHUReportCodeValue;
    @BindView(R.id.et_HU_report_num_value)
    EditText etHUReportNumValue;
    @BindView(R.id.et_HU_report_batch_value)
    EditText etHUReportBatchValue;
    @BindView(R.id.tv_HU_report_reporting_for_work_submit)
    TextView tvHUReportReportingForWorkSubmit;
    @BindView(R.id.tv_please_select)
    TextView tv_please_select;
    @BindView(R.id.tv_please_select_loadgroup)
    TextView tv_please_select_loadgroup;
    @BindView(R.id.tv_please_select_partcoding)
    TextView tv_please_select_partcoding;
    /**
     * Shared state that the scan, material lookup, pickers and submit each write into; it is
     * replaced after a successful report.
     */
    private HUReportStorageReportRequest request = new HUReportStorageReportRequest();
    /**
     * Decides what a scanned barcode fills in; onResult acts only on ProductOrder.
     */
    private HUReportReportInputType inInputType;
    /**
     * Created in initViewAndData, used for the success tip, dismissed and cleared in onDestroy.
     */
    private TipDialog dialog;

    @Override
    protected void initViewAndData() {
        dialog = new TipDialog(HUReportReportSTActivity.this);
        // The activity is both the context and the callback, so every scanned barcode arrives in
        // onResult.
        ScanManagerUtils.getInstance().start(this, this);
        // Set to ProductOrder here, so the first scan goes to the work order even before that
        // field has had focus.
        inInputType = HUReportReportInputType.ProductOrder;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, with a toast: work order,
     * quantity present, quantity digits, batch, package. Load group and part code are not checked,
     * so they are sent as whatever text their views hold, possibly empty.
     */
    private void submit() {
        // workOrder
        if (ObjectUtils.isEmpty(etHUReportWorkOrderValue.getText().toString().trim())) {
            ToastUtils.showShort("请扫描工单");
            return;
        }

        // Empty quantity gets its own hint before the format check gives a different one.
        if (ObjectUtils.isEmpty(etHUReportNumValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.material_in_num_value_hint);
            return;
        }

        // Accepts one to nine digits only. For example, "12" passes, while "-5", "1.5", "+3", "1 2"
        // and "1234567890" are rejected before parseInt below.
        if (!RegexUtils.isMatch("^\\d{1,9}$", etHUReportNumValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.workProgress_out_num_value_hint_);
            return;
        }

        if (ObjectUtils.isEmpty(etHUReportBatchValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.material_in_batch_value_hint);
            return;
        }

        if (ObjectUtils.isEmpty(tv_please_select.getText().toString().trim())) {
            ToastUtils.showShort("请选择包装方式");
            return;
        }


        // Work order, material, batch, quantity and the picked package, load group and part code
        // are read again from the views at this point, overriding what was stored earlier.
        request.setProductOrder(etHUReportWorkOrderValue.getText().toString().trim());
        request.setMaterial(etHUReportCodeValue.getText().toString().trim());
        request.setBatch(etHUReportBatchValue.getText().toString().trim());
        // parseInt cannot fail here, because the pattern allows at most nine digits: 999999999 is
        // below Integer.MAX_VALUE, 2147483647.
        request.setQuantity(Integer.parseInt(etHUReportNumValue.getText().toString().trim()));
        request.setPackageName(tv_please_select.getText().toString().trim());
        request.setLoadGroup(tv_please_select_loadgroup.getText().toString().trim());
        request.setPartCode(tv_please_select_partcoding.getText().toString().trim());
        // Local time on a 24-hour clock, formatted as year-month-day hour:minute:second.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        request.setSyncTime(time.trim());
        // These four fields are set to the same fixed values on every submit, whatever the request
        // held before.
        request.setSyncState(false);
        request.setProductDepartID(ProductDepartID.ST);
        request.setHu("");
        request.setFailCount(0);


        // The request is sent only on the positive button. Cancelling leaves it filled; a second
        // submit reads the form again.
        new MaterialDialog.Builder(this)
                .content("确认报工？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // Inside this lambda, dialog is the MaterialDialog parameter, not the
                    // TipDialog field.
                    mvpPresenter.ReportQty(request);
                })
                .build().show();
    }

    @Override
    public void onResult(String barCode) {
        // Scans are ignored for any input type other than ProductOrder.
        switch (inInputType) {
            case ProductOrder://工单
                etHUReportWorkOrderValue.setText(barCode);
                request.setProductOrder(barCode);
                // ProductDepartID.ST must hold a numeric string, since it is parsed to an int
                // here; submit stores it unparsed.
                mvpPresenter.GetMaterialByNo(barCode, Integer.parseInt(ProductDepartID.ST));
                break;
            default:
                break;
        }
    }

    @Override
    protected HUReportReportPresenter createPresenter() {
        return new HUReportReportPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hu_report_st;
    }


    @Override
    public void GetMaterialByNoCallback(BaseEntity<GetMaterialByNoResponse> response) {
        // A null result means no material was found: only a toast is shown, and the earlier code
        // text and request material stay as they were.
        if (response.getResult() != null) {
            etHUReportCodeValue.setText(response.getResult().getCode());
            // The material is read back from the view after setText, so the request holds the same
            // trimmed text the user sees.
            request.setMaterial(etHUReportCodeValue.getText().toString().trim());
        } else {
            ToastUtils.showShort("工单不存在");
        }
    }

    @Override
    public void MaterialStorageInCallback(BaseEntity<Boolean> baseResultModel) {
        dialog.showTip("报工成功");
        // Only the request is replaced; the views keep their text, which submit reads again. The
        // pickers still get the material the form shows.
        request = new HUReportStorageReportRequest();
        // Copying the shown material keeps the pickers working for the next report without another
        // scan.
        request.setMaterial(etHUReportCodeValue.getText().toString().trim());
    }

    @OnFocusChange(R.id.et_HU_report_workOrder_value)
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus changes the input type; losing focus leaves it as it was.
        switch (v.getId()) {
            case R.id.et_HU_report_workOrder_value:
                if (hasFocus) {
                    inInputType = HUReportReportInputType.ProductOrder;
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_hu_report_back, R.id.cl_select_packaging, R.id.cl_select_loadgroup, R.id.cl_select_partcoding, R.id.tv_HU_report_reporting_for_work_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hu_report_back:
                finish();
                break;
            case R.id.cl_select_packaging:
                // Logs the material about to be sent to the packaging picker, null included.
                LogCat.e(request.getMaterial());
                // The picker receives the current material code under "data". This is null until a
                // lookup or a submit has set it.
                Intent intent1 = new Intent(HUReportReportSTActivity.this, SelectPackagingActivity.class);
                intent1.putExtra("data", request.getMaterial());
                startActivityForResult(intent1, IntentConst.MasterPIDescription);
                onActivityResult(IntentConst.MasterPIDescription, 0, intent1);
                break;
            case R.id.cl_select_loadgroup:
                // The load-group and part-code pickers get the same material extra; their choices
                // come back under their own request codes.
                Intent intent2 = new Intent(HUReportReportSTActivity.this, SelectLoadgroupActivity.class);
                intent2.putExtra("data", request.getMaterial());
                startActivityForResult(intent2, IntentConst.lG_Value);
                break;
            case R.id.cl_select_partcoding:
                Intent intent3 = new Intent(HUReportReportSTActivity.this, SelectPartcodingActivity.class);
                intent3.putExtra("data", request.getMaterial());
                startActivityForResult(intent3, IntentConst.PartcodingID);
                break;
            case R.id.tv_HU_report_reporting_for_work_submit:
                submit();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentConst.lG_Value && data != null) {
            GetLoadGroupListResponse loadgroup = (GetLoadGroupListResponse) data.getSerializableExtra(IntentConst.Loadgroup);
            if (loadgroup != null) {
                tv_please_select_loadgroup.setText(loadgroup.getlG_Value());
                request.setLoadGroup(loadgroup.getlG_Value());
            }
        }
        if (requestCode == IntentConst.MasterPIDescription && data != null) {
            GetPackageListResponse packaging = (GetPackageListResponse) data.getSerializableExtra(IntentConst.Package);
            if (packaging != null) {
                tv_please_select.setText(packaging.getMasterPIDescription());
                request.setPackageName(packaging.getMasterPIDescription());
            }
        }
        if (requestCode == IntentConst.PartcodingID && data != null) {
            GetPartCodeListResponse partCode = (GetPartCodeListResponse) data.getSerializableExtra(IntentConst.Partcoding);
            if (partCode != null) {
                tv_please_select_partcoding.setText(partCode.getPartCode());
                request.setPartCode(partCode.getPartCode());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the tip dialog here keeps it from outliving its window; stopping the scanner
        // ends callbacks into this activity.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        ScanManagerUtils.getInstance().stop();
    }
}
