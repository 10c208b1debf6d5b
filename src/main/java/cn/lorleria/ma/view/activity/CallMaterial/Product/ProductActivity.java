/*
 * Home menu for this user role. It shows the user name, opens the box pull screen, launches
 * another app by package name and offers an exit sheet. The sheet's first item refetches user
 * configurations through the presenter. The callback copies the permission maps into Constant and
 * gets the allowed modules, then toasts, opens a single module, or shows a chooser. The other
 * items confirm logout or app exit through the shared TipDialog.
 */
package cn.lorleria.ma.view.activity.CallMaterial.Product;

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
import cn.lorleria.ma.mvp.Presenter.CallMaterial.Product.ProductPresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Product.ProductView;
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

public class ProductActivity extends BaseActivity<ProductPresenter> implements ProductView {

    /**
     * 周转箱操作
     */
    @BindView(R.id.card_module1)
    CardView card_module1;
    /**
     * 合理化建议
     */
    @BindView(R.id.card_module_hlh)
    CardView card_module_hlh;
    /**
     * 顶部用户名
     */
    @BindView(R.id.tv_bar_username)
    TextView tv_bar_username;
    /**
     * 顶部退出按钮
     */
    @BindView(R.id.tv_bar_exits)
    LinearLayout tv_setting_exits;
    /**
     * 权限菜单
     */
    private ActionSheetView<AppPermissions.Module> moduleActionSheetView;
    /**
     * 退出菜单
     */
    private ActionSheetView<String> exitSheetView;
    /**
     * 提示弹窗
     */
    private TipDialog tipDialog;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_product;
    }

    @Override
    protected ProductPresenter createPresenter() {
        return new ProductPresenter(this);
    }

    @Override
    protected void initViewAndData() {
        tv_bar_username.setText(Constant.UserInfo.RealName);
        tipDialog = new TipDialog(this);
        // The lambda forwards only the index, so each item's meaning depends on the order of
        // AppPermissions.getExits().
        exitSheetView = new ActionSheetView<>(this, (obj, index, item) -> exitSheetViewItemClick(index), AppPermissions.getExits());
    }


    @OnClick({R.id.card_module1, R.id.card_module_hlh, R.id.tv_bar_exits})
    public void onclick(View v) {
        switch (v.getId()) {

            case R.id.card_module1:
                startActivity(new Intent(this, P_PullActivity.class));
                break;
            case R.id.card_module_hlh:
                try {
                    // Any exception while getting or starting this package's launch intent ends in
                    // the not-installed toast.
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


    /**
     * Position 0 refetches permissions to switch modules, 1 logs out and 2 exits the app; any
     * other position does nothing.
     */
    public void exitSheetViewItemClick(int position) {
        switch (position) {
            case 0:
                mvpPresenter.GetUserConfigurations();
                break;


            case 1:
                tipDialog.setCallback(() -> {
                    // Logout sets LogoutThreadStatus to false, then clears the stored user and
                    // every activity before opening the login screen.
                    Constant.LogoutThreadStatus = false;
                    Constant.UserInfo.clearUserInfo();
                    ActivityUtils.finishAllActivities();
                    ActivityUtils.startActivity(LoginActivity.class);
                }).setContent("确定注销？").setOnShowListener(dialog -> exitSheetView.dismiss());
                tipDialog.show();
                break;


            case 2:
                // The same TipDialog is reused, so each case sets its own callback and text before
                // show.
                tipDialog.setCallback(() -> {
                    ActivityUtils.finishAllActivities();
                    AppUtils.exitApp();
                }).setContent("确定退出APP？").setOnShowListener(dialog -> exitSheetView.dismiss());
                tipDialog.show();
                break;
        }
    }

    @Override
    public void GetUserConfigurationsCallback(BaseEntity<GetUserConfigurationsResponse> response) {

        // The sheet is closed first, whatever the number of modules turns out to be.
        exitSheetView.dismiss();
        // Both maps are deep-cloned into Constant before checkPermissions is called.
        Constant.allPermissions = CloneUtils.deepClone(response.getResult().getAuth().getAllPermissions(), LinkedTreeMap.class);
        Constant.grantedPermissions = CloneUtils.deepClone(response.getResult().getAuth().getGrantedPermissions(), LinkedTreeMap.class);

        List<AppPermissions.Module> modules = AppPermissions.checkPermissions();

        // No module shows a toast. One other module opens directly without saving AuthPath. Several
        // modules open a chooser.
        if (modules.size() == 0) {
            ToastUtils.showLong("暂无权限，请联系管理员");
        } else if (modules.size() == 1) {
            // If the only module is this screen, the user just gets a toast, since this screen is
            // already open.
            if (modules.get(0).cls == ProductActivity.class) ToastUtils.showShort("无需切换");
            else startActivity(new Intent(this, modules.get(0).cls));
        } else {
            // Built anew from each fetched list.
            moduleActionSheetView = new ActionSheetView<>(this, (obj, index, item) -> {
                if (item.cls == ProductActivity.class) {
                    ToastUtils.showShort("无需切换");
                } else {
                    // Saves the chosen screen's simple class name under AuthPath, then clears all
                    // activities before opening that screen.
                    SPStaticUtils.put("AuthPath", item.cls.getSimpleName());
                    ActivityUtils.finishAllActivities();
                    startActivity(new Intent(this, item.cls));
                }
            }, modules);
            moduleActionSheetView.show();
        }

    }

    @Override
    public void onBackPressed() {
        // Back does not leave the screen directly; it opens the exit sheet instead.
        exitSheetView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both sheets are destroyed and the dialog dismissed so none outlive the activity;
        // moduleActionSheetView is null unless a chooser was built.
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
