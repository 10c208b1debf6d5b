/*
 * Serves a material pick-up flow with six requests: the FIFO record for a material ID, the pick-up
 * list for a call-material task, inventory by box number, submitting a pick-up, resolving a user
 * from an RFID string, and undoing a pick-up record. Each method shows its own loading message,
 * registers one ApiCenter call with an ApiCallback through addSubscription, and on success hands
 * the BaseEntity to the view callback of matching name. Failures and expired sessions end in a
 * toast only. The presenter holds no data between calls, so whatever order the screen needs
 * between these calls is not enforced here.
 */
package cn.lorleria.ma.mvp.Presenter.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetByBoxNumber.GetByBoxNumberResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialFIFO.GetMaterialFIFOResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetPickUpListByTaskIDResponse.GetPickUpListByTaskIDResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetUserByRFID.GetUserByRFIDResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.PickUp.PickUpRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialPickUpView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class MaterialPickUpPresenter extends BasePresenter<MaterialPickUpView> {

    public MaterialPickUpPresenter(MaterialPickUpView view) {
        attachView(view);
    }

    /**
     * Whatever the service returns for materialID is passed on unchanged inside
     * GetMaterialFIFOResponse; no selection happens in this method.
     */
    public void GetMaterialFIFO(int materialID) {
        mvpView.showLoading("正在获取任务信息...");
        addSubscription(apiClient.getService(ApiCenter.class).GetMaterialFIFO(materialID), new ApiCallback<BaseEntity<GetMaterialFIFOResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<GetMaterialFIFOResponse> o) {
                mvpView.GetMaterialFIFOCallback(o);
            }

            @Override
            public void onFailure(String info) {
                ToastUtils.showShort(info);
            }

            @Override
            public void onNoPermission() {
                ToastUtils.showShort("用户已过期，请重新登录");
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * The result is a BaseEntity<List<GetPickUpListByTaskIDResponse>>, and an empty or null list
     * reaches the view without any check.
     */
    public void GetPickUpListByTaskID(int callMaterialTaskID) {
        mvpView.showLoading("正在获取提货列表...");
        addSubscription(apiClient.getService(ApiCenter.class).GetPickUpListByTaskID(callMaterialTaskID), new ApiCallback<BaseEntity<List<GetPickUpListByTaskIDResponse>>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<List<GetPickUpListByTaskIDResponse>> o) {
                mvpView.GetPickUpListByTaskIDCallback(o);
            }

            @Override
            public void onFailure(String info) {
                ToastUtils.showShort(info);
            }

            @Override
            public void onNoPermission() {
                ToastUtils.showShort("用户已过期，请重新登录");
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * This is the same inventory lookup as in the move and out presenters, with its own loading
     * text.
     */
    public void GetByBoxNumber(String boxNumber) {
        mvpView.showLoading("正在获取箱号信息...");
        addSubscription(apiClient.getService(ApiCenter.class).GetMaterialInventoryByBoxNumber(boxNumber), new ApiCallback<BaseEntity<GetByBoxNumberResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<GetByBoxNumberResponse> o) {
                mvpView.GetByBoxNumberCallback(o);
            }

            @Override
            public void onFailure(String info) {
                ToastUtils.showShort(info);
            }

            @Override
            public void onNoPermission() {
                ToastUtils.showShort("用户已过期，请重新登录");
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * The returned Boolean is not read here; PickUpCallback has to check it to know the outcome.
     */
    public void PickUp(PickUpRequest request) {
        mvpView.showLoading("正在提交...");
        addSubscription(apiClient.getService(ApiCenter.class).PickUp(request), new ApiCallback<BaseEntity<Boolean>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<Boolean> o) {
                mvpView.PickUpCallback(o);
            }

            @Override
            public void onFailure(String info) {
                ToastUtils.showShort(info);
            }

            @Override
            public void onNoPermission() {
                ToastUtils.showShort("用户已过期，请重新登录");
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * The rfid string is passed unchanged, with no trimming, emptiness check or format validation
     * here.
     */
    public void GetUserByRFID(String rfid) {
        mvpView.showLoading("正在获取信息...");
        addSubscription(apiClient.getService(ApiCenter.class).GetUserByRFID(rfid), new ApiCallback<BaseEntity<GetUserByRFIDResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<GetUserByRFIDResponse> o) {
                mvpView.GetUserByRFIDCallback(o);
            }

            @Override
            public void onFailure(String info) {
                ToastUtils.showShort(info);
            }

            @Override
            public void onNoPermission() {
                ToastUtils.showShort("用户已过期，请重新登录");
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * The record ID arrives in the parameter named materilaPickUpRecordID and is sent straight to
     * UnPickUp; the loading text shown means deleting.
     */
    public void UnPickUp(int materilaPickUpRecordID) {
        mvpView.showLoading("正在删除...");
        addSubscription(apiClient.getService(ApiCenter.class).UnPickUp(materilaPickUpRecordID), new ApiCallback<BaseEntity<Boolean>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<Boolean> o) {
                // As with PickUp, only the wrapper is forwarded, so a refresh of the pick-up list
                // after removal has to be started by the view.
                mvpView.UnPickUpCallback(o);
            }

            @Override
            public void onFailure(String info) {
                ToastUtils.showShort(info);
            }

            @Override
            public void onNoPermission() {
                ToastUtils.showShort("用户已过期，请重新登录");
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
