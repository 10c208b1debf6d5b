/*
 * Home screen of the maintenance module. It shows the signed-in user's name, opens module screens
 * from cards, can launch another installed app, and offers an exit menu. In that menu, "switch
 * module" fetches user configurations through the presenter, and the callback stores the
 * permissions in Constant and asks AppPermissions for the allowed modules. Logout and quit both go
 * through a shared confirmation dialog. The back key opens the exit menu instead of closing the
 * screen, and onDestroy() releases the sheets and the dialog.
 */
package cn.lorleria.ma.view.activity.Maintenance;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.mvp.Presenter.Maintenance.MaintenancePresenter;
import cn.lorleria.ma.mvp.view.Maintenance.MaintenanceView;
import cn.lorleria.ma.utils.AppPermissions;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.view.activity.LoginActivity;
import cn.lorleria.ma.view.activity.Maintenance.M_Machine.M_MachineActivity;
import cn.lorleria.ma.view.custom.ActionSheetView;
import cn.lorleria.ma.view.custom.TipDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class MaintenanceActivity extends BaseActivity<MaintenancePresenter> implements MaintenanceView {

    @BindView(R.id.tv_bar_exits)
    LinearLayout tv_setting_exits;
    @BindView(R.id.tv_bar_username)
    TextView tv_bar_username;

    @BindView(R.id.card_module1)
    CardView card_module1;
    @BindView(R.id.card_module2)
    CardView card_module2;
    @BindView(R.id.card_module3)
    CardView card_module3;
    @BindView(R.id.card_module4)
    CardView card_module4;
    @BindView(R.id.card_module_hlh)
    CardView card_module_hlh;

    /**
     * Built only in GetUserConfigurationsCallback, and only when more than one module is allowed.
     * It stays null otherwise.
     */
    private ActionSheetView<AppPermissions.Module> moduleActionSheetView;
    private ActionSheetView<String> exitSheetView;

    private TipDialog tipDialog;

    @Override
    protected MaintenancePresenter createPresenter() {
        return new MaintenancePresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_maintenance;
    }

    @Override
    protected void initViewAndData() {
        tv_bar_username.setText(Constant.UserInfo.RealName);
        tipDialog = new TipDialog(this);
        // The exit sheet is built once, with its items taken from AppPermissions.getExits(). The
        // tapped position is passed on to exitSheetViewItemClick().
        exitSheetView = new ActionSheetView<>(this, (view, position, item) -> exitSheetViewItemClick(position), AppPermissions.getExits());
    }


    @OnClick({R.id.card_module1, R.id.card_module2, R.id.card_module3, R.id.card_module4, R.id.card_module_hlh, R.id.tv_bar_exits})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.card_module1:
                startActivity(new Intent(this, M_MachineActivity.class));
                break;
            case R.id.card_module2:
                break;
            case R.id.card_module3:
                startActivity(new Intent(this, M_SparePartsInActivity.class));
                break;
            case R.id.card_module4:
                startActivity(new Intent(this, M_SparePartsOutActivity.class));
                break;
            case R.id.card_module_hlh:
                try {
                    // getLaunchIntentForPackage returns null when the app is not installed.
                    // Starting a null intent throws, and the catch turns that into the toast.
                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.t596837248.bje");
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showLong("该设备没有安装合理化建议");
                }
                break;
            case R.id.tv_bar_exits:
                exitSheetView.show();
                break;
        }
    }

    //退出菜单选项：0 切换模块，1 注销，2 退出APP
    public void exitSheetViewItemClick(int position) {
        switch (position) {
            case 0:
                mvpPresenter.GetUserConfigurations();
                break;
            case 1:
                // The callback runs only when the user confirms. The show listener closes the exit
                // sheet as soon as the dialog appears.
                tipDialog.setCallback(() -> {
                    Constant.LogoutThreadStatus = false;
                    Constant.UserInfo.clearUserInfo();
                    // All activities are finished before the login screen starts, so back cannot
                    // return to the signed-in screens.
                    ActivityUtils.finishAllActivities();
                    ActivityUtils.startActivity(LoginActivity.class);
                }).setContent("确定注销？").setOnShowListener((dialog) -> {
                            exitSheetView.dismiss();
                        }
                );
                // One dialog instance serves both logout and quit. Each case replaces its callback
                // and text before showing it.
                tipDialog.show();
                break;
            case 2:
                tipDialog.setCallback(() -> {
                    ActivityUtils.finishAllActivities();
                    AppUtils.exitApp();
                }).setContent("确定退出APP？").setOnShowListener((dialog) -> {
                            exitSheetView.dismiss();
                        }
                );
                tipDialog.show();
                break;
        }
    }

    @Override
    public void GetUserConfigurationsCallback(BaseEntity<GetUserConfigurationsResponse> responseBaseEntity) {
        exitSheetView.dismiss();

        // Deep copies of both permission maps are stored in Constant before the module list is
        // built.
        Constant.allPermissions = CloneUtils.deepClone(responseBaseEntity.getResult().getAuth().getAllPermissions(), LinkedTreeMap.class);
        Constant.grantedPermissions = CloneUtils.deepClone(responseBaseEntity.getResult().getAuth().getGrantedPermissions(), LinkedTreeMap.class);

        List<AppPermissions.Module> list = AppPermissions.checkPermissions();
        // With no modules, only a toast is shown. With one other module, it opens directly. With
        // several, the user chooses.
        if (list.size() == 0) {
            ToastUtils.showLong("暂无权限，请联系管理员");
        } else if (list.size() == 1) {
            // When the only allowed module is this screen, nothing is opened and a toast says
            // there is no need to switch.
            if (list.get(0).cls == MaintenanceActivity.class) ToastUtils.showShort("无需切换");
            else startActivity(new Intent(MaintenanceActivity.this, list.get(0).cls));
        } else {
            // The sheet is built anew from each fetched module list.
            moduleActionSheetView = new ActionSheetView<>(MaintenanceActivity.this, (view, position, item) -> {
                if (item.cls == MaintenanceActivity.class) {
                    ToastUtils.showShort("无需切换");
                } else {
                    // The chosen module's simple class name is saved under "AuthPath". All
                    // activities are then finished and the chosen module is started.
                    SPStaticUtils.put("AuthPath", item.cls.getSimpleName());
                    ActivityUtils.finishAllActivities();
                    startActivity(new Intent(this, item.cls));
                }
            }, list);
            moduleActionSheetView.show();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes this screen and only opens the exit
        // menu.
        exitSheetView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each sheet and the dialog is released only if it was created, and the field is then set
        // to null.
        if (moduleActionSheetView != null) {
            moduleActionSheetView.destroy();
            moduleActionSheetView = null;
        }
        if (exitSheetView != null) {
            exitSheetView.destroy();
            exitSheetView = null;
        }
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }
}
