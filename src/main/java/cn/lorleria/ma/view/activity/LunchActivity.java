/*
 * Startup screen that restores the saved server hosts, user session and scanner type from
 * SharedPreferences into Constant, then asks the presenter for user configurations. That callback
 * installs the permission maps and, if a saved AuthPath exists, requests the dictionary list. The
 * second callback stores the dictionary, starts the logout listener and opens the activity mapped
 * from AuthPath. Without a saved AuthPath, either callback opens LoginActivity instead, and the
 * screen finishes once it has navigated.
 */
package cn.lorleria.ma.view.activity;

import android.content.Intent;

import cn.lorleria.ma.BaseActivity;
import cn.lorleria.ma.R;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.GetAll.GetAllResponse;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.mvp.Presenter.LunchPresenter;
import cn.lorleria.ma.mvp.view.LunchView;
import cn.lorleria.ma.utils.AppPermissions;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.DicUtil;
import cn.lorleria.ma.utils.ECurrentMachineType;
import cn.lorleria.ma.utils.LogCat;
import cn.lorleria.ma.utils.Logout.LogoutThread;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class LunchActivity extends BaseActivity<LunchPresenter> implements LunchView {

    /**
     * Set in GetUserConfigurationsCallback and read again in GetAllCallback, so GetAll must be
     * requested only after the first callback has run.
     */
    private String spAuthPath;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_lunch;
    }

    @Override
    protected void initViewAndData() {
        initSP();
        mvpPresenter.GetUserConfigurations();
    }

    /**
     * 初始化 SharedPreferences 存储的数据
     */
    private void initSP() {
        String ApiHost = SPStaticUtils.getString("ApiHost");
        String UpdateHost = SPStaticUtils.getString("UpdateHost");
        if (ObjectUtils.isNotEmpty(ApiHost)) Constant.ApiHost = ApiHost;
        if (ObjectUtils.isNotEmpty(UpdateHost)) Constant.UpdateHost = UpdateHost;
        // Runs after both hosts are assigned, so the switch uses a restored ApiHost rather than
        // the default one.
        Constant.changeHostToAPIHOST();
        // -1 marks an absent key: a stored 7 becomes the TenantID, while a missing key leaves the
        // current Constant value in place.
        int TenantID = SPStaticUtils.getInt("TenantID", -1);
        if (TenantID != -1) Constant.UserInfo.TenantID = TenantID;
        int UserID = SPStaticUtils.getInt("UserID");
        if (UserID != -1) Constant.UserInfo.UserID = UserID;
        String AccessToken = SPStaticUtils.getString("AccessToken");
        if (ObjectUtils.isNotEmpty(AccessToken)) Constant.UserInfo.AccessToken = AccessToken;
        String UserName = SPStaticUtils.getString("UserName");
        if (ObjectUtils.isNotEmpty(UserName)) Constant.UserInfo.UserName = UserName;
        String RealName = SPStaticUtils.getString("RealName");
        if (ObjectUtils.isNotEmpty(RealName)) Constant.UserInfo.RealName = RealName;
        String spMachineType = SPStaticUtils.getString("CurrentMachineType");
        // valueOf throws IllegalArgumentException if the stored name matches no
        // ECurrentMachineType constant.
        if (ObjectUtils.isNotEmpty(spMachineType))
            Constant.CurrentMachineType = ECurrentMachineType.valueOf(spMachineType);
        LogCat.e("CurrentMachineType->" + Constant.CurrentMachineType.name());
    }


    @Override
    public void GetUserConfigurationsCallback(BaseEntity<GetUserConfigurationsResponse> responseBaseEntity) {
        // Deep clones are stored so that Constant holds its own copies of both permission maps;
        // AppPermissions.init runs only after both are set.
        Constant.allPermissions = CloneUtils.deepClone(responseBaseEntity.getResult().getAuth().getAllPermissions(), LinkedTreeMap.class);
        Constant.grantedPermissions = CloneUtils.deepClone(responseBaseEntity.getResult().getAuth().getGrantedPermissions(), LinkedTreeMap.class);
        AppPermissions.init();
        LogCat.e("APP权限初始化成功");
        spAuthPath = SPStaticUtils.getString("AuthPath");
        LogCat.e("spAuthPath->" + spAuthPath);
        if (ObjectUtils.isNotEmpty(spAuthPath)) {
            mvpPresenter.GetAll();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        LogCat.e("配置获取成功");
    }

    @Override
    public void GetAllCallback(BaseEntity<List<GetAllResponse>> response) {
        DicUtil.getInstance().dic = response.getResult();
        if (ObjectUtils.isNotEmpty(spAuthPath)) {
            // The logout listener starts only on the path that enters the app with a saved
            // session.
            new LogoutThread(this).startListener();
            startActivity(new Intent(this, AppPermissions.getAuthPath(spAuthPath)));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }


    @Override
    protected LunchPresenter createPresenter() {
        return new LunchPresenter(this);
    }
}
