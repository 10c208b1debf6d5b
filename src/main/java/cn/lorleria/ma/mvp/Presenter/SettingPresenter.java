/*
 * Backs the settings screen's update check and APK download. CheckUpdate switches to the update
 * host, shows a dialog and reports the result to SettingView. DownloadApk saves the APK under the
 * app's external data path, streams progress to the view and asks it to install the file. Both
 * restore the API host in onFinish.
 */
package cn.lorleria.ma.mvp.Presenter;

import cn.lorleria.ma.entity.BaseWcfEntity;
import cn.lorleria.ma.entity.UpdateEntity;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.SettingView;
import cn.lorleria.ma.net.ApiWcfCallback;
import cn.lorleria.ma.net.DownloadListener;
import cn.lorleria.ma.net.api.ApiCenter;
import cn.lorleria.ma.net.api.DownloadApiCenter;
import cn.lorleria.ma.utils.Constant;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * 系统设置
 */
public class SettingPresenter extends BasePresenter<SettingView> {

    public SettingPresenter(SettingView view) {
        attachView(view);
    }

    public void CheckUpdate() {

        mvpView.showLoading("正在检查更新...");
        Constant.changeHostToUpdateHOST();
        // Sends the fixed code "MA" with the installed version name. Failures produce no message,
        // but onFinish still hides the dialog and restores the API host.
        addSubscription(apiClient.getService(ApiCenter.class).CheckUpdate("MA", AppUtils.getAppVersionName()), new ApiWcfCallback<BaseWcfEntity<UpdateEntity>>(mvpView) {
            @Override
            public void onSuccess(BaseWcfEntity<UpdateEntity> model) {
                mvpView.CheckUpdateCallback(model);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();

                Constant.changeHostToAPIHOST();
            }
        });
    }


    public void DownloadApk(String url, String name) {
        // The caller's name picks the file, so two downloads with the same name write to the same
        // path.
        File file = new File(PathUtils.getExternalAppDataPath() + "/download/" + name);

        DownloadListener listener = progress -> {

            mvpView.DownloadProgress(progress);

        };
        addDownloadSubscription(file, apiClient.getDownloadService(DownloadApiCenter.class, listener).downloadFile(url), new ApiWcfCallback(mvpView) {
            @Override
            public void onSuccess(Object model) {

                mvpView.InstallApk(file);

            }

            @Override
            public void onFailure(String msg) {

                mvpView.DownloadProgressFail(msg);

            }

            @Override
            public void onFinish() {

                Constant.changeHostToAPIHOST();
            }
        });
    }
}
