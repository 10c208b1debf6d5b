/*
 * Drives three network calls for one screen: a photo upload, a lookup of an employee name from an
 * NFC tag ID together with an order ID, and submission of a maintenance lock record. Each method
 * shows a loading message on the attached view and subscribes an ApiCallback through
 * addSubscription. It then routes the outcome to a view callback, a toast, or the view's
 * noPermission handler. The constructor must attach the view first, since every method uses
 * mvpView at once. The upload points requests at a different host for the length of the call and
 * restores it when the call finishes.
 */
package cn.lorleria.ma.mvp.Presenter.Maintenance;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.Maintenance.AddMaintainLock.AddMaintainLockRequest;
import cn.lorleria.ma.entity.UploadEntity;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.Maintenance.M_LoToView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;
import cn.lorleria.ma.utils.Constant;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class M_LoToPresenter extends BasePresenter<M_LoToView> {

    public M_LoToPresenter(M_LoToView mvpView) {
        attachView(mvpView);
    }

    public void uploadImg(File file) {
        // The host is switched before apiClient.getService builds the call, so the upload request
        // targets the upload host. It is switched back only in onFinish, so the upload host stays
        // selected until this call ends.
        Constant.changeHostToUploadHost();
        mvpView.showLoading("正在上传");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent as a single multipart part under the form field "file", with the file's
        // own name as the part's filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        addSubscription(apiClient.getService(ApiCenter.class).upload(part), new ApiCallback<BaseEntity<UploadEntity>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<UploadEntity> entity) {
                ToastUtils.showShort("上传成功");
                mvpView.UploadImgCallback(entity);
            }

            @Override
            public void onFailure(String msg) {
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

    public void GetEmpNameByNFCID(String NFCid, int OrderID, boolean isMaintenanceEMP) {
        mvpView.showLoading("正在查询员工...");
        addSubscription(apiClient.getService(ApiCenter.class).GetEmpNameByNFCID(NFCid, OrderID, isMaintenanceEMP), new ApiCallback<BaseEntity<String>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                // The NFC tag ID is handed back with the response so the view can tell which
                // scanned tag the returned name belongs to.
                mvpView.GetEmpNameByNFCIDCallback(entity, NFCid);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showLong(msg);
            }

            @Override
            public void onNoPermission() {
                mvpView.noPermission();
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    public void AddMaintainLock(AddMaintainLockRequest request) {
        mvpView.showLoading("正在提交...");
        // The Void payload means success carries nothing beyond the BaseEntity wrapper itself.
        addSubscription(apiClient.getService(ApiCenter.class).AddMaintainLock(request), new ApiCallback<BaseEntity<Void>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<Void> entity) {
                // On success the loading text is swapped for the success message, which AddMaintainLockCallback
                // hides a second later. onFinish is empty in this request, so here only onFailure hides it.
                mvpView.showLoading("提交成功");
                mvpView.AddMaintainLockCallback(entity);
            }

            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                ToastUtils.showLong(msg);
            }

            @Override
            public void onNoPermission() {
                mvpView.noPermission();
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
