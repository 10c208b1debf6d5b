/*
 * Shows the user's real name and four cards, each opening its own stock-in or stock-out screen,
 * plus an exit sheet opened from the bar button or the Back key. The exit sheet offers three
 * options: switch module, log out, or quit. Switching asks the presenter for user configurations.
 * Its callback copies the permission maps into Constant, then lets AppPermissions.checkPermissions
 * decide which modules to offer. The exit sheet and tip dialog are built in initViewAndData, the
 * module sheet only when a fetch returns several modules, and onDestroy releases whichever exist.
 */
package cn.lorleria.ma.view.activity.WorkProgress;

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
import cn.lorleria.ma.mvp.Presenter.WorkProgress.WorkProgressPresenter;
import cn.lorleria.ma.mvp.view.WorkProgress.WorkProgressView;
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

public class WorkProgressActivity extends BaseActivity<WorkProgressPresenter> implements WorkProgressView {
    @BindView(R.id.st_card_module1)
    CardView st_card_module1;
    @BindView(R.id.st_card_module2)
    CardView st_card_module2;
    @BindView(R.id.cs_card_module1)
    CardView cs_card_module1;
    @BindView(R.id.cs_card_module2)
    CardView cs_card_module2;
    @BindView(R.id.tv_bar_username)
    TextView tv_bar_username;
    @BindView(R.id.tv_bar_exits)
    LinearLayout tv_setting_exits;


    /**
     * Stays null until a configuration fetch returns two or more modules, so onDestroy must check
     * it before destroying.
     */
    private ActionSheetView<AppPermissions.Module> moduleActionSheetView;
    private TipDialog tipDialog;
    /**
     * Its item positions come from AppPermissions.getExits, and exitSheetViewItemClick maps
     * positions 0, 1 and 2 to switch, logout and quit, so the two orders must match.
     */
    private ActionSheetView<String> exitSheetView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_workprogress;
    }

    @Override
    protected WorkProgressPresenter createPresenter() {
        return new WorkProgressPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        // The name is read once here, so a later change to Constant.UserInfo shows only when the
        // screen is created again.
        tv_bar_username.setText(Constant.UserInfo.RealName);
        tipDialog = new TipDialog(this);
        // The listener discards the clicked view and item and passes only the position on.
        exitSheetView = new ActionSheetView<>(this, (view1, i, s) -> exitSheetViewItemClick(i), AppPermissions.getExits());

    }

    @OnClick({R.id.st_card_module1, R.id.st_card_module2, R.id.cs_card_module1, R.id.cs_card_module2, R.id.tv_bar_exits})
    public void onclick(View view) {
        // Each card opens a new screen on top of this one without finishing it, so Back from those
        // screens returns here.
        switch (view.getId()) {
            //入库
            case R.id.st_card_module1:
                startActivity(new Intent(WorkProgressActivity.this, WorkProgressInSTActivity.class));
                break;
            //出库
            case R.id.st_card_module2:
                startActivity(new Intent(WorkProgressActivity.this, WorkProgressOutSTActivity.class));
                break;
            //入库
            case R.id.cs_card_module1:
                startActivity(new Intent(WorkProgressActivity.this, WorkProgressInCSActivity.class));
                break;
            //出库
            case R.id.cs_card_module2:
                startActivity(new Intent(WorkProgressActivity.this, WorkProgressOutCSActivity.class));
                break;
            case R.id.tv_bar_exits:
                exitSheetView.show();
                break;
        }
    }

    /**
     * Positions other than 0, 1 and 2 fall through the switch and do nothing.
     */
    public void exitSheetViewItemClick(int position) {
        switch (position) {
            //应用切换
            case 0:
                // The sheet stays open until the result arrives in GetUserConfigurationsCallback,
                // which dismisses it.
                mvpPresenter.GetUserConfigurations();
                break;
            //注销当前用户
            case 1:
                // Logout and quit share one dialog, so its callback and text are set again before
                // every show; the exit sheet closes as soon as the dialog appears.
                tipDialog.setCallback(() -> {
                    // Static user state is cleared before all activities finish, so the login
                    // screen starts with no user info left in Constant.
                    Constant.LogoutThreadStatus = false;
                    Constant.UserInfo.clearUserInfo();
                    ActivityUtils.finishAllActivities();
                    ActivityUtils.startActivity(LoginActivity.class);
                }).setContent("确定注销？").setOnShowListener(dialog -> exitSheetView.dismiss());
                tipDialog.show();
                break;
            //退出应用
            case 2:
                // All activities finish first, then the process is told to exit.
                tipDialog.setCallback(() -> {
                    ActivityUtils.finishAllActivities();
                    AppUtils.exitApp();
                }).setContent("确定退出APP？").setOnShowListener(dialog -> exitSheetView.dismiss());
                tipDialog.show();
                break;
        }
    }

    @Override
    public void GetUserConfigurationsCallback(BaseEntity<GetUserConfigurationsResponse> responseBaseEntity) {
        exitSheetView.dismiss();
        // Deep copies into LinkedTreeMap keep the global permission maps from sharing objects with
        // the response; both must be set before checkPermissions reads them on the next line.
        Constant.allPermissions = CloneUtils.deepClone(responseBaseEntity.getResult().getAuth().getAllPermissions(), LinkedTreeMap.class);
        Constant.grantedPermissions = CloneUtils.deepClone(responseBaseEntity.getResult().getAuth().getGrantedPermissions(), LinkedTreeMap.class);
        List<AppPermissions.Module> authModules = AppPermissions.checkPermissions();
        // With no module there is only a toast. With exactly one other, it opens directly and
        // this screen stays. With several, the user picks from a sheet.
        if (authModules.size() == 0) {
            ToastUtils.showLong("暂无权限，请联系管理员");
        } else if (authModules.size() == 1) {
            AppPermissions.Module module = authModules.get(0);
            // Classes are compared by identity, so if the only permitted module is this screen,
            // nothing new opens.
            if (module.cls == WorkProgressActivity.class) ToastUtils.showShort("无需切换");
            else startActivity(new Intent(WorkProgressActivity.this, module.cls));
        } else {
            // The sheet is built anew from each fetched module list.
            moduleActionSheetView = new ActionSheetView<>(this, (view, i, module) -> {
                if (module.cls == WorkProgressActivity.class) {
                    ToastUtils.showShort("无需切换");
                } else {
                    // Only this several-module path stores the chosen module's simple class name
                    // under "AuthPath"; the single-module path above stores nothing.
                    SPStaticUtils.put("AuthPath", module.cls.getSimpleName());
                    // Every open activity, this one included, is finished before the chosen module
                    // starts, so Back from it will not return here.
                    ActivityUtils.finishAllActivities();
                    startActivity(new Intent(WorkProgressActivity.this, module.cls));
                }
            }, authModules);
            moduleActionSheetView.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen directly: super.onBackPressed is not called, so leaving
        // goes through the exit sheet's options.
        exitSheetView.show();
    }

    @Override
    protected void onDestroy() {
        // Each field is checked for null because the module sheet may never have been built;
        // nulling them drops the references to this activity.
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
