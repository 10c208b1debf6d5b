/*
 * Runs the login screen's server calls and hands each result to the attached LoginView: user
 * configurations, password or RFID login, tenant check, dictionary fetch, update check, APK
 * download and crash-log upload. Each method builds a request, sometimes shows a wait dialog, and
 * subscribes through the inherited addSubscription with a callback whose onSuccess, onFailure,
 * onNoPermission and onFinish hooks route to the view or a toast. Several methods switch the
 * target host through Constant before subscribing and switch back to the API host inside the
 * callbacks, so the host in effect depends on the order in which these calls start and finish.
 */
package cn.lorleria.ma.mvp.Presenter;

import cn.lorleria.ma.entity.Authenticate.AuthenticateRequest;
import cn.lorleria.ma.entity.Authenticate.AuthenticateResponse;
import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.BaseWcfEntity;
import cn.lorleria.ma.entity.GetAll.GetAllResponse;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.entity.IsTenantAvailable.IsTenantAvailableRequest;
import cn.lorleria.ma.entity.IsTenantAvailable.IsTenantAvailableResponse;
import cn.lorleria.ma.entity.RFIDAuthenticate.RFIDAuthenticateRequest;
import cn.lorleria.ma.entity.UpdateEntity;
import cn.lorleria.ma.entity.UploadEntity;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.LoginView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.ApiWcfCallback;
import cn.lorleria.ma.net.DownloadListener;
import cn.lorleria.ma.net.api.ApiCenter;
import cn.lorleria.ma.net.api.DownloadApiCenter;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.LogCat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 登录业务逻辑
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Binds the view through attachView at construction; every request method below calls mvpView,
     * so they all depend on this step.
     */
    public LoginPresenter(LoginView view) {
        attachView(view);
    }

    /**
     * Shows no wait dialog of its own, yet hides one in onFinish, so a dialog left open by
     * Authenticate's success path is closed here if the view calls this next.
     */
    public void GetUserConfigurations() {
        addSubscription(apiClient.getService(ApiCenter.class).GetUserConfigurations(), new ApiCallback<BaseEntity<GetUserConfigurationsResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<GetUserConfigurationsResponse> model) {

                mvpView.GetUserConfigurationsCallback(model);
            }

            @Override
            public void onFailure(String msg) {
                // Failure only shows a toast; the view gets no callback, so it cannot rely on
                // GetUserConfigurationsCallback arriving.
                ToastUtils.showShort("请求异常" + msg);
            }

            @Override
            public void onNoPermission() {
                ToastUtils.showShort("无权限");
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Password login: fills an AuthenticateRequest from the three arguments, shows the wait
     * dialog, and sends it while the auth host is selected.
     */
    public void Authenticate(String userName, String password, String VerificationCode) {

        AuthenticateRequest authenticateRequest = new AuthenticateRequest();
        authenticateRequest.setUserNameOrEmailAddress(userName);
        authenticateRequest.setPassword(password);
        authenticateRequest.setVerificationCode(VerificationCode);

        mvpView.showLoading("登录中...");
        // The host switch comes before the service lookup and subscription, and every exit path
        // below switches back to the API host.
        Constant.changeHostToAPIAuthHOST();
        addSubscription(apiClient.getService(ApiCenter.class).Authenticate(authenticateRequest), new ApiCallback<BaseEntity<AuthenticateResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<AuthenticateResponse> model) {
                // Switches back before the view callback, so any request the view starts from
                // AuthenticateCallback already uses the API host; onFinish switches again for the
                // other outcomes. The wait dialog stays open on success, so hiding it is left to
                // the view or a later call.
                Constant.changeHostToAPIHOST();
                mvpView.AuthenticateCallback(model);
            }

            @Override
            public void onFailure(String msg) {

                // Failure and no-permission close the dialog themselves because onFinish here only
                // restores the host.
                mvpView.hideLoading();
                mvpView.AuthenticateFailCallback(msg);
            }

            @Override
            public void onNoPermission() {
                mvpView.hideLoading();
                ToastUtils.showShort("无权限");
            }

            @Override
            public void onFinish() {
                Constant.changeHostToAPIHOST();
            }
        });
    }


    /**
     * RFID login follows the same flow and host switching as Authenticate, but sends only the card
     * value and reports success through RFIDAuthenticateCallback; its failures share
     * AuthenticateFailCallback with password login.
     */
    public void RFIDAuthenticate(String ID) {

        RFIDAuthenticateRequest rfidAuthenticateRequest = new RFIDAuthenticateRequest();
        rfidAuthenticateRequest.setUserRFID(ID);

        mvpView.showLoading("登录中...");
        Constant.changeHostToAPIAuthHOST();
        addSubscription(apiClient.getService(ApiCenter.class).RFIDAuthenticate(rfidAuthenticateRequest), new ApiCallback<BaseEntity<AuthenticateResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<AuthenticateResponse> model) {
                Constant.changeHostToAPIHOST();
                mvpView.RFIDAuthenticateCallback(model);
            }

            @Override
            public void onFailure(String msg) {

                mvpView.hideLoading();
                mvpView.AuthenticateFailCallback(msg);
            }

            @Override
            public void onNoPermission() {
                mvpView.hideLoading();
                ToastUtils.showShort("无权限");
            }

            @Override
            public void onFinish() {
                Constant.changeHostToAPIHOST();
            }
        });
    }

    /**
     * The tenant name is captured by the callback and passed back with the result, so the view
     * knows which tenant was checked; onFinish hides the dialog whatever the outcome.
     */
    public void IsTenantAvailable(String tenantName) {

        IsTenantAvailableRequest isTenantAvailableRequest = new IsTenantAvailableRequest();
        isTenantAvailableRequest.setTenancyName(tenantName);
        mvpView.showLoading("正在初始化数据...");
        addSubscription(apiClient.getService(ApiCenter.class).IsTenantAvailable(isTenantAvailableRequest), new ApiCallback<BaseEntity<IsTenantAvailableResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<IsTenantAvailableResponse> model) {

                mvpView.IsTenantAvailableCallback(model, tenantName);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.IsTenantAvailableFailCallback(msg);
            }

            @Override
            public void onNoPermission() {
                ToastUtils.showShort("无权限");

            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Failure shows the server message as given in a toast, and onFinish hides the dialog on every
     * path.
     */
    public void GetAll() {
        mvpView.showLoading("正在获取字典...");
        addSubscription(apiClient.getService(ApiCenter.class).GetAll(), new ApiCallback<BaseEntity<List<GetAllResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<List<GetAllResponse>> model) {
                mvpView.GetAllCallback(model);

            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onNoPermission() {
                ToastUtils.showShort("无权限");

            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Shows no dialog; sends the fixed app code "MA" with the installed version name to the update
     * host.
     */
    public void CheckUpdate() {

        Constant.changeHostToUpdateHOST();
        addSubscription(apiClient.getService(ApiCenter.class).CheckUpdate("MA", AppUtils.getAppVersionName()), new ApiWcfCallback<BaseWcfEntity<UpdateEntity>>(mvpView) {
            @Override
            public void onSuccess(BaseWcfEntity<UpdateEntity> model) {
                mvpView.CheckUpdateCallback(model);


            }

            // Failures are dropped, so the view hears nothing; onFinish still restores the API
            // host.
            @Override
            public void onFailure(String msg) {

            }


            @Override
            public void onFinish() {

                Constant.changeHostToAPIHOST();
            }
        });
    }

    /**
     * Saves the APK to <external app data path>/download/<name>. The listener forwards each
     * progress value to the view, and on success the same File object is handed to InstallApk.
     */
    public void DownloadApk(String url, String name) {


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

                // Leaves the API host in effect after the download, whatever host was set before
                // it started.
                Constant.changeHostToAPIHOST();
            }
        });
    }


    /**
     * Sends each crash file as its own multipart request under form field "file", using the file's
     * own name, so an empty list sends nothing. Each success passes that File back to the view,
     * failures are only logged, and each finish hides the dialog and restores the API host.
     */
    public void UploadCrashFile(List<File> files) {

        for (File file : files) {
            Constant.changeHostToUploadHost();
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            addSubscription(apiClient.getService(ApiCenter.class).UploadCrashFile(body), new ApiCallback<BaseEntity<UploadEntity>>(mvpView) {
                @Override
                public void onSuccess(BaseEntity<UploadEntity> model) {
                    mvpView.UploadCrashFileCallback(model, file);
                }

                @Override
                public void onFailure(String msg) {
                    LogCat.e(file.getName() + "异常日志上传失败：" + msg);

                }

                @Override
                public void onNoPermission() {
                    mvpView.noPermission();
                }

                @Override
                public void onFinish() {
                    mvpView.hideLoading();
                    Constant.changeHostToAPIHOST();
                }
            });
        }
    }
}
