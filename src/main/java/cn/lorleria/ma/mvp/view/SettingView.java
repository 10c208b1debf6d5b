/*
 * Declares the callbacks of a settings screen for checking updates, following download progress or
 * failure, and installing the downloaded APK.
 */
package cn.lorleria.ma.mvp.view;

import cn.lorleria.ma.entity.BaseWcfEntity;
import cn.lorleria.ma.entity.UpdateEntity;
import cn.lorleria.ma.mvp.BaseView;

import java.io.File;

public interface SettingView extends BaseView {
    void CheckUpdateCallback(BaseWcfEntity<UpdateEntity> response);

    /**
     * Gets download progress as an int, with failures reported separately through a message
     * string.
     */
    void DownloadProgress(int progress);

    void DownloadProgressFail(String msg);

    void InstallApk(File file);
}
