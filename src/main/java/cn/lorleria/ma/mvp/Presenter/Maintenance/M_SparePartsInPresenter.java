/*
 * Supports putting spare parts into storage. It looks up the locations a part already occupies,
 * resolves a scanned location code for a given part, uploads a photo, and submits the storage
 * request. Each call shows its own loading message and reports back through a dedicated view
 * callback. Permission failures in the first three methods only show a toast, while the upload
 * calls the view's noPermission. The storage submission hides loading in each outcome handler, the
 * others hide it in onFinish. The upload switches the request host before building the call and
 * restores it when the call finishes.
 */
package cn.lorleria.ma.mvp.Presenter.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.AppSparePartStorage.AppSparePartStorageRequest;
import cn.lorleria.ma.entity.Maintenance.GetLocationIDByCode.GetLocationIDByCodeResponse;
import cn.lorleria.ma.entity.UploadEntity;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_SparePartsInView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;
import cn.lorleria.ma.utils.Constant;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class M_SparePartsInPresenter extends BasePresenter<M_SparePartsInView> {
    public M_SparePartsInPresenter(M_SparePartsInView mvpView) {
        attachView(mvpView);
    }

    /**
     * onFinish is empty here, so all three outcome handlers, including onNoPermission, hide the
     * loading themselves.
     */
    public void AppSparePartStorage(AppSparePartStorageRequest request) {
        mvpView.showLoading("正在提交...");
        // The server answers with a Boolean payload inside the wrapper, and the view receives the
        // whole wrapper and reads that flag itself.
        addSubscription(apiClient.getService(ApiCenter.class).AppSparePartStorage(request), new ApiCallback<BaseEntity<Boolean>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<Boolean> o) {
                mvpView.hideLoading();
                mvpView.AppSparePartStorageCallback(o);
            }

            @Override
            public void onFailure(String info) {
                mvpView.hideLoading();
                ToastUtils.showShort(info);
            }

            @Override
            public void onNoPermission() {
                mvpView.hideLoading();
                ToastUtils.showShort("用户已过期，请重新登录");

            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * The part's current locations come back as a single String, passed to the view unparsed.
     */
    public void GetSparePartLocs(int SparePartID) {
        mvpView.showLoading("正在获取现存库位...");
        addSubscription(apiClient.getService(ApiCenter.class).GetSparePartLocs(SparePartID), new ApiCallback<BaseEntity<String>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<String> o) {
                mvpView.GetSparePartLocsCallback(o);
            }

            @Override
            public void onFailure(String info) {
                ToastUtils.showShort(info);
            }

            @Override
            public void onNoPermission() {
                // Here a permission failure shows a toast only; the view is not notified.
                ToastUtils.showShort("无权限");
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    public void GetLocationIDByCode(String LocCode, int SparePartID) {
        mvpView.showLoading("正在获取库位...");
        // The scanned location code is sent together with the part ID, code first, to the
        // service's GetSpareIDByCode, so the answer is tied to that part.
        addSubscription(apiClient.getService(ApiCenter.class).GetSpareIDByCode(LocCode, SparePartID), new ApiCallback<BaseEntity<GetLocationIDByCodeResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<GetLocationIDByCodeResponse> o) {
                mvpView.GetLocationIDByCodeCallback(o);
            }

            @Override
            public void onFailure(String info) {
                ToastUtils.showShort(info);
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

    public void uploadImg(File file) {
        // The host is switched before getService so the multipart request targets the upload host,
        // and it is restored in onFinish once the call ends.
        Constant.changeHostToUploadHost();
        mvpView.showLoading("正在上传...");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        addSubscription(apiClient.getService(ApiCenter.class).upload(part), new ApiCallback<BaseEntity<UploadEntity>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<UploadEntity> entity) {
                ToastUtils.showShort("上传成功");
                mvpView.UploadImgCallback(entity);
            }

            @Override
            public void onFailure(String msg) {
                // The view is told about the failure before the toast appears, so it can act on
                // the failed upload.
                mvpView.UploadImgFailCallback();
                ToastUtils.showLong(msg);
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
