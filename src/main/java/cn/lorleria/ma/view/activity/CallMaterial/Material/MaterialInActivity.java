/*
 * Runs a stock-in form for material. The screen first asks the presenter for the server time, and
 * only its callback builds the reason sheet, the date picker and the tip dialog, fills the
 * defaults and starts the scanner. Scanner results go to onResult, which fills the box, material
 * or location field according to inInputType; field focus and successful lookups move that mode.
 * The shared request object collects the reason, date, material ID and location ID as they are
 * chosen, and submit adds the typed fields before sending it. A successful store replaces the
 * request and resets the form to box scanning.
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
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialIDByCode.GetMaterialIDByCodeResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialStockLocCodeById.GetMaterialStockLocCodeByIdResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.MaterialStorageIn.MaterialStorageInRequest;
import cn.lorleria.ma.entity.GetAll.GetAllResponse;
import cn.lorleria.ma.mvp.Presenter.CallMaterial.Material.MaterialInPresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialInView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.DicUtil;
import cn.lorleria.ma.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.ma.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.ma.view.activity.CallMaterial.Material.Const.MaterialInInputType;
import cn.lorleria.ma.view.custom.ActionSheetView;
import cn.lorleria.ma.view.custom.ActionSheetViewCallback;
import cn.lorleria.ma.view.custom.TipDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own presenter view, sheet callback, picker listener and scan callback, so
 * all four kinds of result land in methods below.
 */
