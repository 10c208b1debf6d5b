/*
 * Drives a two-step stock-move screen: a box number, scanned or typed, is looked up first, then a
 * scanned location id picks the target location, and submit sends both with the current user id.
 * The inInputType field routes each scan result in onResult. Focus changes and the box lookup
 * callback switch it, and a successful move sets it back to box mode along with a fresh request
 * and cleared fields. The scanner is started in initViewAndData and stopped in onDestroy.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Material;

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
import cn.lorleria.ma.entity.CallMaterial.Material.GetByBoxNumber.GetByBoxNumberResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialStockLocCodeById.GetMaterialStockLocCodeByIdResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.MaterialStorageMove.MaterialStorageMoveRequest;
import cn.lorleria.ma.mvp.Presenter.CallMaterial.Material.MaterialMovePresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialMoveView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.ma.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.ma.view.activity.CallMaterial.Material.Const.MaterialInInputType;
import cn.lorleria.ma.view.custom.TipDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;

public class MaterialMoveActivity extends BaseActivity<MaterialMovePresenter> implements MaterialMoveView, ScanManagerCallback {

    @BindView(R.id.tv_material_move_back)
    LinearLayout tvMaterialMoveBack;
    @BindView(R.id.et_material_move_box_value)
    EditText etMaterialMoveBoxValue;
    @BindView(R.id.tv_material_move_code_value)
    TextView tvMaterialMoveCodeValue;
    @BindView(R.id.tv_material_move_desc_value)
    TextView tvMaterialMoveDescValue;
    @BindView(R.id.tv_material_move_batch_value)
    TextView tvMaterialMoveBatchValue;
    @BindView(R.id.tv_material_move_num_value)
    TextView tvMaterialMoveNumValue;
    @BindView(R.id.tv_material_move_location_value)
    TextView tvMaterialMoveLocationValue;
    @BindView(R.id.et_material_move_move_value)
    EditText etMaterialMoveMoveValue;
    @BindView(R.id.tv_material_move_submit)
    TextView tvMaterialMoveSubmit;
    private TipDialog dialog;
    /**
     * Holds the box number and target location id between the two lookups. It is replaced by a new
     * instance after a successful move, so values from one move are not carried into the next.
     */
    private MaterialStorageMoveRequest request = new MaterialStorageMoveRequest();
    /**
     * Starts in BoxCode, so the first scan after opening the screen is read as a box number.
     */
    private MaterialInInputType inInputType = MaterialInInputType.BoxCode;

    @Override
    protected void initViewAndData() {
        dialog = new TipDialog(this);
        // Registers this activity as the scan callback; each decoded scan string then arrives in
        // onResult.
        ScanManagerUtils.getInstance().start(this, this);
    }

    private void submit() {
        // Checks the request rather than the text field, so a box number that was typed but not
        // yet looked up (the field still has focus) is rejected here.
        if (ObjectUtils.isEmpty(request.getBoxNumber())) {
            ToastUtils.showShort(R.string.material_move_box_value_hint);
            return;
        }
        // A location id of 0 counts as not chosen; on this screen only
        // GetMaterialStockLocCodeByIdCallback sets it.
        if (request.getMaterialStockLocID() == 0) {
            ToastUtils.showShort(R.string.material_move_move_location_title_hint);
            return;
        }
        request.setMaterialStorageUserID(Constant.UserInfo.UserID);
        mvpPresenter.MaterialStorageMove(request);
    }

    @Override
    public void onResult(String result) {
        // The scan is read according to the current mode. In MaterialLocCode mode the text must
        // parse as an int id: "57" requests location 57, while "A-12" throws, shows the toast and
        // sends nothing.
        switch (inInputType) {
            case BoxCode:
                mvpPresenter.GetByBoxNumber(result);
                break;
            case MaterialLocCode:
                try {
                    mvpPresenter.GetMaterialStockLocCodeById(Integer.parseInt(result));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("请扫描正确的库位");
                }
                break;
        }
    }

    @Override
    public void GetByBoxNumberCallback(BaseEntity<GetByBoxNumberResponse> entity) {
        // Switching to location mode here means the next scan is taken as the target location
        // without the user touching the location field.
        inInputType = MaterialInInputType.MaterialLocCode;
        request.setBoxNumber(entity.getResult().getBoxNumber());
        etMaterialMoveBoxValue.setText(entity.getResult().getBoxNumber());
        tvMaterialMoveCodeValue.setText(entity.getResult().getMaterial().getMaterialCode());
        tvMaterialMoveDescValue.setText(entity.getResult().getMaterial().getMaterialName());
        tvMaterialMoveNumValue.setText(String.valueOf(entity.getResult().getInvQuantity()));
        tvMaterialMoveBatchValue.setText(entity.getResult().getBatchNo());
        // Shows where the box is now; the target chosen later goes to etMaterialMoveMoveValue
        // instead.
        tvMaterialMoveLocationValue.setText(entity.getResult().getMaterialStockLoc().getMaterialStockLocCode());
    }

    @Override
    public void GetMaterialStockLocCodeByIdCallback(BaseEntity<GetMaterialStockLocCodeByIdResponse> entity) {
        etMaterialMoveMoveValue.setText(entity.getResult().getMaterialStockLocCode());
        // Stores the id that submit checks against 0; the field shows only the code.
        request.setMaterialStockLocID(entity.getResult().getId());
    }

    @Override
    public void MaterialStorageMoveCallback(BaseEntity<Boolean> entity) {
        // Sets the mode, the request and every field back to their start state, ready for the next
        // box.
        dialog.showTip("移入成功");
        inInputType = MaterialInInputType.BoxCode;
        request = new MaterialStorageMoveRequest();
        tvMaterialMoveCodeValue.setText("");
        tvMaterialMoveDescValue.setText("");
        tvMaterialMoveNumValue.setText("");
        tvMaterialMoveBatchValue.setText("");
        tvMaterialMoveLocationValue.setText("");
        etMaterialMoveBoxValue.setText("");
        etMaterialMoveMoveValue.setText("");
    }

    @OnClick({R.id.tv_material_move_back, R.id.tv_material_move_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_material_move_back:
                finish();
                break;
            case R.id.tv_material_move_submit:
                submit();
                break;
        }
    }

    /**
     * Leaving the box field with text runs the same lookup a scan would, and entering it switches
     * back to box mode. Entering the location field only switches the mode; text typed there is
     * never looked up, so the target location has to come from a scan.
     */
    @OnFocusChange({R.id.et_material_move_box_value, R.id.et_material_move_move_value})
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.et_material_move_box_value:
                if (!hasFocus) {
                    if (ObjectUtils.isNotEmpty(etMaterialMoveBoxValue.getText().toString().trim()))
                        mvpPresenter.GetByBoxNumber(etMaterialMoveBoxValue.getText().toString().trim());
                } else inInputType = MaterialInInputType.BoxCode;
                break;
            case R.id.et_material_move_move_value:
                if (hasFocus) inInputType = MaterialInInputType.MaterialLocCode;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // Stops the scanner so scan results no longer reach this finished activity.
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_material_move;
    }

    @Override
    protected MaterialMovePresenter createPresenter() {
        return new MaterialMovePresenter(this);
    }
}
