/*
 * Supports moving stored material: it looks up inventory by box number, resolves a stock location
 * ID to its code, and submits the move request. All three methods use the same pattern:
 * showLoading, one ApiCenter call passed with an ApiCallback to addSubscription, a view callback
 * on success, a toast on failure or expired permission, and hideLoading in onFinish. The presenter
 * keeps no state of its own, so any ordering between the lookups and MaterialStorageMove is up to
 * the caller.
 */
package cn.lorleria.ma.mvp.Presenter.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetByBoxNumber.GetByBoxNumberResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialStockLocCodeById.GetMaterialStockLocCodeByIdResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.MaterialStorageMove.MaterialStorageMoveRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialMoveView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class MaterialMovePresenter extends BasePresenter<MaterialMoveView> {

    public MaterialMovePresenter(MaterialMoveView view) {
        attachView(view);
    }

    /**
     * The service method is GetMaterialInventoryByBoxNumber, while the view callback keeps the
     * shorter GetByBoxNumber name. The out and pick-up presenters use the same service call.
     */
    public void GetByBoxNumber(String boxNumber) {
        mvpView.showLoading("正在获取信息...");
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
     * This matches the storage-in presenter's location lookup apart from which view receives the
     * result.
     */
    public void GetMaterialStockLocCodeById(int materialStockLocID) {
        mvpView.showLoading("正在获取库位...");
        addSubscription(apiClient.getService(ApiCenter.class).GetMaterialStockLocCodeById(materialStockLocID), new ApiCallback<BaseEntity<GetMaterialStockLocCodeByIdResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<GetMaterialStockLocCodeByIdResponse> o) {
                mvpView.GetMaterialStockLocCodeByIdCallback(o);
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
     * The Boolean inside the BaseEntity is not checked here; MaterialStorageMoveCallback gets the
     * wrapper as returned.
     */
    public void MaterialStorageMove(MaterialStorageMoveRequest request) {
        mvpView.showLoading("正在提交...");
        addSubscription(apiClient.getService(ApiCenter.class).MaterialStorageMove(request), new ApiCallback<BaseEntity<Boolean>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<Boolean> o) {
                mvpView.MaterialStorageMoveCallback(o);
            }

            @Override
            public void onFailure(String info) {
                ToastUtils.showShort(info);
            }

            @Override
            public void onNoPermission() {
                // The session-expired text is fixed and does not use any message from the
                // response.
                ToastUtils.showShort("用户已过期，请重新登录");
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
