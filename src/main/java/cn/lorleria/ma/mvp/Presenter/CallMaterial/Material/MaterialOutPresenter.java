/*
 * Drives storage-out of material by box: GetByBoxNumber fetches inventory for a box number, and
 * MaterialStorageOut submits the out request. Both send one ApiCenter call through addSubscription
 * after showing a loading message, then forward a successful BaseEntity to the view or toast the
 * failure text.
 */
package cn.lorleria.ma.mvp.Presenter.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetByBoxNumber.GetByBoxNumberResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.MaterialStorageOut.MaterialStorageOutRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialOutView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class MaterialOutPresenter  extends BasePresenter<MaterialOutView> {

    public MaterialOutPresenter(MaterialOutView view){
        attachView(view);
    }

    /**
     * This uses the same GetMaterialInventoryByBoxNumber service call as the move and pick-up
     * presenters; only the loading text and the receiving view differ.
     */
    public void GetByBoxNumber(String boxNumber){
        mvpView.showLoading("正在获取出库信息...");
        addSubscription(apiClient.getService(ApiCenter.class).GetMaterialInventoryByBoxNumber(boxNumber), new ApiCallback<BaseEntity<GetByBoxNumberResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<GetByBoxNumberResponse> o) {
                mvpView.GetByBoxNumberCallback(o);
            }

            @Override
            public void onFailure(String info) {
                // The failure text is toasted as is, and no view callback runs, so the view gets
                // no notice of a failed lookup beyond the toast.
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
     * Nothing here ties the request to an earlier GetByBoxNumber result; the caller builds the
     * MaterialStorageOutRequest itself.
     */
    public void MaterialStorageOut(MaterialStorageOutRequest request){
        mvpView.showLoading("正在提交...");
        addSubscription(apiClient.getService(ApiCenter.class).MaterialStorageOut(request), new ApiCallback<BaseEntity<Boolean>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<Boolean> o) {
                mvpView.MaterialStorageOutCallback(o);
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
