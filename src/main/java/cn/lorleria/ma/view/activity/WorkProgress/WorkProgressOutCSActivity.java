/*
 * Collects a material code, a stock location and a quantity, and sends them through the
 * presenter's WipMaterialStorageOut as a request marked ProductDepartID.CS. The scanner, started
 * in initViewAndData, delivers scans to onResult, which fills the code field or the location field
 * as inInputType selects. Tapping either field in onFocusChange moves that selection. The submit
 * button checks the quantity, copies the fields into the shared request and sends it.
 * MaterialStorageInCallback shows the tip and resets the request, the target and the fields.
 * onDestroy closes the dialog and stops the scanner.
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
import cn.lorleria.ma.entity.WorkProgress.WorkProgressStorageOut.WorkProgressStorageOutRequest;
import cn.lorleria.ma.mvp.Presenter.WorkProgress.WorkProgressOutPresenter;
import cn.lorleria.ma.mvp.view.WorkProgress.WorkProgressOutView;
import cn.lorleria.ma.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.ma.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.ma.view.activity.WorkProgress.Const.WorkProgressOutInputType;
import cn.lorleria.ma.view.custom.TipDialog;
import cn.lorleria.ma.view.activity.WorkProgress.Const.ProductDepartID;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Both scanner input (onResult) and user input (onClick, onFocusChange) change the one request and
 * inInputType held here.
 */
public class WorkProgressOutCSActivity extends BaseActivity<WorkProgressOutPresenter> implements WorkProgressOutView, ScanManagerCallback {

    @BindView(R.id.tv_workProgress_out_back)
    LinearLayout tvMaterialInBack;
    @BindView(R.id.et_workProgress_out_code_value)
    EditText etMaterialInCodeValue;
    @BindView(R.id.et_workProgress_out_location_value)
    EditText etMaterialInLocationValue;
    @BindView(R.id.et_workProgress_out_num_value)
    EditText etMaterialInNumValue;
    @BindView(R.id.tv_workProgress_out_submit)
    TextView tvMaterialInSubmit;

    /**
     * Exists from initViewAndData until onDestroy sets it to null; MaterialStorageInCallback is
     * its only user.
     */
    private TipDialog dialog;
    /**
     * Filled by scans and by submit. After a stored entry it is replaced with a new object, never
     * cleared field by field.
     */
    private WorkProgressStorageOutRequest request = new WorkProgressStorageOutRequest();
    /**
     * Which field the next scan goes to; initViewAndData sets it to MaterialCode.
     */
    private WorkProgressOutInputType inInputType;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_workprogress_out_cs;
    }

    @Override
    protected void initViewAndData() {
        dialog = new TipDialog(this);
        // Registers this activity for scans until onDestroy calls stop.
        ScanManagerUtils.getInstance().start(this, this);
        inInputType = WorkProgressOutInputType.MaterialCode;
    }

    private void submit() {
        // The quantity must be non-empty after trimming and match an optional minus and
        // one to nine digits. "-3" and "12" pass; "1.5", "+2" or ten digits show the hint and nothing
        // is sent.
        if (ObjectUtils.isEmpty(etMaterialInNumValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.workProgress_out_num_value_hint_);
            return;
        } else if (!RegexUtils.isMatch("^-?\\d{1,9}$", etMaterialInNumValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.workProgress_out_num_value_hint_);
            return;
        }
        // Reading the fields here means manual typing or edits made after a scan override the
        // values onResult put into the request.
        request.setMaterialCode(etMaterialInCodeValue.getText().toString().trim());
        request.setMaterialStockLocCode(etMaterialInLocationValue.getText().toString().trim());
        // The regex allows at most nine digits, so the largest value, 999999999, fits in an int
        // and parseInt cannot throw. "-04" becomes -4.
        request.setQuantity(Integer.parseInt(etMaterialInNumValue.getText().toString().trim()));
        // This screen sends CS; the two ST activities send ST.
        request.setProductDepartID(ProductDepartID.CS);
        mvpPresenter.WipMaterialStorageOut(request);
    }

    @Override
    public void onResult(String result) {
        // The first scan fills the code and moves the target to location. Later scans keep
        // overwriting the location until the code field regains focus or an entry is stored.
        switch (inInputType) {
            case MaterialCode:
                // The untrimmed scan goes into both the field and the request; submit later
                // overwrites the request with the trimmed field text.
                etMaterialInCodeValue.setText(result);
                request.setMaterialCode(result);
                inInputType = WorkProgressOutInputType.MaterialStockLocCode;
                break;
            case MaterialStockLocCode:
                etMaterialInLocationValue.setText(result);
                request.setMaterialStockLocCode(result);
                break;
            default:
                break;
        }
    }

    @Override
    public void MaterialStorageInCallback(BaseEntity<Boolean> entity) {
        dialog.showTip("出库成功");
        // A new request keeps the stored entry's values out of the next one, and the next scan
        // goes to the material code again.
        request = new WorkProgressStorageOutRequest();
        inInputType = WorkProgressOutInputType.MaterialCode;
        etMaterialInCodeValue.setText("");
        etMaterialInNumValue.setText("");
        etMaterialInLocationValue.setText("");
    }

    @OnFocusChange({R.id.et_workProgress_out_code_value, R.id.et_workProgress_out_location_value})
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.et_workProgress_out_code_value:
                // Losing focus is ignored. Moving to the quantity field keeps the previous target,
                // so a scan there still goes to code or location.
                if (hasFocus)
                    inInputType = WorkProgressOutInputType.MaterialCode;
                break;
            case R.id.et_workProgress_out_location_value:
                if (hasFocus)
                    inInputType = WorkProgressOutInputType.MaterialStockLocCode;
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_workProgress_out_back, R.id.tv_workProgress_out_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_workProgress_out_back:
                finish();
                break;
            case R.id.tv_workProgress_out_submit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the scanner stopped only after the base teardown. The null
        // check skips the dismiss if the dialog is already gone.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected WorkProgressOutPresenter createPresenter() {
        // Passes this activity to the presenter as its WorkProgressOutView.
        return new WorkProgressOutPresenter(this);
    }
}
