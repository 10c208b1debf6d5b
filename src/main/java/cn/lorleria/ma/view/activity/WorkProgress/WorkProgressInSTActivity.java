/*
 * Collects a material code, a stock location and a quantity on one screen and sends them through
 * the presenter's WipMaterialStorageIn as a request marked ProductDepartID.ST. initViewAndData
 * starts the scanner with this activity as its callback. onResult puts each scan into the code or
 * location field, as inInputType says, and onFocusChange lets a tap on either field change that
 * target. The submit button checks the quantity, copies all three fields into the shared request
 * and sends it. MaterialStorageInCallback shows a tip, then resets the request, the scan target
 * and the fields. onDestroy closes the dialog and stops the scanner.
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

/**
 * Scan results come in through onResult, from ScanManagerCallback, and user actions come in
 * through onClick and onFocusChange; all of them change the same request and inInputType.
 */
public class WorkProgressInSTActivity extends BaseActivity<WorkProgressInPresenter> implements WorkProgressInView, ScanManagerCallback {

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
     * Created in initViewAndData and set to null in onDestroy; only MaterialStorageInCallback
     * shows it.
     */
    private TipDialog dialog;
    /**
     * Shared by onResult, submit and MaterialStorageInCallback. After each stored entry it is
     * replaced with a new object rather than cleared.
     */
    private WorkProgressStorageInRequest request = new WorkProgressStorageInRequest();
    /**
     * Chooses which field the next scan fills. It is set to MaterialCode in initViewAndData,
     * before any scan is handled here.
     */
    private WorkProgressInInputType inInputType;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_workprogress_in_st;
    }

    @Override
    protected void initViewAndData() {
        dialog = new TipDialog(this);
        // The matching stop call is in onDestroy.
        ScanManagerUtils.getInstance().start(this, this);
        inInputType = WorkProgressInInputType.MaterialCode;
    }

    private void submit() {
        // The quantity must be non-empty after trimming and match an optional minus and
        // one to nine digits. "-3" and "12" pass; "1.5", "+2" or ten digits show the hint and nothing
        // is sent.
        if (ObjectUtils.isEmpty(etMaterialInNumValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.workProgress_in_num_value_hint_);
            return;
        } else if (!RegexUtils.isMatch("^-?\\d{1,9}$", etMaterialInNumValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.workProgress_in_num_value_hint_);
            return;
        }
        // The values are read from the fields at this point, so text typed by hand, or edited
        // after a scan, replaces what onResult put into the request.
        request.setMaterialCode(etMaterialInCodeValue.getText().toString().trim());
        request.setMaterialStockLocCode(etMaterialInLocationValue.getText().toString().trim());
        // At most nine digits means at most 999999999, which is below Integer.MAX_VALUE, so
        // parseInt cannot overflow here. "-007" parses to -7.
        request.setQuantity(Integer.parseInt(etMaterialInNumValue.getText().toString().trim()));
        // WorkProgressOutSTActivity sends ST too; WorkProgressOutCSActivity sends CS.
        request.setProductDepartID(ProductDepartID.ST);
        mvpPresenter.WipMaterialStorageIn(request);
    }

    @Override
    public void onResult(String result) {
        // The first scan fills the code and moves the target to location. Later scans keep
        // overwriting the location until the code field regains focus or an entry is stored.
        switch (inInputType) {
            case MaterialCode:
                // Both the field and the request get the untrimmed scan. If submit runs, it
                // overwrites the request with the trimmed field text.
                etMaterialInCodeValue.setText(result);
                request.setMaterialCode(result);
                inInputType = WorkProgressInInputType.MaterialStockLocCode;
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
        dialog.showTip("入库成功");
        // A new request keeps the stored entry's values out of the next one, and the next scan
        // goes to the material code again.
        request = new WorkProgressStorageInRequest();
        inInputType = WorkProgressInInputType.MaterialCode;
        etMaterialInCodeValue.setText("");
        etMaterialInNumValue.setText("");
        etMaterialInLocationValue.setText("");
    }

    @OnFocusChange({R.id.et_workProgress_in_code_value, R.id.et_workProgress_in_location_value})
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.et_workProgress_in_code_value:
                // Only gaining focus changes the target. When focus moves on to the quantity
                // field, the last target stays, so the next scan still fills code or location.
                if (hasFocus)
                    inInputType = WorkProgressInInputType.MaterialCode;
                break;
            case R.id.et_workProgress_in_location_value:
                if (hasFocus)
                    inInputType = WorkProgressInInputType.MaterialStockLocCode;
                break;
            default:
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
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog and the scanner are released after the base teardown. Setting the dialog to
        // null means a later pass through this method skips the dismiss.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected WorkProgressInPresenter createPresenter() {
        // Builds the presenter around this activity, which it receives as its WorkProgressInView.
        return new WorkProgressInPresenter(this);
    }
}
