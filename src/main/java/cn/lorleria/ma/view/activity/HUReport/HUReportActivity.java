/*
 * Serves as the home screen for one module. It shows the signed-in user's real name and opens one
 * of four report or query screens from its cards. The exit bar and the back key both show a
 * three-item action sheet. Item 0 asks the presenter for the user's configuration. The reply
 * arrives in GetUserConfigurationsCallback, which stores the permission maps in shared static
 * fields and then stays here, opens the one allowed module, or offers a chooser. Items 1 and 2
 * reuse one confirmation dialog for logout and app exit, and onDestroy releases both sheets and
 * the dialog.
 */
package cn.lorleria.ma.view.activity.HUReport;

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
import cn.lorleria.ma.mvp.Presenter.HUReport.HUReportPresenter;
import cn.lorleria.ma.mvp.view.HUReport.HUReportView;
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

public class HUReportActivity extends BaseActivity<HUReportPresenter> implements HUReportView {

    @BindView(R.id.cs_card_module1)
    CardView cs_card_module1;
    @BindView(R.id.cs_card_module2)
    CardView cs_card_module2;
    @BindView(R.id.st_card_module1)
    CardView st_card_module1;
    @BindView(R.id.st_card_module2)
    CardView st_card_module2;

    @BindView(R.id.tv_bar_username)
    TextView tv_bar_username;

    @BindView(R.id.tv_bar_exits)
    LinearLayout tv_setting_exits;

    private TipDialog tipDialog;
    private ActionSheetView<String> exitSheetView;
    private ActionSheetView<AppPermissions.Module> moduleActionSheetView;



    /**
     * The exit sheet is built once here and shown again by both the bar button and onBackPressed.
     * Its click handler passes only the position on.
     */
    @Override
    protected void initViewAndData() {

        tv_bar_username.setText(Constant.UserInfo.RealName);

        // 创建注销退出对话框
        tipDialog = new TipDialog(this);

        // 创建注销退出列表
        exitSheetView = new ActionSheetView<>(this, (view, position, item) -> exitSheetViewItemClick(position), AppPermissions.getExits());
    }

    @OnClick({R.id.st_card_module1, R.id.st_card_module2, R.id.cs_card_module1, R.id.cs_card_module2, R.id.tv_bar_exits})
    public void onclick(View view) {
        // Each card opens its own screen on top of this one without finishing it.
        switch (view.getId()){
            case R.id.cs_card_module1:
                startActivity(new Intent(HUReportActivity.this, HUReportReportCSActivity.class));
                break;
            case R.id.cs_card_module2:
                startActivity(new Intent(HUReportActivity.this, HUReportQueryCSActivity.class));
                break;
            case R.id.st_card_module1:
                startActivity(new Intent(HUReportActivity.this, HUReportReportSTActivity.class));
                break;
            case R.id.st_card_module2:
                startActivity(new Intent(HUReportActivity.this, HUReportQuerySTActivity.class));
                break;
            case R.id.tv_bar_exits:
                exitSheetView.show();
                break;
        }
    }

    /**
     * 注销列表列表点击事件
     *
     * @param position 点击位置
     */
    public void exitSheetViewItemClick(int position) {
        // Positions follow the order of the list from AppPermissions.getExits(). Position 0
        // reloads the configuration to switch module, 1 logs out and 2 quits the app. Any other
        // position does nothing.
        switch (position) {
            case 0:
                mvpPresenter.GetUserConfigurations();
                break;
            case 1:
                // One dialog serves both confirmations, so each case sets its callback and text
                // again before showing it. The show listener dismisses the exit sheet once the
                // dialog appears.
                tipDialog.setCallback(() -> {
                    // Logout clears the flag and the stored user info first. It then finishes
                    // every activity and opens the login screen, so no screen from the old session
                    // stays on the stack.
                    Constant.LogoutThreadStatus = false;
                    Constant.UserInfo.clearUserInfo();
                    ActivityUtils.finishAllActivities();
                    ActivityUtils.startActivity(LoginActivity.class);

                }).setContent("确定注销？")
                        .setOnShowListener(dialog -> exitSheetView.dismiss());
                tipDialog.show();
                break;
            case 2:
                tipDialog.setCallback(() -> {
                    ActivityUtils.finishAllActivities();
                    AppUtils.exitApp();

                }).setContent("确定退出APP？")
                        .setOnShowListener(dialog -> exitSheetView.dismiss());
                tipDialog.show();
                break;
        }
    }

    @Override
    public void GetUserConfigurationsCallback(BaseEntity<GetUserConfigurationsResponse> entity) {
        // The exit sheet is closed as soon as the reply arrives, before any toast, screen or
        // chooser is shown.
        exitSheetView.dismiss();
        // Both permission maps are deep-copied into the shared Constant fields before
        // checkPermissions is called, so the module list is computed after they are replaced.
        Constant.allPermissions = CloneUtils.deepClone(entity.getResult().getAuth().getAllPermissions(), LinkedTreeMap.class);
        Constant.grantedPermissions = CloneUtils.deepClone(entity.getResult().getAuth().getGrantedPermissions(), LinkedTreeMap.class);
        List<AppPermissions.Module> modules = AppPermissions.checkPermissions();
        // No module shows a toast only. One other module opens directly without a chooser. Several
        // modules show a chooser.
        if (modules.size() == 0) {
            ToastUtils.showLong("暂无权限，请联系管理员");
        } else if (modules.size() == 1) {
            if (modules.get(0).cls == HUReportActivity.class) ToastUtils.showShort("无需切换");
            else startActivity(new Intent(this, modules.get(0).cls));
        } else {
            //动态生成组件切换列表
            // The chooser is built anew from each fetched list.
            moduleActionSheetView = new ActionSheetView<>(this, (view, position, item) -> {
                if (item.cls == HUReportActivity.class) {
                    ToastUtils.showShort("无需切换");
                } else {
                    //记录activity
                    SPStaticUtils.put("AuthPath", item.cls.getSimpleName());
                    ActivityUtils.finishAllActivities();
                    startActivity(new Intent(this, item.cls));
                }
            }, modules);
            moduleActionSheetView.show();
        }
    }

    /**
     * Instead of finishing the screen, back opens the exit sheet.
     */
    @Override
    public void onBackPressed() {
        exitSheetView.show();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hu;
    }

    /**
     * Each reference is released and nulled after the base teardown. The module sheet stays null
     * if no chooser was ever built, hence the checks.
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

    @Override
    protected HUReportPresenter createPresenter() {
        return new HUReportPresenter(this);
    }
}
