/*
 * Builds a production report for the CS department and sends it through the presenter. A scan
 * arriving while the input type is ProductOrder fills the work order field and asks the presenter
 * for that order's material. The material callback fills the code field and the request. Three
 * picker screens (packaging, load group, part code) are opened with the current material, and
 * their results fill labels and request fields in onActivityResult. submit validates the form,
 * copies it into the request, stamps a sync time and asks for confirmation before sending. Scan
 * listening starts in initViewAndData and stops in onDestroy.
 */
package cn.lorleria.ma.view.activity.HUReport;

import android.annotation.SuppressLint;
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

/**
 * Implementing ScanManagerCallback is what lets scanner results arrive in onResult once listening
 * has started.
 */
public class HUReportReportCSActivity extends BaseActivity<HUReportReportPresenter> implements HUReportReportView, ScanManagerCallback {

    @BindView(R.id.et_HU_report_code_value)
    TextView etHUReportCodeValue;
    @BindView(R.id.et_HU_report_batch_value)
    EditText etHUReportBatchValue;
    @BindView(R.id.et_HU_report_num_value)
    EditText etHUReportNumValue;
    @BindView(R.id.tv_HU_report_reporting_for_work_submit)
    TextView tvHUReportReportingForWorkSubmit;
    @BindView(R.id.tv_hu_report_back)
    LinearLayout tvHUReportBack;
    @BindView(R.id.et_HU_report_workOrder_value)
    EditText etHUReportWorkOrderValue;
    @BindView(R.id.tv_please_select)
    TextView tv_please_select;
    @BindView(R.id.cl_select_packaging)
    ConstraintLayout cl_select_packaging;
    @BindView(R.id.cl_select_loadgroup)
    ConstraintLayout cl_select_loadgroup;
    @BindView(R.id.tv_please_select_loadgroup)
    TextView tv_please_select_loadgroup;
    @BindView(R.id.tv_please_select_partcoding)
    TextView tv_please_select_partcoding;
    @BindView(R.id.cl_select_partcoding)
    ConstraintLayout cl_select_partcoding;
    //dialog
    private TipDialog dialog;
    /**
     * One request object is written by the scan, the material lookup and the pickers. submit
     * overwrites its form fields, and a successful report replaces it with a new instance.
     */
    private HUReportStorageReportRequest request = new HUReportStorageReportRequest();
    //扫描类型
    private HUReportReportInputType inInputType;

    /**
     * Starts the scanner with this activity as both the context and the callback. It sets the
     * input type to ProductOrder, so the first scan is taken as a work order.
     */
    @Override
    protected void initViewAndData() {
        //初始化dialog
        dialog = new TipDialog(this);
        //开启监听
        ScanManagerUtils.getInstance().start(this, this);
        inInputType = HUReportReportInputType.ProductOrder;
    }

