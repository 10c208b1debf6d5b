/*
 * Records a spare part's stock intake. The user picks a part, scans a stock location code,
 * optionally attaches a photo, enters quantity and unit price, and submits. All of this builds up
 * in one request object: the part picker, the scan callback and the upload callback each fill it
 * in, and submit validates it and hands it to the presenter. Order matters, because a location
 * scan or photo is refused until a part is chosen, and choosing a part clears the location so it
 * must be scanned again. A successful submit replaces the request and blanks the form for the next
 * entry.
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

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.AppSparePartStorage.AppSparePartStorageRequest;
import cn.lorleria.ma.entity.Maintenance.GetLocationIDByCode.GetLocationIDByCodeResponse;
import cn.lorleria.ma.entity.Maintenance.GetSparePartPagedForApp.GetSparePartPagedForAppResponse;
import cn.lorleria.ma.entity.UploadEntity;
import cn.lorleria.ma.mvp.Presenter.Maintenance.M_SparePartsInPresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_SparePartsInView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.ScanManager.ScanManagerCallback;
import cn.lorleria.ma.utils.ScanManager.ScanManagerUtils;
import cn.lorleria.ma.view.custom.ActionSheetView;
import cn.lorleria.ma.view.custom.ActionSheetViewCallback;
import cn.lorleria.ma.view.custom.TipDialog;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.Const.IntentConst;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.Const.SpareImgPathType;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

public class M_SparePartsInActivity extends BaseActivity<M_SparePartsInPresenter> implements M_SparePartsInView, ScanManagerCallback, ActionSheetViewCallback<String> {
    @BindView(R.id.tv_m_spare_in_back)
    LinearLayout tv_m_spare_in_back;
    @BindView(R.id.cl_container_value1)
    ConstraintLayout cl_container_value1;
    @BindView(R.id.cl_container_value2)
    ConstraintLayout cl_container_value2;
    @BindView(R.id.cl_container_value4)
    ConstraintLayout cl_container_value4;

    @BindView(R.id.tv_m_spare_in_value1)
    TextView tv_m_spare_in_value1;
    @BindView(R.id.tv_m_spare_in_value2)
    TextView tv_m_spare_in_value2;
    @BindView(R.id.tv_m_spare_in_value3)
    TextView tv_m_spare_in_value3;
    @BindView(R.id.tv_m_spare_in_value4)
    TextView tv_m_spare_in_value4;
    @BindView(R.id.tv_m_spare_in_value5)
    TextView tv_m_spare_in_value5;
    @BindView(R.id.et_m_spare_in_value6)
    EditText et_m_spare_in_value6;
    @BindView(R.id.et_m_spare_in_value7)
    EditText et_m_spare_in_value7;

    @BindView(R.id.tv_m_spare_in_submit)
    TextView tv_m_spare_in_submit;

    /**
     * Shows the success message after a stock-in.
     */
    private TipDialog dialog;
    /**
     * Holds all entered state; a part ID or location ID of 0 means not yet chosen, which submit
     * and the scan and picture handlers test for.
     */
    private AppSparePartStorageRequest request = new AppSparePartStorageRequest();
    private BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder;
    private ActionSheetView<String> photoSheetView;
    /**
     * The order sets the positions ItemClick receives, so reordering these entries swaps what each
     * choice does.
     */
    private String[] photoSheets = {"查看", "更换"};
    /**
     * onActivityResult also uses SparePartsResultID for part selection, so these two request codes must stay
     * distinct.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    /**
     * Folder segment used in the preview URL: Spare while the picture is the part's existing one,
     * Temp once the part has none or a new one was uploaded.
     */
    private String SpareImgPath = SpareImgPathType.Spare;
    //是否上传过了新图片
    private boolean isUploadNewSpareImg = false;

    @Override
    protected void initViewAndData() {
        // Registers this activity for scan results, which arrive in onResult.
        ScanManagerUtils.getInstance().start(this, this);
        photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this).saveImgDir(null);
        // The action sheet reports choices back through ItemClick on this activity.
        photoSheetView = new ActionSheetView<>(this, this, ArrayUtils.asArrayList(photoSheets));

        dialog = new TipDialog(this);
    }

    @OnClick({R.id.tv_m_spare_in_back, R.id.cl_container_value1, R.id.cl_container_value4, R.id.tv_m_spare_in_submit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_m_spare_in_back:
                finish();
                break;
            case R.id.cl_container_value1:
                // The picker's result comes back to onActivityResult under SparePartsResultID.
                startActivityForResult(new Intent(this, SelectSparePartsActivity.class), IntentConst.SparePartsResultID);
                break;
            case R.id.cl_container_value4:
                // A picture is tied to a chosen part, so until one is picked the row does nothing
                // but warn.
                if (request.getSparePartID() == 0) {
                    ToastUtils.showLong("请选择备件");
                    return;
                }
                // With no picture name there is nothing to view, so the camera opens directly;
                // otherwise the sheet offers view or replace.
                if (request.getSparePartPicName() == null) {
                    takePhoto();
                } else {
                    photoSheetView.show();
                }
                break;
            case R.id.tv_m_spare_in_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // Checks run in order and stop at the first failure, so the user sees one message at a
        // time: part, location, quantity, then price.
        if (request.getSparePartID() == 0) {
            ToastUtils.showShort(R.string.m_spare_in_value1_hint);
            return;
        }
        if (request.getSparePartStockLocID() == 0) {
            ToastUtils.showShort(R.string.m_spare_in_value3_hint);
            return;
        }
        if (ObjectUtils.isEmpty(et_m_spare_in_value6.getText().toString().trim())) {
            ToastUtils.showShort(R.string.m_spare_in_value6_hint);
            return;
        }
        // A minus sign is allowed so that negative input reaches the positive check and gets that
        // check's message instead of the format message. More than 9 digits, which may not fit an
        // int, get the format message.
        if (!RegexUtils.isMatch("^-?\\d{1,9}$", et_m_spare_in_value6.getText().toString().trim())) {
            ToastUtils.showShort(R.string.m_spare_in_value6_hint_);
            return;
        }
        if (Integer.parseInt(et_m_spare_in_value6.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(R.string.m_spare_in_value6_hint__);
            return;
        }
        if (ObjectUtils.isEmpty(et_m_spare_in_value7.getText().toString().trim())) {
            ToastUtils.showShort(R.string.m_spare_in_value7_hint);
            return;
        }
        // The whole text must match, starting with a digit 1 to 9: for example 12.5 and 12 pass,
        // while .5 and 05 get the format message.
        if (!RegexUtils.isMatch("[1-9]\\d*\\.?\\d*", et_m_spare_in_value7.getText().toString().trim())) {
            ToastUtils.showShort(R.string.m_spare_in_value7_hint_);
            return;
        }
        if (Double.parseDouble(et_m_spare_in_value7.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(R.string.m_spare_in_value7_hint__);
            return;
        }
        // Unless a picture was uploaded on this screen for the chosen part, the request sends an
        // empty name instead of the part's existing picture name.
        if (!isUploadNewSpareImg) {
            request.setSparePartPicName("");
        }

        // Both values are known to parse here, because input that fails to parse was turned away
        // by the checks above.
        request.setInQuantity(Integer.parseInt(et_m_spare_in_value6.getText().toString().trim()));
        request.setPrice(Double.parseDouble(et_m_spare_in_value7.getText().toString().trim()));
        // The result arrives in AppSparePartStorageCallback.
        mvpPresenter.AppSparePartStorage(request);
    }

    /********************************************************************************************************************************************************************/
    /*
     * 拍照
     **/
    private void takePhoto() {
        // Runs only when every requested permission is granted; if any is denied, nothing opens
        // and no message is shown.
        PermissionUtils.permission("CAMERA", "STORAGE").callback((isAllGranted, permissionsGranted, permissionsDeniedForever, permissionsDenied) -> {
            if (isAllGranted) {
                try {
                    // Camera shots are saved under the app's external data folder, in
                    // SpareTakePhoto.
                    File takePhotoDir = new File(PathUtils.getExternalAppDataPath(), "SpareTakePhoto");
                    Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                            .cameraFileDir(takePhotoDir)
                            .maxChooseCount(1)
                            .selectedPhotos(null) // 当前已选中的图片路径集合，可以传 null
                            .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                            .build();
                    // The chosen file comes back in onActivityResult under
                    // REQUEST_CODE_CHOOSE_PHOTO.
                    startActivityForResult(photoPickerIntent, REQUEST_CODE_CHOOSE_PHOTO);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showLong(R.string.bga_pp_not_support_take_photo);
                }
            }
        }).request();
    }

    /**
     * Builds the image URL from the API host, the LPA prefix, the current SpareImgPath folder, the
     * tenant ID and the file name; with name p.jpg it ends in LPA/<folder>/<tenant>/p.jpg.
     */
    private void previewPhoto(String Paths) {
        photoPreviewIntentBuilder
                .previewPhoto(Constant.ApiHost + "LPA/" + SpareImgPath + "/" + Constant.UserInfo.TenantID + "/" + Paths);
        startActivity(photoPreviewIntentBuilder.build());
    }

    /********************************************************************************************************************************************************************/
    /*
     * 扫描
     **/
    @Override
    public void onResult(String data) {
        // A location is looked up for a specific part, so scans are ignored with a warning until
        // one is chosen.
        if (request.getSparePartID() == 0) {
            ToastUtils.showLong("请选择备件");
            return;
        }
        // Any scanned text is sent as the location code; GetLocationIDByCodeCallback fills in the
        // result.
        mvpPresenter.GetLocationIDByCode(data, request.getSparePartID());
    }


    /********************************************************************************************************************************************************************/
    /*
     * 后台处理
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick is uploaded; cancelling leaves the current picture unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            if (data != null) {
                try {
                    // Uses the first selected path, since the picker allows only one; a missing or
                    // empty selection ends in the catch.
                    File file = new File(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0));
                    mvpPresenter.uploadImg(file);
                } catch (Exception e) {
                    ToastUtils.showLong("系统异常");
                    e.printStackTrace();
                }
            }
        }

        if (requestCode == IntentConst.SparePartsResultID) {
            // Cancelling the part picker usually returns no data, which ends handling here.
            if (data == null) {
                return;
            }
            GetSparePartPagedForAppResponse sparePart = (GetSparePartPagedForAppResponse) data.getSerializableExtra(IntentConst.SpareParts);
            if (sparePart != null) {
                request.setSparePartID(sparePart.getId());
                // A new part invalidates any scanned location, so the ID goes back to 0 and submit
                // will demand a fresh scan.
                request.setSparePartStockLocID(0);
                if (ObjectUtils.isNotEmpty(sparePart.getSparePartUnitPrice())) {
                    // The part's unit price fills the price field when present; otherwise whatever
                    // was typed stays.
                    et_m_spare_in_value7.setText(String.valueOf(sparePart.getSparePartUnitPrice()));
                }
                tv_m_spare_in_value1.setText(StringUtils.getString(R.string.m_spare_in_value1_hint_, sparePart.getSparePartNamecn(), sparePart.getSparePartType()));
                tv_m_spare_in_value3.setText(StringUtils.getString(R.string.m_spare_in_value3_hint));
                tv_m_spare_in_value5.setText(String.valueOf(0));
                // The label and the preview folder follow whether the part carries a picture name.
                if (ObjectUtils.isNotEmpty(sparePart.getSparePartPicName())) {
                    tv_m_spare_in_value4.setText(StringUtils.getString(R.string.m_spare_in_value4_hint_));
                    SpareImgPath = SpareImgPathType.Spare;
                } else {
                    tv_m_spare_in_value4.setText(StringUtils.getString(R.string.m_spare_in_value4_hint));
                    SpareImgPath = SpareImgPathType.Temp;
                }
                // This may be null, and then the picture row opens the camera directly. A picture
                // uploaded for the part chosen before is no longer the one to send.
                request.setSparePartPicName(sparePart.getSparePartPicName());
                isUploadNewSpareImg = false;
                // The part's locations are shown by GetSparePartLocsCallback once they arrive.
                mvpPresenter.GetSparePartLocs(sparePart.getId());
            }
        }
    }


    /********************************************************************************************************************************************************************/
    /*
     * 接口回调
     **/
    @Override
    public void AppSparePartStorageCallback(BaseEntity<Boolean> entity) {
        // Replacing the request and clearing every field readies the screen for the next entry
        // without reopening it.
        dialog.showTip("入库成功");

        request = new AppSparePartStorageRequest();
        isUploadNewSpareImg = false;
        tv_m_spare_in_value1.setText(StringUtils.getString(R.string.m_spare_in_value1_hint));
        // The location row is hidden again until a new part's locations arrive.
        cl_container_value2.setVisibility(View.GONE);
        tv_m_spare_in_value2.setText("");
        tv_m_spare_in_value3.setText(StringUtils.getString(R.string.m_spare_in_value3_hint));
        tv_m_spare_in_value4.setText(StringUtils.getString(R.string.m_spare_in_value4_hint));
        tv_m_spare_in_value5.setText(String.valueOf(0));
        et_m_spare_in_value6.setText("");
        et_m_spare_in_value7.setText("");
    }

    @Override
    public void GetSparePartLocsCallback(BaseEntity<String> entity) {
        cl_container_value2.setVisibility(View.VISIBLE);
        // An empty result still shows the row, with the hint text in place of a value.
        if (ObjectUtils.isNotEmpty(entity.getResult())) {
            tv_m_spare_in_value2.setText(entity.getResult());
        } else {
            tv_m_spare_in_value2.setText(StringUtils.getString(R.string.m_spare_in_value2_hint));
        }
    }

    @Override
    public void GetLocationIDByCodeCallback(BaseEntity<GetLocationIDByCodeResponse> entity) {
        // Sets the location ID that submit requires to be nonzero, and shows the scanned
        // location's code and its InvQTY count.
        request.setSparePartStockLocID(entity.getResult().getId());
        tv_m_spare_in_value3.setText(entity.getResult().getSpStockLocCode());
        tv_m_spare_in_value5.setText(String.valueOf(entity.getResult().getInvQTY()));
    }

    @Override
    public void UploadImgCallback(BaseEntity<UploadEntity> entity) {
        // A fresh upload sits in the Temp folder, so preview switches there, and the flag lets
        // submit send this name instead of blanking it.
        SpareImgPath = SpareImgPathType.Temp;
        request.setSparePartPicName(entity.getResult().getFileName());
        tv_m_spare_in_value4.setText(StringUtils.getString(R.string.m_spare_in_value4_hint_));
        isUploadNewSpareImg = true;
    }

    @Override
    public void UploadImgFailCallback() {
    }

    @Override
    public void ItemClick(View view, int position, String data) {
        // Preview uses the picture name and folder as they stand at this moment, which may be a
        // just-uploaded Temp file.
        switch (position) {
            case 0:
                previewPhoto(request.getSparePartPicName());
                break;
            default:
                takePhoto();
                break;
        }
        // Dismissal runs after either choice, so the sheet does not stay over the camera or
        // preview.
        photoSheetView.dismiss();
    }

    /********************************************************************************************************************************************************************/
    /*
     * 系统
     **/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the sheet and closes the dialog so neither outlives the activity.
        if (photoSheetView != null) {
            photoSheetView.destroy();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected M_SparePartsInPresenter createPresenter() {
        return new M_SparePartsInPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_m_spare_parts_in;
    }
}
