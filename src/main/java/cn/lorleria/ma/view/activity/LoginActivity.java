/*
 * Login screen that restores the saved tenant and user name, validates the tenant, and signs in by
 * password or NFC card through `LoginPresenter`. Presenter callbacks drive the flow. A tenant
 * check that succeeds stores `TenantID` and asks for configurations. A successful login stores the
 * user, sets `isAfterLoginGetUserConfigurations`, and requests `GetAll` and configurations, whose
 * callback then routes to the permitted module. At startup the screen also asks the user to pick a
 * scanner type if none is saved. It then checks for updates and drives the download dialog, and it
 * uploads crash files after a password login.
 */
package cn.lorleria.ma.view.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.Authenticate.AuthenticateResponse;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.BaseWcfEntity;
import cn.lorleria.ma.entity.GetAll.GetAllResponse;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.entity.IsTenantAvailable.IsTenantAvailableResponse;
import cn.lorleria.ma.entity.IsTenantAvailable.TenantAvailableState;
import cn.lorleria.ma.entity.UpdateEntity;
import cn.lorleria.ma.entity.UploadEntity;
import cn.lorleria.ma.mvp.Presenter.LoginPresenter;
import cn.lorleria.ma.mvp.view.LoginView;
import cn.lorleria.ma.utils.AppPermissions;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.DeleteLogThread;
import cn.lorleria.ma.utils.DicUtil;
import cn.lorleria.ma.utils.ECurrentMachineType;
import cn.lorleria.ma.utils.LogCat;
import cn.lorleria.ma.utils.Logout.LogoutThread;
import cn.lorleria.ma.utils.NFCUtils;
import cn.lorleria.ma.view.custom.ActionSheetView;
import cn.lorleria.ma.view.custom.ActionSheetViewCallback;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.io.File;
import java.math.BigInteger;
import java.util.List;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView, ActionSheetViewCallback<AppPermissions.Module> {
    @BindView(R.id.tv_copyright)
    TextView tv_copyright; //版权
    @BindView(R.id.et_tenant)
    EditText et_tenant; //企业
    @BindView(R.id.et_username)
    EditText et_username; //用户名
    @BindView(R.id.et_password)
    EditText et_password; //密码
    @BindView(R.id.btn_login)
    TextView btn_login; //登陆按钮
    @BindView(R.id.iv_icon_mima_see)
    ImageView iv_icon_mima_see;//小眼睛
    @BindView(R.id.iv_setting)
    ImageView iv_setting;//设置

    private ActionSheetView<?> sheetView;
    /**
     * Only when this flag is true does the configuration callback route into a module. A tenant
     * check leaves it false, and a focus change on the tenant field resets it.
     */
    private boolean isAfterLoginGetUserConfigurations = false;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewAndData() {
        try{
            // A log-cleanup thread is started each time the screen is set up, and a failure to
            // start it is only logged.
            new DeleteLogThread().start();
        }catch (Exception e){
            LogCat.eException(e);
        }

        tv_copyright.setText(StringUtils.getString(R.string.string_copyright, AppUtils.getAppVersionName()));

        //TenantName
        String tenantName = SPStaticUtils.getString("TenantName");
        // The saved tenant is checked again right away, so `TenantID` is set by the callback
        // before any card login.
        if(ObjectUtils.isNotEmpty(tenantName)){
            Constant.UserInfo.TenantName = tenantName;
            et_tenant.setText(Constant.UserInfo.TenantName);
            //查询租户
            mvpPresenter.IsTenantAvailable(Constant.UserInfo.TenantName);
        }

        //UserName
        String userName = SPStaticUtils.getString("UserName");
        if(ObjectUtils.isNotEmpty(userName)){
            et_username.setText(userName);
        }

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if(nfcAdapter != null){
            if(nfcAdapter.isEnabled()){
                // `SINGLE_TOP` sends tag intents to `onNewIntent` of this instance instead of
                // creating a new screen. The pending intent exists only when NFC was enabled at
                // setup.
                pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            }else{
                ToastUtils.showLong("刷卡登录请打开设备NFC功能");
            }
        }

        //当前机型
        spCurrentMachineType = SPStaticUtils.getString("CurrentMachineType");
        // On first run, UROVo is preselected. `Constant.CurrentMachineType` is set only when the
        // user picks an item. The regex removes brackets, quotes and whitespace, so text like
        // "[MoByData, IData, UROVo]" splits into the enum names.
        if(ObjectUtils.isEmpty(spCurrentMachineType)){
            spCurrentMachineType = ECurrentMachineType.UROVo.name();
            new MaterialDialog.Builder(this)
                    .title("请选择当前设备，开启扫码：")
                    .items(ArrayUtils.toString(ECurrentMachineType.values()).replaceAll("[\\[\"\\]\\s*]","").split(","))
                    .itemsCallbackSingleChoice(ECurrentMachineType.valueOf(spCurrentMachineType).ordinal(), (dialog, itemView, which, text) -> {
                        spCurrentMachineType = text.toString();
                        setSpCurrentMachineType();
                        return false;
                    })
                    .build()
                    .show();
        }else{
            setSpCurrentMachineType();
        }

        //检查更新
        mvpPresenter.CheckUpdate();
    }

    private String spCurrentMachineType;
    private void setSpCurrentMachineType(){
        // `valueOf` throws `IllegalArgumentException` if the saved text is not an enum name.
        // Otherwise the choice is stored in memory and in preferences under the same key read
        // above.
        Constant.CurrentMachineType = ECurrentMachineType.valueOf(spCurrentMachineType);
        SPStaticUtils.put("CurrentMachineType", spCurrentMachineType);
    }

    /****************************************************************
     * NFC
     ****************************************************************/
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogCat.e(getClass().getName() + ".onNewIntent->" + intent.getAction());
        if(NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction()) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())){
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            if(tag != null) {
                // A card login needs a verified tenant. `TenantID` stays 0 until
                // `IsTenantAvailableCallback` reports the tenant as available.
                if(Constant.UserInfo.TenantID == 0){
                    ToastUtils.showLong("请验证企业");
                    return;
                }

                String hexString = NFCUtils.bytesToHexString(tag.getId());
                LogCat.e("hexString 1->" + hexString) ;
                //将十六进制字符串中每两个字节交换位置后得到新的字符串
                hexString = NFCUtils.reverseTwo(hexString) ;
                LogCat.e("hexString 2->" + hexString) ;
                //将16进制字符串转为10进制字符串
                BigInteger bigInteger = new BigInteger(hexString, 16);
                String cardID = bigInteger.toString(10);
                LogCat.e("CardID->" + cardID) ;
                mvpPresenter.RFIDAuthenticate(cardID);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogCat.e(getClass().getName() + ".onResume");
        // Foreground dispatch runs only while this screen is resumed, and `onPause` turns it off
        // again. It is skipped when NFC was off at setup, because no pending intent was created
        // then.
        if(nfcAdapter != null && pendingIntent != null)
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogCat.e(getClass().getName() + ".onPause");
        if(nfcAdapter != null)
            nfcAdapter.disableForegroundDispatch(this);
    }

    /****************************************************************
     * Click
     ****************************************************************/

    private void login(){
        // Both fields are trimmed, so spaces at either end of the password are dropped. The empty
        // third argument is passed on unchanged.
        String username = et_username.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        if(ObjectUtils.isEmpty(username)){
            ToastUtils.showShort("用户名不能为空");
            return;
        }
        if(ObjectUtils.isEmpty(password)){
            ToastUtils.showShort("密码不能为空");
            return;
        }
        mvpPresenter.Authenticate(username,password,"");
    }

    @OnClick({R.id.btn_login, R.id.iv_icon_mima_see, R.id.iv_setting})
    public void onclick(View v){
        switch (v.getId()){
            case R.id.iv_icon_mima_see:{
                //密码显示与隐藏
                if (et_password.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {//隐藏密码
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_icon_mima_see.setImageBitmap(ImageUtils.getBitmap(R.mipmap.icon_login_mima1));
                } else {//显示密码
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_icon_mima_see.setImageBitmap(ImageUtils.getBitmap(R.mipmap.icon_login_mima2));
                }
                // Moves the cursor to the end of the text after the input type changes.
                et_password.setSelection(et_password.getText().toString().length());
                break;
            }
            case R.id.btn_login:{
                login();
                break;
            }
            case R.id.iv_setting:{
                startActivity(new Intent(this, SettingActivity.class));
                break;
            }
        }
    }

    @OnFocusChange({R.id.et_tenant})
    public void onFocus(View v, boolean hasFocus){
        //重置
        isAfterLoginGetUserConfigurations = false;

        // The tenant is checked only when focus leaves the field with non-blank text. The flag is
        // reset on both gaining and losing focus.
        if(!hasFocus){
            //失去焦点后查询租户
            if(et_tenant.getText().toString().trim().length() != 0){
                mvpPresenter.IsTenantAvailable(et_tenant.getText().toString().trim());
            }
        }
    }

    @OnEditorAction({R.id.et_password}) //软键盘完成
    public void onEditorAction(TextView v1, int actionId, KeyEvent event){
        if(actionId == EditorInfo.IME_ACTION_DONE) //跟xml对应
            login();
    }

    /****************************************************************
     * ActionSheetViewCallback
     ****************************************************************/

    @Override
    public void ItemClick(View view, int position, AppPermissions.Module item) {
        // A module picked from the sheet repeats the single-module steps: start the logout
        // countdown, save the user fields and the module's simple class name, open the module, and
        // close this screen.
        new LogoutThread(this).startListener();
        //记录登录信息
        SPStaticUtils.put("UserName", Constant.UserInfo.UserName);
        SPStaticUtils.put("UserID", Constant.UserInfo.UserID);
        SPStaticUtils.put("AccessToken", Constant.UserInfo.AccessToken);
        SPStaticUtils.put("RealName", Constant.UserInfo.RealName);
        SPStaticUtils.put("AuthPath", item.cls.getSimpleName());
        startActivity(new Intent(LoginActivity.this, item.cls));
        finish();
    }

    /***************************************************************
     * LoginView
     ***************************************************************/

    @Override
    public void GetUserConfigurationsCallback(BaseEntity<GetUserConfigurationsResponse> e) {
        //保存权限信息
        Constant.allPermissions = CloneUtils.deepClone(e.getResult().getAuth().getAllPermissions(), LinkedTreeMap.class);
        Constant.grantedPermissions = CloneUtils.deepClone(e.getResult().getAuth().getGrantedPermissions(), LinkedTreeMap.class);

        if(isAfterLoginGetUserConfigurations){
            //检查可用模块
            List<AppPermissions.Module> modules = AppPermissions.checkPermissions();
            // With zero modules the user stays here with a toast. With one module the screen opens
            // it directly. With more, it shows a sheet whose selection goes to `ItemClick`.
            if (modules.size() == 0){
                ToastUtils.showLong("暂无权限，请联系管理员");
            }else if(modules.size() == 1){
                //启动自动登出计时线程
                new LogoutThread(this).startListener();

                //记录登录信息
                SPStaticUtils.put("UserName", Constant.UserInfo.UserName);
                SPStaticUtils.put("UserID", Constant.UserInfo.UserID);
                SPStaticUtils.put("AccessToken", Constant.UserInfo.AccessToken);
                SPStaticUtils.put("RealName", Constant.UserInfo.RealName);
                SPStaticUtils.put("AuthPath", modules.get(0).cls.getSimpleName());

                startActivity(new Intent(LoginActivity.this, modules.get(0).cls));
                finish();
            }else{
                sheetView = new ActionSheetView<AppPermissions.Module>(this, this, modules);
                sheetView.show();
            }
        }
    }

    @Override
    public void IsTenantAvailableCallback(BaseEntity<IsTenantAvailableResponse> entity, String tenancyName) {
        // States other than these three cases produce no action.
        switch (entity.getResult().getState()){
            case TenantAvailableState.NotFound:{
                ToastUtils.showShort("租户不存在");
                break;
            }
            case TenantAvailableState.InActive:{
                ToastUtils.showShort("租户未激活");
                break;
            }
            case TenantAvailableState.Available:{
                Constant.UserInfo.TenantID = entity.getResult().getTenantId();
                Constant.UserInfo.TenantName = tenancyName;
                SPStaticUtils.put("TenantName", tenancyName);
                SPStaticUtils.put("TenantID", Constant.UserInfo.TenantID);

                // Any earlier token is cleared before configurations are requested for the newly
                // chosen tenant.
                Constant.UserInfo.AccessToken = "";
                mvpPresenter.GetUserConfigurations();
                break;
            }
        }
    }

    @Override
    public void IsTenantAvailableFailCallback(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void AuthenticateCallback(BaseEntity<AuthenticateResponse> entity) {
        showLoading("登录成功");

        Constant.UserInfo.AccessToken = entity.getResult().getAccessToken();
        Constant.UserInfo.RealName = entity.getResult().getRealName();
        Constant.UserInfo.UserID = entity.getResult().getUserId();
        Constant.UserInfo.UserName = entity.getResult().getUserName();

        // The flag is set before the requests so that the configuration response routes into a
        // module. `GetAll` fills the `DicUtil` dictionary through `GetAllCallback`.
        isAfterLoginGetUserConfigurations = true;
        mvpPresenter.GetAll();
        mvpPresenter.GetUserConfigurations();

        try{
            //上传日志
            List<File> files = FileUtils.listFilesInDir(Constant.CrashFilePath);
            if(files.size() > 0){
                mvpPresenter.UploadCrashFile(files);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void AuthenticateFailCallback(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void RFIDAuthenticateCallback(BaseEntity<AuthenticateResponse> entity) {
        showLoading("登录成功");

        Constant.UserInfo.AccessToken = entity.getResult().getAccessToken();
        Constant.UserInfo.RealName = entity.getResult().getRealName();
        Constant.UserInfo.UserID = entity.getResult().getUserId();
        Constant.UserInfo.UserName = entity.getResult().getUserName();

        isAfterLoginGetUserConfigurations = true;
        mvpPresenter.GetAll();
        mvpPresenter.GetUserConfigurations();
    }

    @Override
    public void GetAllCallback(BaseEntity<List<GetAllResponse>> entity) {
        DicUtil.getInstance().dic = entity.getResult();
    }

    @Override
    public void CheckUpdateCallback(BaseWcfEntity<UpdateEntity> e) {
        // A missing payload stops the check with a toast. The dialog below appears only when
        // `getLast()` is false.
        if(e.getD() == null){
            ToastUtils.showShort("请在更新平台填写MA更新代码");
            return;
        }

        if(e.getD().getData().getLast()){
            return;
        }
        UpdateEntity updateEntity = e.getD().getData();
        StringBuilder content = new StringBuilder();
        content.append("发现新版本V")
               .append(updateEntity.getVer())
               .append("\n")
               .append(ConvertUtils.byte2FitMemorySize(updateEntity.getFileSize(),1))
               .append("\n");
        if(ObjectUtils.isNotEmpty(updateEntity.getUpdateContent())){
            content.append(updateEntity.getUpdateContent()).append("\n\n");
        }
        content.append("是否更新？");
        dialogUpdate = new MaterialDialog.Builder(this)
                .content(content.toString())
                .positiveText("更新")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // Tapping Update rebuilds the dialog from its own builder as a non-cancelable
                    // progress dialog from 0 to 100. The first `DownloadProgress` call shows it.
                    dialogUpdate = dialogUpdate.getBuilder().negativeText("")
                            .positiveText("")
                            .cancelable(false)
                            .content("正在下载...")
                            .progress(false, 100)
                            .build();

                    Constant.isUpdate = true;
                    // The OSS address is used when present, otherwise `UpdateHost` plus the
                    // relative URL. The file is named from the version, for example "MA_2.1.apk"
                    // for version 2.1.
                    if(ObjectUtils.isEmpty(updateEntity.getFileOSS())){
                        LogCat.e(Constant.UpdateHost + updateEntity.getFileUrl());
                        mvpPresenter.DownloadApk(Constant.UpdateHost + updateEntity.getFileUrl(), "MA_" + updateEntity.getVer() + ".apk");
                    }else{
                        LogCat.e(updateEntity.getFileOSS());
                        mvpPresenter.DownloadApk(updateEntity.getFileOSS(), "MA_" + updateEntity.getVer() + ".apk");
                    }
                }).build();
        dialogUpdate.show();
    }

    private MaterialDialog dialogUpdate;
    @Override
    public void DownloadProgress(int progress) {
        // `runOnUiThread` lets progress be reported from any thread. The dialog is shown again if
        // it was hidden.
        runOnUiThread(() -> {
            if(dialogUpdate != null){
                if(!dialogUpdate.isShowing())
                    dialogUpdate.show();

                dialogUpdate.setProgress(progress);
            }
        });
    }

    @Override
    public void DownloadProgressFail(String msg) {
        // The update flag is cleared, and the dialog shows the error and becomes cancelable so the
        // user can close it.
        Constant.isUpdate = false;
        if(dialogUpdate != null){
            dialogUpdate.setContent("下载失败：" + msg);
            dialogUpdate.setCancelable(true);
        }
    }

    @Override
    public void InstallApk(File apk) {
        // The update flag is cleared and the dialog dismissed before the installer is launched for
        // the downloaded file.
        Constant.isUpdate = false;
        if(dialogUpdate != null)
            dialogUpdate.dismiss();
        AppUtils.installApp(apk);
    }

    @Override
    public void UploadCrashFileCallback(BaseEntity<UploadEntity> e, File f) {
        try {
            // A delete error is only printed, so a file that fails to delete remains and is
            // uploaded again after a later password login.
            FileUtils.delete(f);
        }catch (Exception e1){
            e1.printStackTrace();
        }
    }

    /***************************************************************
     * BaseActivity
     ***************************************************************/

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The sheet and update dialog are released here. `dialogUpdate` is nulled so later
        // progress callbacks do nothing.
        if(sheetView != null)
            sheetView.destroy();

        if(dialogUpdate != null){
            dialogUpdate.dismiss();
            dialogUpdate = null;
        }
    }
}
