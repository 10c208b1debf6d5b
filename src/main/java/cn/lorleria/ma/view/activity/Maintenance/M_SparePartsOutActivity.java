/*
 * Records spare parts taken out of stock for a machine. The user picks a machine and a spare part
 * on two picker screens, scans a stock location code, types a quantity and submits. Each pick and
 * scan result is written into one shared request object, and submit() checks it field by field
 * before passing it to the presenter. Choosing a part resets the stock location, so a part must be
 * chosen before scanning, and the location must be scanned again after each new part choice. A
 * successful submit replaces the request and resets the form, so the next entry starts empty.
 */
package cn.lorleria.ma.view.activity.Maintenance;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.APPSparePartUsed.APPSparePartUsedRequest;
import cn.lorleria.ma.entity.Maintenance.GetLocationIDByCode.GetLocationIDByCodeResponse;
import cn.lorleria.ma.entity.Maintenance.GetMachinePaged.GetMachinePagedResponse;
import cn.lorleria.ma.entity.Maintenance.GetSparePartPagedForApp.GetSparePartPagedForAppResponse;
import cn.lorleria.ma.mvp.Presenter.Maintenance.M_SparePartsOutPresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_SparePartsOutView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.ma.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.ma.view.custom.TipDialog;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.Const.IntentConst;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class M_SparePartsOutActivity extends BaseActivity<M_SparePartsOutPresenter> implements M_SparePartsOutView, ScanManagerCallback {

    @BindView(R.id.tv_m_spare_out_back)
    LinearLayout tv_m_spare_out_back;
    @BindView(R.id.tv_m_spare_out_value_machine)
    TextView tv_m_spare_out_value_machine;
    @BindView(R.id.tv_m_spare_out_value2)
    TextView tv_m_spare_out_value2;
    @BindView(R.id.tv_m_spare_out_value3)
    TextView tv_m_spare_out_value3;
    @BindView(R.id.tv_m_spare_out_value1)
    TextView tv_m_spare_out_value1;
    @BindView(R.id.tv_m_spare_out_value4)
    TextView tv_m_spare_out_value4;
    @BindView(R.id.tv_m_spare_out_value5)
    TextView tv_m_spare_out_value5;
    @BindView(R.id.et_m_spare_out_value6)
    EditText et_m_spare_out_value6;
    @BindView(R.id.tv_m_spare_out_submit)
    TextView tv_m_spare_out_submit;

    @BindView(R.id.cl_container_value_machine)
    ConstraintLayout cl_container_value_machine;
    @BindView(R.id.cl_container_value1)
    ConstraintLayout cl_container_value1;
    @BindView(R.id.cl_container_value2)
    ConstraintLayout cl_container_value2;
    @BindView(R.id.cl_container_value4)
    ConstraintLayout cl_container_value4;

    /**
     * Holds the form state across pick, scan and submit. An ID of 0 means "not chosen yet", and
     * submit() rejects any such field. It is replaced with a fresh instance only after a
     * successful submit.
     */
    private APPSparePartUsedRequest request = new APPSparePartUsedRequest();
    /**
     * The picture name of the chosen part. It is empty when the part has no picture, and in that
     * case the preview row ignores clicks.
     */
    private String SpareImgPath = "";

    private BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder;

    private TipDialog dialog;

    @Override
    protected M_SparePartsOutPresenter createPresenter() {
        return new M_SparePartsOutPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_m_spare_parts_out;
    }

    @Override
    protected void initViewAndData() {
        // Registers this activity as the scan callback, so each scanned code arrives in
        // onResult().
        ScanManagerUtils.getInstance().start(this, this);
        // The builder is created once and reused. previewPhoto() sets a new photo path on it
        // before each launch.
        photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this)
                .saveImgDir(null);
        // Shows the success message after a submit and is dismissed in onDestroy().
        dialog = new TipDialog(this);
    }

    @OnClick({R.id.tv_m_spare_out_back, R.id.cl_container_value_machine, R.id.cl_container_value1, R.id.cl_container_value4, R.id.tv_m_spare_out_submit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_m_spare_out_back://返回
                finish();
                break;
            case R.id.cl_container_value_machine://选择机台
                // MachineResultID is matched in onActivityResult() for the machine pick, and
                // SparePartsResultID below for the part pick.
                startActivityForResult(new Intent(this, SelectMachineActivity.class), IntentConst.MachineResultID);
                break;
            case R.id.cl_container_value1://选择备件
                startActivityForResult(new Intent(this, SelectSparePartsActivity.class), IntentConst.SparePartsResultID);
                break;
            case R.id.cl_container_value4://查看备件照片
                // The preview opens only when a part has been chosen and that part has a picture
                // name. Otherwise the click does nothing.
                if (request.getSparePartID() != 0 && !"".equals(SpareImgPath)) {
                    previewPhoto();
                } else {
                    return;
                }
                break;
            case R.id.tv_m_spare_out_submit://提交
                submit();
                break;
        }
    }

    /**
     * Checks run in a fixed order: machine, part, location, then quantity. The first failing check
     * shows its toast and stops, and the presenter is called only when all of them pass.
     */
    private void submit() {
        if (request.getMachineID() == 0) {
            ToastUtils.showShort(R.string.m_spare_out_value_hint_machine);
            return;
        }
        if (request.getSparePartID() == 0) {
            ToastUtils.showShort(R.string.m_spare_out_value1_hint);
            return;
        }
        // This stays 0 until a scan succeeds after the latest part choice, because picking a part
        // sets it back to 0.
        if (request.getSparePartStockLocID() == 0) {
            ToastUtils.showShort(R.string.m_spare_out_value3_hint);
            return;
        }

        if (ObjectUtils.isEmpty(et_m_spare_out_value6.getText().toString().trim())) {
            ToastUtils.showShort(R.string.m_spare_out_value6_hint);
            return;
        }

        // The optional minus sign lets negative input reach the "must be above 0" message below
        // instead of the format message. For example, "-3" passes here and fails the next check,
        // while "3.5" and more than 9 digits, which may not fit an int, fail here.
        if (!RegexUtils.isMatch("^-?\\d{1,9}$", et_m_spare_out_value6.getText().toString().trim())) {
            ToastUtils.showShort(R.string.m_spare_out_value6_hint_);
            return;
        }

        // The parse cannot overflow, because the pattern allows at most 9 digits and 999999999 is
        // below Integer.MAX_VALUE. Inputs such as "0" or "-3" reach this branch and get the
        // must-be-above-zero message.
        if (Integer.parseInt(et_m_spare_out_value6.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(R.string.m_spare_out_value6_hint__);
        } else {
            //出库数量：必须大于0
            request.setUsedQuantity(Integer.parseInt(et_m_spare_out_value6.getText().toString().trim()));
            // The request is not cleared here. Only APPSparePartUsedCallback resets it, so a
            // failed call keeps the form as entered.
            mvpPresenter.APPSparePartUsed(request);
        }
    }

    private void previewPhoto() {
        // The URL joins the API host, a fixed path, the tenant ID and the picture name. For
        // example, a picture "a.jpg" gives ApiHost + "LPA/Spare/" + TenantID + "/a.jpg".
        photoPreviewIntentBuilder.previewPhoto(Constant.ApiHost + "LPA/Spare/" + Constant.UserInfo.TenantID + "/" + SpareImgPath);
        startActivity(photoPreviewIntentBuilder.build());
    }


    /**
     * A scanned location code is looked up together with the chosen part ID. Scanning before a
     * part is chosen only shows a toast.
     */
    @Override
    public void onResult(String result) {
        //扫码返回二维码
        if (request.getSparePartID() == 0) {
            ToastUtils.showLong("请选择备件");
            return;
        }
        mvpPresenter.GetLocationIDByCode(result, request.getSparePartID());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two request codes are handled separately. A null intent or a null extra leaves all
        // state as it was.
        if (requestCode == IntentConst.SparePartsResultID) {
            if (data != null) {
                //选中备件
                GetSparePartPagedForAppResponse sparePart = (GetSparePartPagedForAppResponse) data.getSerializableExtra(IntentConst.SpareParts);
                if (sparePart != null) {
                    request.setSparePartID(sparePart.getId());
                    // The old location belonged to the previous part, so the location ID is
                    // cleared. The location text and stock count go back to their prompt and 0
                    // until a new scan is done.
                    request.setSparePartStockLocID(0);

                    tv_m_spare_out_value1.setText(StringUtils.getString(R.string.m_spare_out_value1_hint_, sparePart.getSparePartNamecn(), sparePart.getSparePartType()));
                    tv_m_spare_out_value3.setText(StringUtils.getString(R.string.m_spare_out_value3_hint));
                    tv_m_spare_out_value5.setText(String.valueOf(0));

                    if (ObjectUtils.isNotEmpty(sparePart.getSparePartPicName())) {
                        tv_m_spare_out_value4.setText(StringUtils.getString(R.string.m_spare_out_value4_hint_));
                        SpareImgPath = sparePart.getSparePartPicName();
                    } else {
                        tv_m_spare_out_value4.setText(StringUtils.getString(R.string.m_spare_out_value4_hint));
                        SpareImgPath = "";
                    }

                    // Fetches the locations that hold this part. GetSparePartLocsCallback then
                    // shows them in the row that starts hidden after a reset.
                    mvpPresenter.GetSparePartLocs(sparePart.getId());
                }
            }
        }
        if (requestCode == IntentConst.MachineResultID) {
            if (data != null) {
                //选中机台
                GetMachinePagedResponse machine = (GetMachinePagedResponse) data.getSerializableExtra(IntentConst.Machine);
                if (machine != null) {
                    request.setMachineID(machine.getId());
                    tv_m_spare_out_value_machine.setText(machine.getMachineName());
                }
            }
        }
    }

    @Override
    public void APPSparePartUsedCallback(BaseEntity<Boolean> booleanBaseEntity) {
        dialog.showTip("出库成功");
        // A new request puts every ID back to 0, so submit() fails again until the machine, part
        // and location are picked anew.
        request = new APPSparePartUsedRequest();
        SpareImgPath = "";

        tv_m_spare_out_value_machine.setText(StringUtils.getString(R.string.m_spare_out_value_hint_machine));
        tv_m_spare_out_value1.setText(StringUtils.getString(R.string.m_spare_out_value1_hint));
        cl_container_value2.setVisibility(View.GONE);
        tv_m_spare_out_value2.setText("");
        tv_m_spare_out_value3.setText(StringUtils.getString(R.string.m_spare_out_value3_hint));
        tv_m_spare_out_value4.setText(StringUtils.getString(R.string.m_spare_out_value4_hint));
        tv_m_spare_out_value5.setText(String.valueOf(0));
        et_m_spare_out_value6.setText("");
    }

    @Override
    public void GetSparePartLocsCallback(BaseEntity<String> stringBaseEntity) {
        // The location row becomes visible once a list is fetched. An empty result shows the
        // prompt text instead of the list.
        cl_container_value2.setVisibility(View.VISIBLE);
        if (ObjectUtils.isNotEmpty(stringBaseEntity.getResult())) {
            tv_m_spare_out_value2.setText(stringBaseEntity.getResult());
        } else {
            tv_m_spare_out_value2.setText(StringUtils.getString(R.string.m_spare_out_value2_hint));
        }
    }

    @Override
    public void GetLocationIDByCodeCallback(BaseEntity<GetLocationIDByCodeResponse> responseBaseEntity) {
        // Storing the returned ID lets the location check in submit() pass. The location code and
        // its stock quantity are shown for the user to check against.
        request.setSparePartStockLocID(responseBaseEntity.getResult().getId());
        tv_m_spare_out_value3.setText(responseBaseEntity.getResult().getSpStockLocCode());
        tv_m_spare_out_value5.setText(String.valueOf(responseBaseEntity.getResult().getInvQTY()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and released so it is not left attached after the activity is
        // destroyed.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
