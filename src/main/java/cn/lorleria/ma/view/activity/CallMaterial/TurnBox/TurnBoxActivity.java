/*
 * Home screen of the turnover-box module. It shows the user's name, opens the inbound and outbound
 * screens, launches a separate app by package name, and offers an exit menu. From that menu the
 * user can reload permissions through the presenter. GetUserConfigurationsCallback then stores
 * them in the shared Constant fields, builds the list of allowed modules, and either opens one or
 * shows a chooser. The same menu also logs out or quits the app after a confirmation in one shared
 * TipDialog.
 */
package cn.lorleria.ma.view.activity.CallMaterial.TurnBox;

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
import cn.lorleria.ma.mvp.Presenter.CallMaterial.TurnBox.TurnBoxPresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.TurnBox.TurnBoxView;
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

public class TurnBoxActivity extends BaseActivity<TurnBoxPresenter> implements TurnBoxView {

    @BindView(R.id.tv_bar_username)
    TextView tv_bar_username;
    @BindView(R.id.tv_bar_exits)
    LinearLayout tv_setting_exits;

    @BindView(R.id.card_module1)
    CardView card_module1;
    @BindView(R.id.card_module2)
    CardView card_module2;
    @BindView(R.id.card_module_hlh)
    CardView card_module_hlh;

    /**
     * Built anew on each permission reload that yields more than one module.
     */
    private ActionSheetView<AppPermissions.Module> moduleActionSheetView;//权限切换
    /**
     * Built once in initViewAndData from AppPermissions.getExits(). The position of the tapped
     * item selects the action in exitSheetViewItemClick.
     */
    private ActionSheetView<String> exitSheetView;
    /**
     * One confirmation dialog is reused for both logout and quit. Each use sets its own callback
     * and text just before showing it.
     */
    private TipDialog tipDialog;

    @Override
    protected void initViewAndData() {
        tv_bar_username.setText(Constant.UserInfo.RealName);
        tipDialog=new TipDialog(this);
        // Only the item position reaches the handler; the view and the item are ignored.
        exitSheetView=new ActionSheetView<>(TurnBoxActivity.this, (v, position, str) -> exitSheetViewItemClick(position), AppPermissions.getExits());
    }

    @OnClick({R.id.card_module1, R.id.card_module2, R.id.card_module_hlh, R.id.tv_bar_exits})
    public void onclick(View v){
        switch (v.getId()){
            case R.id.card_module1:
                startActivity(new Intent(this, TurnBoxInActivity.class));
                break;
            case R.id.card_module2:
                startActivity(new Intent(this, TurnBoxOutActivity.class));
                break;
            case R.id.card_module_hlh://合理化建议
                try {
                    // getLaunchIntentForPackage returns null when the package is not installed,
                    // and startActivity then throws. The catch turns that into a toast.
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.t596837248.bje"));
                } catch (Exception e) {
                    ToastUtils.showLong("该设备没有安装合理化建议");
                }
                break;
            case R.id.tv_bar_exits:
                exitSheetView.show();
                break;
            default:
                break;
        }
    }

    public void exitSheetViewItemClick(int position) {
        // Position 0 reloads permissions, 1 asks to log out and 2 asks to quit the app. Any other
        // position does nothing.
        switch (position) {
            case 0:
                mvpPresenter.GetUserConfigurations();
                break;
            case 1:
                tipDialog
                        .setCallback(() -> {
                            // Logout clears the stored user and closes every activity before
                            // opening the login screen.
                            Constant.LogoutThreadStatus=false;
                            Constant.UserInfo.clearUserInfo();
                            ActivityUtils.finishAllActivities();
                            ActivityUtils.startActivity(LoginActivity.class);
                        })
                        .setContent("确定注销？")
                        .setOnShowListener(dialogInterface -> {
                            // The exit menu is closed only once the confirmation dialog is on
                            // screen.
                            exitSheetView.dismiss();
                        });
                tipDialog.show();
                break;
            case 2:
                tipDialog
                        .setCallback(() -> {
                            // Quitting closes all activities before asking the app to exit.
                            ActivityUtils.finishAllActivities();
                            AppUtils.exitApp();
                        })
                        .setContent("确定退出APP？")
                        .setOnShowListener(dialogInterface -> {
                            exitSheetView.dismiss();
                        });
                tipDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void GetUserConfigurationsCallback(BaseEntity<GetUserConfigurationsResponse> responseBaseEntity) {
        // The exit menu is closed first, since either a module screen or a chooser follows. The
        // response's permission maps are deep-copied into the shared Constant fields before the
        // module list is built.
        exitSheetView.dismiss();
        Constant.allPermissions= CloneUtils.deepClone(responseBaseEntity.getResult().getAuth().getAllPermissions(), LinkedTreeMap.class);
        Constant.grantedPermissions=CloneUtils.deepClone(responseBaseEntity.getResult().getAuth().getGrantedPermissions(), LinkedTreeMap.class);
        List<AppPermissions.Module> modules = AppPermissions.checkPermissions();
        // No module shows a toast, exactly one other opens directly, and more than one offers a choice.
        if (modules.size() == 0) {
            ToastUtils.showLong("暂无权限，请联系管理员");
        } else if (modules.size() == 1) {
            // If the single module is this screen itself, nothing opens.
            if (modules.get(0).cls == TurnBoxActivity.class) ToastUtils.showShort("无需切换");
            else startActivity(new Intent(this, modules.get(0).cls));
        } else {
            moduleActionSheetView = new ActionSheetView<>(this, (v, i, module) -> {
                if(module.cls==TurnBoxActivity.class) {
                    ToastUtils.showShort("无需切换");
                } else {
                    // Choosing another module saves its simple class name under "AuthPath", closes
                    // all activities including this one, then starts that module.
                    SPStaticUtils.put("AuthPath",module.cls.getSimpleName());
                    ActivityUtils.finishAllActivities();
                    startActivity(new Intent(this, module.cls));
                }
            }, modules);
            moduleActionSheetView.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen directly; leaving goes through the exit menu.
        exitSheetView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each resource is null-checked because moduleActionSheetView exists only after a reload
        // that offered more than one module.
        if(exitSheetView!=null){
            exitSheetView.destroy();
            exitSheetView=null;
        }
        if(moduleActionSheetView!=null){
            moduleActionSheetView.destroy();
            moduleActionSheetView=null;
        }
        if(tipDialog!=null){
            tipDialog.dismiss();
            tipDialog=null;
        }
    }

    @Override
    protected TurnBoxPresenter createPresenter() {
        return new TurnBoxPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_turnbox;
    }
}
