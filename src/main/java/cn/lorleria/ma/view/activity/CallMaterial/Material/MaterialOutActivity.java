/*
 * Runs a stock-out screen: a box number, scanned or typed, is looked up to fill in material
 * details and a starting quantity. The user may edit the quantity and pick an out type from a
 * sheet, then submit sends the request with the current user id. Unlike the move screen, every
 * scan is treated as a box number. The out types come from the "MaterialOutType" dictionary minus
 * three excluded values, and the first remaining entry is the default both at start and after a
 * successful out. The request object carries the box number and type between callbacks and is
 * replaced after success; the sheet, dialog and scanner are released in onDestroy.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Material;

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
import cn.lorleria.ma.entity.CallMaterial.Material.GetByBoxNumber.GetByBoxNumberResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.MaterialStorageOut.MaterialStorageOutRequest;
import cn.lorleria.ma.entity.GetAll.GetAllResponse;
import cn.lorleria.ma.mvp.Presenter.CallMaterial.Material.MaterialOutPresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialOutView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.DicUtil;
import cn.lorleria.ma.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.ma.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.ma.view.custom.ActionSheetView;
import cn.lorleria.ma.view.custom.ActionSheetViewCallback;
import cn.lorleria.ma.view.custom.TipDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class MaterialOutActivity extends BaseActivity<MaterialOutPresenter> implements MaterialOutView, ScanManagerCallback, ActionSheetViewCallback<GetAllResponse> {

    @BindView(R.id.tv_material_out_back)
    LinearLayout tvMaterialOutBack;
    @BindView(R.id.et_material_out_box_value)
    EditText etMaterialOutBoxValue;
    @BindView(R.id.tv_material_out_code_value)
    TextView tvMaterialOutCodeValue;
    @BindView(R.id.tv_material_out_desc_value)
    TextView tvMaterialOutDescValue;
    @BindView(R.id.tv_material_out_batch_value)
    TextView tvMaterialOutBatchValue;
    @BindView(R.id.tv_material_out_location_value)
    TextView tvMaterialOutLocationValue;
    @BindView(R.id.tv_material_out_time_value)
    TextView tvMaterialOutTimeValue;
    @BindView(R.id.et_material_out_num_value)
    EditText etMaterialOutNumValue;
    @BindView(R.id.tv_material_out_reason_value)
    TextView tvMaterialOutReasonValue;
    @BindView(R.id.cl_material_out_reason)
    ConstraintLayout clMaterialOutReason;
    @BindView(R.id.tv_material_out_submit)
    TextView tvMaterialOutSubmit;
    private TipDialog dialog;
    private MaterialStorageOutRequest request = new MaterialStorageOutRequest();
    /**
     * Bottom sheet listing dicMaterialOutType; a selection comes back through ItemClick.
     */
    private ActionSheetView<GetAllResponse> sheetViewMaterialOutType;
    /**
     * Kept as a field because the success callback reads its first entry again to restore the
     * default.
     */
    private List<GetAllResponse> dicMaterialOutType;

    @Override
    protected void initViewAndData() {
        dialog = new TipDialog(MaterialOutActivity.this);
        ScanManagerUtils.getInstance().start(MaterialOutActivity.this, this);
        // The list must keep at least one entry after the exclusions, because the next lines read
        // get(0).
        dicMaterialOutType = DicUtil.getInstance().getExcludeDic("MaterialOutType", "移库", "送料出库", "分包");
        sheetViewMaterialOutType = new ActionSheetView<>(MaterialOutActivity.this, MaterialOutActivity.this, dicMaterialOutType);
        request.setMaterialOutType(dicMaterialOutType.get(0).getId());
        tvMaterialOutReasonValue.setText(dicMaterialOutType.get(0).getDicValue());
    }

    private void submit() {
        // The box number comes only from the lookup callback, so a box that has not been looked up
        // fails this check.
        if (ObjectUtils.isEmpty(request.getBoxNumber())) {
            ToastUtils.showShort(R.string.material_out_box_value_hint);
            return;
        }
        // The number field must be non-empty and a whole number of at most 9 digits, optionally
        // negative. "12" and "-3" pass; "1.5" and "12a" fail.
        if (ObjectUtils.isEmpty(etMaterialOutNumValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.material_out_num_value_hint);
            return;
        }
        //整数正则
        if (!RegexUtils.isMatch("^-?\\d{1,9}$", etMaterialOutNumValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.material_out_num_value_hint_);
            return;
        }
        // The quantity and the user id are attached at submit time.
        request.setQuantity(Integer.parseInt(etMaterialOutNumValue.getText().toString().trim()));
        request.setMaterialStorageUserID(Constant.UserInfo.UserID);  //出库人
        mvpPresenter.MaterialStorageOut(request);
    }

    @OnClick({R.id.tv_material_out_back, R.id.cl_material_out_reason, R.id.tv_material_out_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_material_out_back:
                finish();
                break;
            case R.id.cl_material_out_reason:
                // Only shows the sheet; the chosen type is written to the request in ItemClick.
                sheetViewMaterialOutType.show();
                break;
            case R.id.tv_material_out_submit:
                submit();
                break;
        }
    }

    /**
     * Only the box field is watched, and only losing focus with non-empty text starts a lookup.
     */
    @OnFocusChange(R.id.et_material_out_box_value)
    public void onFocusChange(View view, boolean hasFocus) {
        if (view.getId() == R.id.et_material_out_box_value) {
            if (!hasFocus) {

                if (ObjectUtils.isNotEmpty(etMaterialOutBoxValue.getText().toString().trim()))
                    mvpPresenter.GetByBoxNumber(etMaterialOutBoxValue.getText().toString().trim());
            }

        }
    }

    @Override
    public void onResult(String result) {
        // Every scan becomes a box lookup; this screen has no input mode to switch.
        mvpPresenter.GetByBoxNumber(result);
    }

    @Override
    public void ItemClick(View view, int position, GetAllResponse item) {
        // Stores the chosen type's id for submit and shows its label, replacing the default set at
        // start.
        request.setMaterialOutType(item.getId());
        tvMaterialOutReasonValue.setText(item.getDicValue());
        sheetViewMaterialOutType.dismiss();
    }

    @Override
    public void GetByBoxNumberCallback(BaseEntity<GetByBoxNumberResponse> entity) {
        request.setBoxNumber(entity.getResult().getBoxNumber());
        // The request quantity and the number field both start at the box's stock; submit then
        // takes the number from the field, so an edited number is sent.
        request.setQuantity(entity.getResult().getInvQuantity());
        etMaterialOutBoxValue.setText(entity.getResult().getBoxNumber());
        tvMaterialOutCodeValue.setText(entity.getResult().getMaterial().getMaterialCode());
        tvMaterialOutDescValue.setText(entity.getResult().getMaterial().getMaterialName());
        // The number field starts at the full stock of the box, and the user may lower or change
        // it before submit.
        etMaterialOutNumValue.setText(String.valueOf(entity.getResult().getInvQuantity()));
        tvMaterialOutBatchValue.setText(entity.getResult().getBatchNo());
        tvMaterialOutLocationValue.setText(entity.getResult().getMaterialStockLoc().getMaterialStockLocCode());
        // Parses the server timestamp with the given pattern and shows only its year-month-day
        // part.
        tvMaterialOutTimeValue.setText(TimeUtils.date2String(TimeUtils.string2Date(entity.getResult().getStorageDateTime(), "yyyy-MM-dd'T'hh:mm:ss"), "yyyy-MM-dd"));
    }

    @Override
    public void MaterialStorageOutCallback(BaseEntity<Boolean> entity) {
        // The screen is reset only when the result is true; otherwise every field keeps its value
        // so the same box can be submitted again.
        if (entity.getResult()) {
            dialog.showTip("出库成功");
            request = new MaterialStorageOutRequest();
            request.setMaterialOutType(dicMaterialOutType.get(0).getId());  //默认选中
            tvMaterialOutReasonValue.setText(dicMaterialOutType.get(0).getDicValue());  //默认选中
            etMaterialOutBoxValue.setText("");
            tvMaterialOutCodeValue.setText("");
            tvMaterialOutDescValue.setText("");
            etMaterialOutNumValue.setText("");
            tvMaterialOutBatchValue.setText("");
            tvMaterialOutLocationValue.setText("");
            tvMaterialOutTimeValue.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sheet is destroyed before the dialog is dismissed and the scanner is stopped; each
        // reference is nulled after release.
        if (sheetViewMaterialOutType != null) {
            sheetViewMaterialOutType.destroy();
            sheetViewMaterialOutType = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_material_out;
    }

    @Override
    protected MaterialOutPresenter createPresenter() {
        return new MaterialOutPresenter(this);
    }
}
