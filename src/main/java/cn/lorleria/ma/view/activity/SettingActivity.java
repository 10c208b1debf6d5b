/*
 * Settings screen for the server and update hosts, the app version and update check, app exit and
 * the scanner device type. Host edits made in the input dialogs live only in the text views until
 * Save writes them to SharedPreferences and Constant. A scanner type is applied and persisted as
 * soon as it is chosen. Update checks go through the presenter, whose callbacks drive one dialog
 * from the version prompt through download progress to failure or installation, with
 * Constant.isUpdate true while a download is running.
 */
package cn.lorleria.ma.view.activity;

import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.BaseWcfEntity;
import cn.lorleria.ma.entity.UpdateEntity;
import cn.lorleria.ma.mvp.Presenter.SettingPresenter;
import cn.lorleria.ma.mvp.view.SettingView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.ECurrentMachineType;
import cn.lorleria.ma.utils.LogCat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {
    @BindView(R.id.cl_container_value1)
    ConstraintLayout cl_container_value1;
    @BindView(R.id.cl_container_value2)
    ConstraintLayout cl_container_value2;
    @BindView(R.id.cl_container_value3)
    ConstraintLayout cl_container_value3;

    @BindView(R.id.tv_setting_back)
    LinearLayout tv_setting_back;
    @BindView(R.id.tv_setting_save)
    TextView tv_setting_save;
    @BindView(R.id.tv_setting_exit_app)
    TextView tv_setting_exit_app;

    @BindView(R.id.tv_setting_value1)
    TextView tv_setting_value1;
    @BindView(R.id.tv_setting_value2)
    TextView tv_setting_value2;
    @BindView(R.id.tv_setting_value3)
    TextView tv_setting_value3;
    @BindView(R.id.tv_setting_value4)
    TextView tv_setting_value4;
    /**
     * dialogUpdate is replaced by a progress dialog once an update is accepted, and the download
     * callbacks act on whichever instance is current.
     */
    private MaterialDialog inputDialog, dialogUpdate;
    /**
     * Holds an ECurrentMachineType constant name; every use passes it to valueOf, so it must stay
     * a valid name.
     */
    private String spCurrentMachineType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViewAndData() {
        // 设置 版本号
        tv_setting_value3.setText(AppUtils.getAppVersionName());
        // Stored hosts take priority over the Constant defaults, the same order LunchActivity uses
        // at startup.
        String ApiHost = SPStaticUtils.getString("ApiHost");
        if (ObjectUtils.isNotEmpty(ApiHost)) {
            tv_setting_value1.setText(ApiHost);
        } else {
            tv_setting_value1.setText(Constant.ApiHost);
        }
        String UpdateHost = SPStaticUtils.getString("UpdateHost");
        if (ObjectUtils.isNotEmpty(UpdateHost)) {
            tv_setting_value2.setText(UpdateHost);
        } else {
            tv_setting_value2.setText(Constant.UpdateHost);
        }

        spCurrentMachineType = SPStaticUtils.getString("CurrentMachineType");
        // With nothing stored, UROVo is shown and, through setSpCurrentMachineType, also saved as
        // the current type.
        if (ObjectUtils.isEmpty(spCurrentMachineType))
            spCurrentMachineType = ECurrentMachineType.UROVo.name();

        setSpCurrentMachineType();
    }

    @OnClick({R.id.tv_setting_back, R.id.tv_setting_save, R.id.tv_setting_exit_app, R.id.cl_container_value1, R.id.cl_container_value2, R.id.cl_container_value3, R.id.cl_container_value4})
    public void onclick(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.tv_setting_back:
                // Reapplies the host from Constant, so edits made in the dialogs but not saved are
                // dropped on the way back.
                Constant.changeHostToAPIHOST();
                finish();
                break;
            // 保存
            case R.id.tv_setting_save:
                // Values are trimmed and written to both SharedPreferences and Constant before the
                // host switch, so the new host applies at once and again at the next launch.
                String ApiHost = tv_setting_value1.getText().toString().trim();
                String UpdateHost = tv_setting_value2.getText().toString().trim();
                SPStaticUtils.put("ApiHost", ApiHost);
                SPStaticUtils.put("UpdateHost", UpdateHost);
                Constant.ApiHost = ApiHost;
                Constant.UpdateHost = UpdateHost;
                Constant.changeHostToAPIHOST();
                ToastUtils.showShort("保存成功");
                break;
            // 退出应用
            case R.id.tv_setting_exit_app:
                new MaterialDialog.Builder(this)
                        .content("是否退出应用")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(((dialog, which) -> AppUtils.exitApp()))
                        .show();
                break;
            // 服务器地址
            case R.id.cl_container_value1:
                // The type code 0x01 or 0x02 tells the dialog callback which text view receives
                // the input.
                showInputDialog("请输入服务器地址", tv_setting_value1.getText().toString(), 0x01);
                break;
            // 更新地址
            case R.id.cl_container_value2:
                showInputDialog("请输入更新地址", tv_setting_value2.getText().toString(), 0x02);
                break;
            // 检查更新
            case R.id.cl_container_value3:
                mvpPresenter.CheckUpdate();
                break;
            // 当前设备
            case R.id.cl_container_value4:
                new MaterialDialog.Builder(this)
                        .title("请选择当前设备，开启扫码：")
                        .items(ArrayUtils.toString(ECurrentMachineType.values()).replaceAll("[\\[\"\\]\\s*]", "").split(","))
                        .itemsCallbackSingleChoice(ECurrentMachineType.valueOf(spCurrentMachineType).ordinal(), (dialog, itemView, which, text) -> {
                            // The tapped label is a constant name, so valueOf in
                            // setSpCurrentMachineType accepts it, and the choice is applied and
                            // saved at once.
                            spCurrentMachineType = text.toString();
                            setSpCurrentMachineType();
                            return false;
                        })
                        .build().show();
                break;
            default:
                break;
        }
    }

    // 显示当前 扫码设备
    private void setSpCurrentMachineType() {
        // valueOf throws IllegalArgumentException for a name with no matching constant; the
        // default branch leaves the label unchanged.
        switch (ECurrentMachineType.valueOf(spCurrentMachineType)) {
            case UROVo:
                tv_setting_value4.setText(StringUtils.getString(R.string.CurrentMachineType_URoVo));
                break;
            case IData:
                tv_setting_value4.setText(StringUtils.getString(R.string.CurrentMachineType_IData));
                break;
            case MoByData:
                tv_setting_value4.setText(StringUtils.getString(R.string.CurrentMachineType_MoByData));
                break;
            default:
                break;
        }
        // Updates the runtime type and the stored one together, so the next launch restores the
        // same choice.
        Constant.CurrentMachineType = ECurrentMachineType.valueOf(spCurrentMachineType);
        SPStaticUtils.put("CurrentMachineType", spCurrentMachineType);
    }

    // 输入框框
    private void showInputDialog(String title, String content, int type) {
        inputDialog = new MaterialDialog.Builder(this)
                .title(title)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input(null, content, (dialog, input) -> {
                    // Only codes 0x01 and 0x02 update a field; any other code discards the input.
                    switch (type) {
                        case 0x01:
                            tv_setting_value1.setText(input);
                            break;
                        case 0x02:
                            tv_setting_value2.setText(input);
                            break;
                    }
                })
                .positiveText("确定")
                .negativeText("取消")
                .build();
        inputDialog.show();
    }

    @Override
    public void CheckUpdateCallback(BaseWcfEntity<UpdateEntity> wcfEntity) {
        // A null D payload gets a toast instead of a prompt, and a D whose getLast is true shows
        // nothing.
        if (wcfEntity.getD() != null) {
            if (!wcfEntity.getD().getData().getLast()) {
                // 发现新版本
                UpdateEntity versionInfo = wcfEntity.getD().getData();
                // Formats the byte count with one decimal place, so 5242880 bytes shows as about
                // 5.0MB.
                String newVersionSize = ConvertUtils.byte2FitMemorySize(versionInfo.getFileSize(), 1);
                StringBuilder updateContent = new StringBuilder();
                updateContent.append("发现新版本V").append(versionInfo.getVer()).append("\n").append(newVersionSize).append("\n");
                if (ObjectUtils.isNotEmpty(versionInfo.getUpdateContent())) {
                    updateContent.append(versionInfo.getUpdateContent()).append("\n\n");
                }
                dialogUpdate = new MaterialDialog.Builder(this)
                        .content(updateContent.toString())
                        .positiveText("更新")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            // Rebuilds from the same builder into a non-cancelable determinate
                            // dialog with a maximum of 100 and empty buttons; it is not shown here
                            // but by the first DownloadProgress call.
                            dialogUpdate = dialogUpdate.getBuilder()
                                    .negativeText("")
                                    .positiveText("")
                                    .cancelable(false)
                                    .content("正在下载...")
                                    .progress(false, 100)
                                    .build();
                            Constant.isUpdate = true;
                            // A non-empty FileOSS is used as the full download URL; otherwise
                            // FileUrl is appended to UpdateHost. Version 2.1 is saved as
                            // MA_2.1.apk.
                            if (ObjectUtils.isEmpty(versionInfo.getFileOSS())) {
                                LogCat.e(Constant.UpdateHost + versionInfo.getFileUrl());
                                mvpPresenter.DownloadApk(Constant.UpdateHost + versionInfo.getFileUrl(), "MA_" + versionInfo.getVer() + ".apk");
                            } else {
                                LogCat.e(versionInfo.getFileOSS());
                                mvpPresenter.DownloadApk(versionInfo.getFileOSS(), "MA_" + versionInfo.getVer() + ".apk");
                            }
                        }).build();
                dialogUpdate.show();
            }
        } else {
            ToastUtils.showShort("请在更新平台填写MA更新代码");
        }
    }

    @Override
    public void DownloadProgress(int p) {
        // Posts to the UI thread so the presenter may report progress from any thread; p uses the
        // 0 to 100 scale set when the dialog was rebuilt.
        runOnUiThread(() -> {
            if (dialogUpdate != null) {
                if (!dialogUpdate.isShowing()) dialogUpdate.show();
                dialogUpdate.setProgress(p);
            }
        });
    }

    @Override
    public void DownloadProgressFail(String message) {
        Constant.isUpdate = false;
        if (dialogUpdate != null) {
            dialogUpdate.setContent("下载失败：" + message);
            // Making the dialog cancelable again lets the user close it after a failure, since the
            // progress dialog has no usable buttons.
            dialogUpdate.setCancelable(true);
        }
    }

    @Override
    public void InstallApk(File file) {
        // Clearing isUpdate before installing marks the download as over.
        Constant.isUpdate = false;
        if (dialogUpdate != null) {
            dialogUpdate.dismiss();
        }
        AppUtils.installApp(file);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing both dialogs here keeps their windows from outliving the activity.
        if (inputDialog != null) {
            inputDialog.dismiss();
            inputDialog = null;
        }
        if (dialogUpdate != null) {
            dialogUpdate.dismiss();
            dialogUpdate = null;
        }
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }
}
