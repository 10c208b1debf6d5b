/*
 * Shows the signed-in user's name and a set of cards that each open a material screen or an
 * outside app. It also offers a bottom sheet to switch module, log out or quit. Switching asks the
 * presenter for the user's configurations. GetUserConfigurationsCallback then stores the returned
 * permission maps in Constant, gets the permitted modules from AppPermissions, and reports, opens
 * or offers them for picking. The exit sheet, the tip dialog and any module picker are created
 * here and released in onDestroy.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Material;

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
import cn.lorleria.ma.mvp.Presenter.CallMaterial.Material.MaterialPresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialView;
import cn.lorleria.ma.utils.AppPermissions;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.view.activity.LoginActivity;
import cn.lorleria.ma.view.custom.ActionSheetView;
import cn.lorleria.ma.view.custom.TipDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class MaterialActivity extends BaseActivity<MaterialPresenter> implements MaterialView {
    @BindView(R.id.tv_bar_username)
    TextView tv_bar_username;
    /**
     * The field name differs from the id it is bound to; clicks on this view reach onclick under
     * R.id.tv_bar_exits.
     */
    @BindView(R.id.tv_bar_exits)
    LinearLayout tv_setting_exits;
    @BindView(R.id.card_module1)
    CardView card_module1;
    @BindView(R.id.card_module2)
    CardView card_module2;
    @BindView(R.id.card_module3)
    CardView card_module3;
    @BindView(R.id.card_module4)
    CardView card_module4;
    @BindView(R.id.card_module5)
    CardView card_module5;
    @BindView(R.id.card_module6)
    CardView card_module6;
    @BindView(R.id.card_module_hlh)
    CardView card_module_hlh;


    /**
     * Stays null until a fetch returns two or more modules, which is why onDestroy checks it
     * before releasing.
     */
    private ActionSheetView<AppPermissions.Module> moduleActionSheetView;
    private ActionSheetView<String> exitSheetView;
    private TipDialog tipDialog;

    @Override
    protected MaterialPresenter createPresenter() {
        return new MaterialPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_material;
    }

    @Override
    protected void initViewAndData() {
        tv_bar_username.setText(Constant.UserInfo.RealName);
        tipDialog = new TipDialog(this);
        // Each item click passes only its position to exitSheetViewItemClick, so the order of the
        // entries from AppPermissions.getExits decides which action runs.
        exitSheetView = new ActionSheetView<>(this, (v, position, data) -> exitSheetViewItemClick(position), AppPermissions.getExits());
    }

    /**
     * All eight views share this one handler, which tells them apart by view id; a view left out
     * of this id list never reaches the switch.
     */
    @OnClick({R.id.tv_bar_exits, R.id.card_module1, R.id.card_module2, R.id.card_module3, R.id.card_module4, R.id.card_module5, R.id.card_module6, R.id.card_module_hlh})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_bar_exits:
                exitSheetView.show();
                break;
            case R.id.card_module1: {
                startActivity(new Intent(this, MaterialInActivity.class));
                break;
            }
            case R.id.card_module2: {
                startActivity(new Intent(this, MaterialOutActivity.class));
                break;
            }
            case R.id.card_module3: {
                startActivity(new Intent(this, MaterialMoveActivity.class));
                break;
            }
            case R.id.card_module4: {
                startActivity(new Intent(this, MaterialTaskActivity.class));
                break;
            }
            case R.id.card_module5: {
                startActivity(new Intent(this, MaterialBackTaskActivity.class));
                break;
            }
            case R.id.card_module6: {
                startActivity(new Intent(this, MaterialSplitActivity.class));
                break;
            }
            case R.id.card_module_hlh: {
                // The package lookup and the launch are both inside the try, so an exception from
                // either one shows the long toast instead of crashing the screen.
                try {
                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.t596837248.bje");
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showLong("该设备没有安装合理化建议");
                }
                break;
            }
        }
    }

    public void exitSheetViewItemClick(int position) {
        // Positions other than 0, 1 and 2 match no case and do nothing.
        switch (position) {
            case 0:
                // Only the request is sent here; the sheet stays open until
                // GetUserConfigurationsCallback dismisses it.
                mvpPresenter.GetUserConfigurations();
                break;
            case 1:
                // tipDialog is shared by the logout and quit choices, so each sets its own
                // callback and text just before showing, and the last one set is what runs; the
                // show listener closes the exit sheet so it is not left under the dialog.
                tipDialog.setCallback(() -> {
                    // On confirm, the static login state is cleared and every activity is finished
                    // before LoginActivity is started.
                    Constant.LogoutThreadStatus = false;
                    Constant.UserInfo.clearUserInfo();
                    ActivityUtils.finishAllActivities();
                    ActivityUtils.startActivity(LoginActivity.class);
                }).setContent("确定注销？").setOnShowListener(dialog -> exitSheetView.dismiss());
                tipDialog.show();
                break;
            case 2:
                tipDialog
                        .setCallback(() -> {
                            // Open activities are finished before the app is asked to exit.
                            ActivityUtils.finishAllActivities();
                            AppUtils.exitApp();
                        })
                        .setContent("确定退出APP？")
                        .setOnShowListener(dialog -> exitSheetView.dismiss());
                tipDialog.show();

                break;
        }
    }

    @Override
    public void GetUserConfigurationsCallback(BaseEntity<GetUserConfigurationsResponse> responseBaseEntity) {
        // The sheet is closed first, whatever number of modules comes back.
        exitSheetView.dismiss();

        // Both maps are deep-copied as Gson's LinkedTreeMap and assigned before checkPermissions,
        // which takes no arguments, is called.
        Constant.allPermissions = CloneUtils.deepClone(responseBaseEntity.getResult().getAuth().getAllPermissions(), LinkedTreeMap.class);
        Constant.grantedPermissions = CloneUtils.deepClone(responseBaseEntity.getResult().getAuth().getGrantedPermissions(), LinkedTreeMap.class);

        List<AppPermissions.Module> modules = AppPermissions.checkPermissions();

        // With 0 modules only a toast is shown. With 1 other module it opens directly. With 2 or
        // more a picker is shown.
        if (modules.size() == 0) ToastUtils.showLong("暂无权限，请联系管理员");
        else if (modules.size() == 1) {
            // In the single-module case nothing is written to preferences and no activity is
            // finished, unlike the picker path below; if the only module is this screen, just a
            // short toast appears.
            if (modules.get(0).cls == MaterialActivity.class) ToastUtils.showShort("无需切换");
            else startActivity(new Intent(this, modules.get(0).cls));
        } else {
            // The picker is built anew from each fetched module list.
            moduleActionSheetView = new ActionSheetView<>(this, (v, position, data) -> {
                if (data.cls == MaterialActivity.class) {
                    ToastUtils.showShort("无需切换");
                } else {
                    // The picked screen's simple class name, without its package, is saved in
                    // shared preferences under "AuthPath".
                    SPStaticUtils.put("AuthPath", data.cls.getSimpleName());
                    // Open activities are asked to finish so older screens are not left beneath
                    // the newly chosen module.
                    ActivityUtils.finishAllActivities();
                    startActivity(new Intent(this, data.cls));
                }
            }, modules);
            moduleActionSheetView.show();
        }

    }

    /**
     * super is not called, so Back never closes this screen directly; it shows the exit sheet, and
     * leaving goes through that sheet's choices.
     */
    @Override
    public void onBackPressed() {
        exitSheetView.show();
    }


    /**
     * super runs first, then each owned popup is released and nulled; the null checks matter
     * because the module picker may never have been built.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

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
