/*
 * Lets a user move part of a boxed material stock into another box. The source box is looked up by
 * scan or by typed number, and its code, batch and quantity are shown; a split quantity and a
 * target box number are then sent to the presenter. The inInputType field decides where each
 * scanner result goes, either to the box lookup or to the target-box field, and focus changes and
 * the lookup callback switch it. The SplitPackageRequest collects the inventory id from the lookup
 * and the form values at submit, and a successful split replaces it and clears the form.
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
import cn.lorleria.ma.entity.CallMaterial.Material.SplitPackage.SplitPackageRequest;
import cn.lorleria.ma.mvp.Presenter.CallMaterial.Material.MaterialSplitPresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialSplitView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.ma.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.ma.view.activity.CallMaterial.Material.Const.MaterialInInputType;
import cn.lorleria.ma.view.custom.TipDialog;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

public class MaterialSplitActivity extends BaseActivity<MaterialSplitPresenter> implements MaterialSplitView, ScanManagerCallback {

    @BindView(R.id.tv_material_split_back)
    LinearLayout tvMaterialSplitBack;

    @BindView(R.id.et_material_split_box_value)
    EditText etMaterialSplitBoxValue;

    @BindView(R.id.tv_material_split_code_value)
    TextView tvMaterialSplitCodeValue;

    @BindView(R.id.tv_material_split_batch_value)
    TextView tvMaterialSplitBatchValue;

    @BindView(R.id.tv_material_split_num_value)
    TextView tvMaterialSplitNumValue;

    @BindView(R.id.et_material_split_split_num_value)
    EditText etMaterialSplitSplitNumValue;

    @BindView(R.id.et_material_split_split_box_value)
    EditText etMaterialSplitSplitBoxValue;

    @BindView(R.id.tv_material_split_submit)
    TextView tvMaterialSplitSubmit;

    /**
     * Selects what onResult does with a scan: BoxCode looks up a source box and BoxCode1 fills the
     * target box. It starts at BoxCode so that the first scan picks the box to split.
     */
    private MaterialInInputType inInputType = MaterialInInputType.BoxCode;

    /**
     * Created in initViewAndData and dismissed in onDestroy; it shows the message after a
     * successful split.
     */
    private TipDialog dialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_material_split;
    }

    @Override
    protected MaterialSplitPresenter createPresenter() {
        return new MaterialSplitPresenter(this);
    }

    /**
     * Filled in two stages: GetByBoxNumberCallback sets the inventory id, and submit sets
     * quantity, target box and user. It is replaced with a fresh instance after each successful
     * split, so an id of 0 means no box has been looked up for the current form.
     */
    private SplitPackageRequest request = new SplitPackageRequest();

    @Override
    protected void initViewAndData() {
        dialog = new TipDialog(this);
        // Registers this activity to receive scan results through onResult; the stop call in
        // onDestroy pairs with this start.
        ScanManagerUtils.getInstance().start(this, this);
    }


    private void submit() {
        // An id of 0 means GetByBoxNumberCallback has not run for the current form, so there is no
        // source box to split.
        if (request.getMaterialInvID() == 0) {
            ToastUtils.showShort(R.string.material_split_box_value_hint);
            return;
        }

        if (ObjectUtils.isEmpty(etMaterialSplitSplitNumValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.material_split_split_num_title_hint);
            return;
        }

        // Accepts a positive whole number of at most 9 digits, so parseInt below cannot fail; "0",
        // "-5" and "99999999999" are refused.
        if (!RegexUtils.isMatch("^[1-9]\\d{0,8}$", etMaterialSplitSplitNumValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.material_split_split_num_title_hint_);
            return;
        }

        if (ObjectUtils.isEmpty(etMaterialSplitSplitBoxValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.material_split_split_box_title_hint);
            return;
        }

        // The values are read again from the fields here, so a target box number typed after a
        // scan replaces the one onResult stored.
        request.setSplitQty(Integer.parseInt(etMaterialSplitSplitNumValue.getText().toString().trim()));
        request.setSplitBoxNo(etMaterialSplitSplitBoxValue.getText().toString().trim());
        request.setUserID(Constant.UserInfo.UserID);
        mvpPresenter.SplitPackage(request);
    }

    @Override
    public void onResult(String result) {
        // Example: scanning a box label while in BoxCode starts a lookup. Once
        // GetByBoxNumberCallback switches to BoxCode1, the next scan lands in the target box field
        // instead. A result in any other mode is ignored.
        switch (inInputType) {
            case BoxCode:
                mvpPresenter.GetByBoxNumber(result);
                break;
            case BoxCode1:
                etMaterialSplitSplitBoxValue.setText(result);
                request.setSplitBoxNo(result);
                break;
        }
    }

    @Override
    public void GetByBoxNumberCallback(BaseEntity<GetByBoxNumberResponse> entity) {

        // Switching to BoxCode1 makes the next scan fill the target box rather than look up
        // another source box; focusing the source box field switches back.
        inInputType = MaterialInInputType.BoxCode1;

        // Storing the id is what lets submit pass its first check.
        request.setMaterialInvID(entity.getResult().getId());

        etMaterialSplitBoxValue.setText(entity.getResult().getBoxNumber());
        tvMaterialSplitCodeValue.setText(entity.getResult().getMaterial().getMaterialCode());
        tvMaterialSplitNumValue.setText(String.valueOf(entity.getResult().getInvQuantity()));
        tvMaterialSplitBatchValue.setText(entity.getResult().getBatchNo());
    }

    @Override
    public void SplitPackageCallback(BaseEntity<Boolean> entity) {
        // A false result leaves the form as it is.
        if (!entity.getResult()) return;

        dialog.showTip("分包成功");

        // A fresh request drops the previous inventory id, so submit refuses until a new box is
        // looked up. The mode returns to BoxCode so the next scan picks a new source box.
        request = new SplitPackageRequest();
        inInputType = MaterialInInputType.BoxCode;

        etMaterialSplitBoxValue.setText("");
        etMaterialSplitSplitBoxValue.setText("");
        etMaterialSplitSplitNumValue.setText("");
        tvMaterialSplitCodeValue.setText("");
        tvMaterialSplitNumValue.setText("");
        tvMaterialSplitBatchValue.setText("");
    }

    @OnFocusChange({R.id.et_material_split_box_value, R.id.et_material_split_split_box_value})
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_material_split_box_value:


                // Gaining focus lets the next scan look up a source box. Leaving the field with
                // text in it looks up the typed number, so the form also works without a scanner.
                // Leaving it empty does nothing.
                if (hasFocus) {
                    inInputType = MaterialInInputType.BoxCode;
                } else {
                    if (ObjectUtils.isNotEmpty(etMaterialSplitBoxValue.getText().toString().trim())) {
                        mvpPresenter.GetByBoxNumber(etMaterialSplitBoxValue.getText().toString().trim());
                    }
                }

                break;

            case R.id.et_material_split_split_box_value:
                // Any focus change on the target box field, gained or lost, sends later scans to
                // that field.
                inInputType = MaterialInInputType.BoxCode1;
                break;
        }
    }

    @OnClick({R.id.tv_material_split_back, R.id.tv_material_split_submit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_material_split_back:
                finish();
                break;

            case R.id.tv_material_split_submit:
                submit();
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

        // Pairs with the start call in initViewAndData.
        ScanManagerUtils.getInstance().stop();
    }
}
