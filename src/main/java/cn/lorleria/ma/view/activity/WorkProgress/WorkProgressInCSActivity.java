/*
 * Records a stock-in of work-in-progress material: the scanner fills the material code and
 * location fields, the user types a quantity, and submit sends a WorkProgressStorageInRequest with
 * department CS to the presenter. inInputType picks the field a scan fills; focusing a field
 * selects it, and a material-code scan moves on to location. The scanner starts in initViewAndData
 * and stops in onDestroy. A success callback resets the request and the fields for the next entry.
 */
package cn.lorleria.ma.view.activity.WorkProgress;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.WorkProgress.WorkProgressStorageIn.WorkProgressStorageInRequest;
import cn.lorleria.ma.mvp.Presenter.WorkProgress.WorkProgressInPresenter;
import cn.lorleria.ma.mvp.view.WorkProgress.WorkProgressInView;
import cn.lorleria.ma.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.ma.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.ma.view.activity.WorkProgress.Const.WorkProgressInInputType;
import cn.lorleria.ma.view.custom.TipDialog;
import cn.lorleria.ma.view.activity.WorkProgress.Const.ProductDepartID;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

public class WorkProgressInCSActivity extends BaseActivity<WorkProgressInPresenter> implements WorkProgressInView, ScanManagerCallback {
    @BindView(R.id.tv_workProgress_in_back)
    LinearLayout tvMaterialInBack;
    @BindView(R.id.et_workProgress_in_code_value)
    EditText etMaterialInCodeValue;
    @BindView(R.id.et_workProgress_in_location_value)
    EditText etMaterialInLocationValue;
    @BindView(R.id.et_workProgress_in_num_value)
    EditText etMaterialInNumValue;
    @BindView(R.id.tv_workProgress_in_submit)
    TextView tvMaterialInSubmit;

    /**
     * Decides which field the next scan fills; it starts at MaterialCode.
     */
    private WorkProgressInInputType inInputType;
    private TipDialog dialog;
    /**
     * Filled by scans and again by submit, and reused across failed submits until a success
     * replaces it.
     */
    private WorkProgressStorageInRequest request = new WorkProgressStorageInRequest();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_workprogress_in_cs;
    }

    @Override
    protected WorkProgressInPresenter createPresenter() {
        return new WorkProgressInPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        dialog = new TipDialog(this);
        // This activity is both the context and the callback, so scan results arrive in onResult.
        ScanManagerUtils.getInstance().start(WorkProgressInCSActivity.this, WorkProgressInCSActivity.this);
        inInputType = WorkProgressInInputType.MaterialCode;
    }

    @OnFocusChange({R.id.et_workProgress_in_code_value, R.id.et_workProgress_in_location_value})
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.et_workProgress_in_code_value:
                if (hasFocus) {
                    inInputType = WorkProgressInInputType.MaterialCode;
                }
                break;
            case R.id.et_workProgress_in_location_value:
                if (hasFocus) {
                    inInputType = WorkProgressInInputType.MaterialStockLocCode;
                }
                break;
        }
    }

    @OnClick({R.id.tv_workProgress_in_back, R.id.tv_workProgress_in_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_workProgress_in_back:
                finish();
                break;
            case R.id.tv_workProgress_in_submit:
                submit();
                break;
        }
    }

    private void submit() {
        if (ObjectUtils.isEmpty(etMaterialInNumValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.workProgress_in_num_value_hint_);
        } else if (!RegexUtils.isMatch("^-?\\d{1,9}$", etMaterialInNumValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.workProgress_in_num_value_hint_);
        } else {
            // Code and location are read back from the text fields, so manual edits override
            // scanned values; neither is checked, so either may be empty.
            request.setMaterialCode(etMaterialInCodeValue.getText().toString().trim());
            request.setMaterialStockLocCode(etMaterialInLocationValue.getText().toString().trim());
            request.setQuantity(Integer.parseInt(etMaterialInNumValue.getText().toString().trim()));
            request.setProductDepartID(ProductDepartID.CS);
            mvpPresenter.WipMaterialStorageIn(request);
        }
    }

    @Override
    public void onResult(String result) {
        switch (inInputType) {
            case MaterialCode:
                etMaterialInCodeValue.setText(result);
                request.setMaterialCode(result);
                inInputType = WorkProgressInInputType.MaterialStockLocCode;
                break;
            //库位
            case MaterialStockLocCode:
                etMaterialInLocationValue.setText(result);
                request.setMaterialStockLocCode(result);
                break;
        }
    }

    @Override
    public void MaterialStorageInCallback(BaseEntity<Boolean> booleanBaseEntity) {
        // Only success is handled here; on failure the request and fields stay as they are for
        // another attempt.
        dialog.showTip("入库成功");
        // A fresh request and cleared fields keep values from this entry out of the next one, and
        // the next scan goes to the material code again.
        request = new WorkProgressStorageInRequest();
        inInputType = WorkProgressInInputType.MaterialCode;
        etMaterialInCodeValue.setText("");
        etMaterialInNumValue.setText("");
        etMaterialInLocationValue.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // The scanner is stopped after the dialog is released, ending scan callbacks into this
        // activity.
        ScanManagerUtils.getInstance().stop();
    }
}