    /**
     * 点击输入框时获得焦点
     */
    @OnFocusChange(R.id.et_HU_report_workOrder_value)
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus on the work order field changes the type. Losing focus leaves it as
        // it is.
        switch (v.getId()) {

            case R.id.et_HU_report_workOrder_value:
                if (hasFocus) {
                    //将扫描类型置为工单
                    inInputType = HUReportReportInputType.ProductOrder;
                }
                break;
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_HU_report_reporting_for_work_submit, R.id.tv_hu_report_back, R.id.cl_select_packaging, R.id.cl_select_loadgroup, R.id.cl_select_partcoding})
    public void onClick(View view) {
        // Each picker receives the material currently held in the request under the key "data".
        // That value stays empty until the order lookup has filled it.
        switch (view.getId()) {
            case R.id.tv_HU_report_reporting_for_work_submit://提交报工
                submit();
                break;
            case R.id.tv_hu_report_back://返回
                finish();
                break;
            case R.id.cl_select_packaging://点击选择包装方式UI
                // Logs the material before the packaging picker opens.
                LogCat.e(request.getMaterial());
                //打开包装方式弹窗
                Intent intent = new Intent(this, SelectPackagingActivity.class);
                //携带数据
                intent.putExtra("data", request.getMaterial());
                //跳转
                startActivityForResult(intent, IntentConst.MasterPIDescription);
                onActivityResult(IntentConst.MasterPIDescription, 0, intent);
                break;

            case R.id.cl_select_loadgroup://点击选择装组代码UI
                //打开装组代码弹窗
                Intent intent2 = new Intent(this, SelectLoadgroupActivity.class);
                //携带数据
                intent2.putExtra("data", request.getMaterial());
                //跳转
                startActivityForResult(intent2, IntentConst.lG_Value);
                break;
            case R.id.cl_select_partcoding://点击选择F码
                //打开F码弹窗
                Intent intent1 = new Intent(this, SelectPartcodingActivity.class);
                //携带数据
                intent1.putExtra("data", request.getMaterial());
                //跳转
                startActivityForResult(intent1, IntentConst.PartcodingID);
                break;
        }
    }

    /**
     * Checks run in a fixed order: work order, quantity present, quantity format, batch,
     * packaging. The first failure shows a toast and stops. Material, load group and part code are
     * not checked, so they can be sent empty.
     */
    private void submit() {

        if (ObjectUtils.isEmpty(etHUReportWorkOrderValue.getText().toString().trim())) {
            ToastUtils.showShort("请扫描工单");
            return;
        }

        if (ObjectUtils.isEmpty(etHUReportNumValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.material_in_num_value_hint);
            return;
        }

        //正则匹配
        if (RegexUtils.isMatch("^\\d{1,9}$", etHUReportNumValue.getText().toString().trim())) {

        } else {
            // The pattern allows one to nine digits only, e.g. "12" passes while "-5", "1.5" and
            // "1234567890" fail.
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

        // The form values are read again at submit time and overwrite any earlier scan, lookup or
        // picker values in the request.
        request.setProductOrder(etHUReportWorkOrderValue.getText().toString().trim());
        request.setMaterial(etHUReportCodeValue.getText().toString().trim());
        request.setBatch(this.etHUReportBatchValue.getText().toString().trim());
        // Parsing cannot overflow here. The regex allows at most nine digits, so the largest value
        // is 999,999,999, below the int limit of 2,147,483,647.
        request.setQuantity(Integer.parseInt(this.etHUReportNumValue.getText().toString().trim()));
        request.setPackageName(tv_please_select.getText().toString().trim());
        request.setLoadGroup(tv_please_select_loadgroup.getText().toString().trim());
        request.setPartCode(tv_please_select_partcoding.getText().toString().trim());
        // The sync time is the device's local time at submit, formatted as year-month-day and
        // 24-hour time to the second.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String time = sdf.format(date);
        request.setSyncTime(time.trim());
        // Each submit sets these fields to the same starting values: not synced, no HU, zero
        // failures, department CS.
        request.setSyncState(false);
        request.setProductDepartID(ProductDepartID.CS);
        request.setHu("");
        request.setFailCount(0);

        //创建弹窗
        new MaterialDialog.Builder(this)
                .content("确认报工？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    mvpPresenter.ReportQty(request);
                })
                .build().show();
    }

    /**
     * 扫描结果
     */
    @Override
    public void onResult(String result) {

        //判断扫描事件
        switch (inInputType) {
            // Only the ProductOrder type is handled; any other type ignores the scan. The raw scan
            // text goes into both the field and the request, and the material lookup is made for
            // the CS department as an int.
            case ProductOrder:
                this.etHUReportWorkOrderValue.setText(result);
                request.setProductOrder(result);
                //获取物料
                mvpPresenter.GetMaterialByNo(result, Integer.parseInt(ProductDepartID.CS));
                break;
        }


    }

    @Override
    public void GetMaterialByNoCallback(BaseEntity<GetMaterialByNoResponse> entity) {
        // A non-null result shows the material code and copies the trimmed field value into the
        // request. A null result only shows a toast and leaves the code field as it was.
        if (entity.getResult() != null) {
            etHUReportCodeValue.setText(entity.getResult().getCode());
            request.setMaterial(etHUReportCodeValue.getText().toString().trim());
            return;
        }
        ToastUtils.showShort("工单不存在");
    }

    /**
     * The form fields are not cleared after success, so the values on screen remain for the next
     * report.
     */
    @Override
    public void MaterialStorageInCallback(BaseEntity<Boolean> entity) {
        dialog.showTip("报工成功");
        // A fresh request keeps values from the report just sent out of the next one. The pickers
        // still get the material the form shows.
        request = new HUReportStorageReportRequest();
        request.setMaterial(etHUReportCodeValue.getText().toString().trim());
    }

    /**
     * Each request code is checked on its own, and the result code is ignored. Any returned Intent
     * holding the expected extra updates both the label and the request. A missing Intent or extra
     * leaves both unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //点击选择装组代码UI
        if (requestCode == IntentConst.lG_Value) {
            if (data != null) {
                GetLoadGroupListResponse loadgroup = (GetLoadGroupListResponse) data.getSerializableExtra(IntentConst.Loadgroup);
                if (loadgroup != null) {
                    tv_please_select_loadgroup.setText(loadgroup.getlG_Value());
                    request.setLoadGroup(loadgroup.getlG_Value());
                }
            }
        }

        //点击选择包装方式UI
        if (requestCode == IntentConst.MasterPIDescription) {
            if (data != null) {
                GetPackageListResponse packaging = (GetPackageListResponse) data.getSerializableExtra(IntentConst.Package);
                if (packaging != null) {
                    tv_please_select.setText(packaging.getMasterPIDescription());
                    request.setPackageName(packaging.getMasterPIDescription());

                }
            }
        }

        //点击选择F码
        if (requestCode == IntentConst.PartcodingID) {
            if (data != null) {
                GetPartCodeListResponse partCode = (GetPartCodeListResponse) data.getSerializableExtra(IntentConst.Partcoding);
                if (partCode != null) {
                    tv_please_select_partcoding.setText(partCode.getPartCode());
                    request.setPartCode(partCode.getPartCode());
                }
            }
        }
    }

    /**
     * Dismisses and drops the tip dialog, then stops the scanner so no further scan results reach
     * this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        //关闭监听
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected HUReportReportPresenter createPresenter() {
        return new HUReportReportPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hu_report_cs;
    }
}
