/*
 * Declares the callbacks a login screen implements across several flows: password and RFID
 * authentication, tenant checks, crash-file upload, update checks with download progress and APK
 * install, and loading of lookup data and user configurations. Successful results come in
 * BaseEntity or BaseWcfEntity wrappers, while failures of authentication, tenant check and
 * download come separately as plain message strings.
 */
package cn.lorleria.ma.mvp.view;

import cn.lorleria.ma.entity.Authenticate.AuthenticateResponse;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.BaseWcfEntity;
import cn.lorleria.ma.entity.GetAll.GetAllResponse;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.entity.IsTenantAvailable.IsTenantAvailableResponse;
import cn.lorleria.ma.entity.UpdateEntity;
import cn.lorleria.ma.entity.UploadEntity;
import cn.lorleria.ma.mvp.BaseView;

import java.io.File;
import java.util.List;

public interface LoginView extends BaseView {
    void AuthenticateCallback(BaseEntity<AuthenticateResponse> response);

    void RFIDAuthenticateCallback(BaseEntity<AuthenticateResponse> response);

    /**
     * Shared failure path for both authentication callbacks above; it receives only a message, not
     * a wrapped response.
     */
    void AuthenticateFailCallback(String msg);

    /**
     * Gets the tenancy name alongside the result, so the implementer knows which name the
     * availability answer belongs to.
     */
    void IsTenantAvailableCallback(BaseEntity<IsTenantAvailableResponse> response, String tenancyName);

    void IsTenantAvailableFailCallback(String msg);

    /**
     * Gets the File that was uploaded together with the upload result, so the implementer can act
     * on that specific file afterwards.
     */
    void UploadCrashFileCallback(BaseEntity<UploadEntity> response, File file);

    /**
     * The update check result uses BaseWcfEntity, unlike most callbacks here.
     */
    void CheckUpdateCallback(BaseWcfEntity<UpdateEntity> response);

    /**
     * Gets download progress as a bare int, with no wrapper.
     */
    void DownloadProgress(int progress);

    void DownloadProgressFail(String msg);

    void InstallApk(File file);

    /**
     * GetAll
     * @param response
     */
    void GetAllCallback(BaseEntity<List<GetAllResponse>> response);

    /**
     * GetUserConfigurations
     * @param response
     */
    void GetUserConfigurationsCallback(BaseEntity<GetUserConfigurationsResponse> response);
}