public class MaterialInActivity extends BaseActivity<MaterialInPresenter>
        implements MaterialInView,
        ActionSheetViewCallback<GetAllResponse>,
        OnTimeSelectListener,
        ScanManagerCallback {
    @BindView(R.id.tv_material_in_back)
    LinearLayout tvMaterialInBack;
    @BindView(R.id.tv_material_in_reason_value)
    TextView tvMaterialInReasonValue;
    @BindView(R.id.cl_material_in_reason)
    ConstraintLayout clMaterialInReason;
    @BindView(R.id.tv_material_in_time_value)
    TextView tvMaterialInTimeValue;
    @BindView(R.id.cl_material_in_time)
    ConstraintLayout clMaterialInTime;
    @BindView(R.id.et_material_in_box_value)
    EditText etMaterialInBoxValue;
    @BindView(R.id.et_material_in_code_value)
    EditText etMaterialInCodeValue;
    @BindView(R.id.et_material_in_batch_value)
    EditText etMaterialInBatchValue;
    @BindView(R.id.et_material_in_num_value)
    EditText etMaterialInNumValue;
    @BindView(R.id.et_material_in_location_value)
    EditText etMaterialInLocationValue;
    @BindView(R.id.tv_material_in_submit)
    TextView tvMaterialInSubmit;
    private TimePickerView pvTime;
    private ActionSheetView<GetAllResponse> sheetViewReason;
    /**
     * Reason choices left after exclusion; entry 0 is the default at start and after each
     * successful store, so the list must not be empty.
     */
    private List<GetAllResponse> dicReasonList;
    private TipDialog dialog;
    private MaterialInInputType inInputType;
    /**
     * Server time, used as the default storage date at start and on reset; the device clock is not
     * used for it.
     */
    private Date ServerNowDate;
    private Calendar calendar;
    /**
     * Filled piece by piece as the user picks and scans; its material and location IDs stay 0
     * until a lookup finds them, which submit checks.
     */
    private MaterialStorageInRequest request = new MaterialStorageInRequest();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_material_in;
    }

    @Override
    protected void initViewAndData() {
        // All other setup waits for GetServerDateTimeCallback, so the scanner, reason sheet and
        // date picker do nothing until the server replies.
        mvpPresenter.GetServerDateTime();
    }

    @Override
    public void GetServerDateTimeCallback(BaseEntity<String> entity) {
        // Text after the literal dot, such as fractional seconds, is left unparsed.
        ServerNowDate = TimeUtils.string2Date(entity.getResult(), "yyyy-MM-dd'T'HH:mm:ss'.'");
        calendar = Calendar.getInstance();
        calendar.setTime(ServerNowDate);
        dialog = new TipDialog(this);
        // Scan results are delivered to onResult from here on; stop is called in onDestroy.
        ScanManagerUtils.getInstance().start(this, this);
        // Loads the MaterialInType dictionary without the two listed values; get(0) below needs at
        // least one entry left.
        dicReasonList = DicUtil.getInstance().getExcludeDic("MaterialInType", "移库", "分包");
        sheetViewReason = new ActionSheetView<>(this, this, dicReasonList);
        tvMaterialInReasonValue.setText(dicReasonList.get(0).getDicValue());
        request.setMaterialInType(dicReasonList.get(0).getId());
        // The boolean array shows only the year, month and day columns, and the picker opens on
        // the server date.
        pvTime = new TimePickerBuilder(this, this)
                .setCancelText("取消")
                .setTitleText("请选择")
                .setDate(calendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText("确定")
                .build();
        tvMaterialInTimeValue.setText(TimeUtils.date2String(ServerNowDate, "yyyy-MM-dd"));
        request.setStorageInDate(ServerNowDate);
        // The first scan is taken as the box code.
        inInputType = MaterialInInputType.BoxCode;
    }

    /**
     * Checks the form in order and stops at the first gap with its hint: box, material ID, batch,
     * quantity present, quantity format, location ID. Only after all pass are the text fields
     * copied into request.
     */
    private void submit() {
        if (ObjectUtils.isEmpty(etMaterialInBoxValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.material_in_box_value_hint);
            return;
        }
        if (request.getMaterialID() == 0) {
            ToastUtils.showShort(R.string.material_in_code_value_hint);
            return;
        }
        if (ObjectUtils.isEmpty(etMaterialInBatchValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.material_in_batch_value_hint);
            return;
        }
        if (ObjectUtils.isEmpty(etMaterialInNumValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.material_in_num_value_hint);
            return;
        }
        // Accepts an optional leading minus and at most 9 digits, so parseInt below cannot fail.
        // For example, "12" and "-3" pass, while "3.5" and "9999999999" fail.
        if (!RegexUtils.isMatch("^-?\\d{1,9}$", etMaterialInNumValue.getText().toString().trim())) {
            ToastUtils.showShort(R.string.material_in_num_value_hint_);
            return;
        }
        // 0 means no location. The ID is set only when a location scanned in location mode is
        // found.
        if (request.getMaterialStockLocID() == 0) {
            ToastUtils.showShort(R.string.material_in_location_value_hint);
            return;
        }
        // The box number is read again from the field, so a code typed or edited after a scan
        // replaces the scanned one.
        request.setBoxNumber(etMaterialInBoxValue.getText().toString().trim());
        request.setBatchNo(etMaterialInBatchValue.getText().toString().trim());
        // Cannot throw here given the regex above; a value like -3 is sent as it is.
        request.setQuantity(Integer.parseInt(etMaterialInNumValue.getText().toString().trim()));
        // The user ID comes from Constant.UserInfo, not from the form.
        request.setMaterialStorageUserID(Constant.UserInfo.UserID);
        mvpPresenter.MaterialStorageIn(request);
    }

    @Override
    public void ItemClick(View view, int position, GetAllResponse item) {
        sheetViewReason.dismiss();
        request.setMaterialInType(item.getId());
        tvMaterialInReasonValue.setText(item.getDicValue());
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        request.setStorageInDate(date);
        tvMaterialInTimeValue.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }

    @Override
    public void onResult(String result) {
        switch (inInputType) {
            case BoxCode:
                etMaterialInBoxValue.setText(result);
                request.setBoxNumber(result);
                inInputType = MaterialInInputType.MaterialCode;
                break;
            case MaterialCode:
                mvpPresenter.GetMaterialByCode(result);
                break;
            case MaterialLocCode:
                try {
                    // The scanned text is taken as the numeric location ID. The lookup stores it
                    // and fills in the display code only if the location exists.
                    mvpPresenter.GetMaterialStockLocCodeById(Integer.parseInt(result));
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("请扫描正确的库位");
                    // Clearing the ID makes submit refuse until a valid location is found.
                    request.setMaterialStockLocID(0);
                }
                break;
        }
    }

    /**
     * Success replaces the whole request, which drops material and location IDs. The default
     * reason and server date are restored, and scanning returns to the box code. A false result
     * leaves the form as it is.
     */
    @Override
    public void MaterialStorageInCallback(BaseEntity<Boolean> entity) {
        if (!entity.getResult()) return;
        dialog.showTip("入库成功");
        // The picker is reset to the server date, as the field and the request are.
        calendar.setTime(ServerNowDate);
        request = new MaterialStorageInRequest();
        request.setMaterialInType(dicReasonList.get(0).getId());
        request.setStorageInDate(ServerNowDate);
        pvTime.setDate(calendar);
        tvMaterialInReasonValue.setText(dicReasonList.get(0).getDicValue());
        tvMaterialInTimeValue.setText(TimeUtils.date2String(ServerNowDate, "yyyy-MM-dd"));
        etMaterialInBoxValue.setText("");
        etMaterialInCodeValue.setText("");
        etMaterialInBatchValue.setText("");
        etMaterialInNumValue.setText("");
        etMaterialInLocationValue.setText("");
        inInputType = MaterialInInputType.BoxCode;
    }



    @Override
    public void GetMaterialStockLocCodeByIdCallback(BaseEntity<GetMaterialStockLocCodeByIdResponse> entity) {
        // A null result leaves the location ID and code of the last found location unchanged.
        if (entity.getResult() != null) {
            request.setMaterialStockLocID(entity.getResult().getId());
            etMaterialInLocationValue.setText(entity.getResult().getMaterialStockLocCode());
        } else {
            ToastUtils.showShort("库位不存在");
        }
    }

    @Override
    public void GetMaterialIDByCodeCallback(BaseEntity<GetMaterialIDByCodeResponse> entity) {
        if (entity.getResult() != null) {
            etMaterialInCodeValue.setText(entity.getResult().getMaterialCode());
            request.setMaterialID(entity.getResult().getId());
            inInputType = MaterialInInputType.MaterialLocCode;
        } else {
            etMaterialInCodeValue.setText("");
            request.setMaterialID(0);
            ToastUtils.showShort("原料不存在");
        }
    }

    @OnFocusChange({R.id.et_material_in_box_value, R.id.et_material_in_code_value, R.id.et_material_in_location_value})
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.et_material_in_box_value:
                if (hasFocus) {
                    inInputType = MaterialInInputType.BoxCode;
                }
                break;
            case R.id.et_material_in_code_value:
                if (hasFocus) {
                    inInputType = MaterialInInputType.MaterialCode;
                }
                break;
            case R.id.et_material_in_location_value:
                if (hasFocus) {
                    inInputType = MaterialInInputType.MaterialLocCode;
                }
                break;
        }
    }

    @OnClick({R.id.cl_material_in_reason, R.id.cl_material_in_time, R.id.tv_material_in_back, R.id.tv_material_in_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            // The sheet and the picker exist only once the server time has arrived.
            case R.id.cl_material_in_reason:
                if (sheetViewReason != null) sheetViewReason.show();
                break;
            case R.id.cl_material_in_time:
                if (pvTime != null) pvTime.show();
                break;
            // Back closes the screen without submitting.
            case R.id.tv_material_in_back:
                finish();
                break;
            case R.id.tv_material_in_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sheetViewReason != null) {
            sheetViewReason.destroy();
            sheetViewReason = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        ScanManagerUtils.getInstance().stop();
    }

    @Override
    protected MaterialInPresenter createPresenter() {
        return new MaterialInPresenter(this);
    }
}
