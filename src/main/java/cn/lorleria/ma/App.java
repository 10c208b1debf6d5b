/*
 * Sets up app-wide services once when the process starts. It registers a crash handler that clears
 * the saved user info, centres toasts, and asks for camera and storage permissions. If not all of
 * them are granted, it closes the app.
 */
package cn.lorleria.ma;

import android.view.Gravity;

import androidx.multidex.MultiDexApplication;

import cn.lorleria.ma.utils.Constant;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

public class App extends MultiDexApplication {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else runs, so getInstance returns this object from here on and null
        // before onCreate.
        instance = this;
        Utils.init(this);
        CrashUtils.init(Constant.CrashFilePath, crashInfo -> {
            Constant.UserInfo.clearUserInfo();
        });
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        PermissionUtils.permission("CAMERA", "STORAGE")
                .callback((isAllGranted, granted, deniedForever, denied) -> {
                    if (!isAllGranted) {
                        AppUtils.exitApp();
                    }
                })
                .request();
    }

    public static App getInstance() {
        return instance;
    }
}
