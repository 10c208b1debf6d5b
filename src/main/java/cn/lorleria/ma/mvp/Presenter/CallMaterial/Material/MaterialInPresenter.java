/*
 * Backs the material storage-in screen with four independent requests: submitting a storage-in,
 * looking up a stock location code by ID, looking up a material by code, and fetching the server
 * date-time. Each method shows its own loading message, sends one ApiCenter call through
 * addSubscription, and passes a successful BaseEntity to a matching view callback, while failures
 * are only toasted. Nothing here counts pending requests, so when calls overlap, the first
 * onFinish calls hideLoading while another request may still be running.
 */
package cn.lorleria.ma.mvp.Presenter.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialIDByCode.GetMaterialIDByCodeResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.GetMaterialStockLocCodeById.GetMaterialStockLocCodeByIdResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.MaterialStorageIn.MaterialStorageInRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialInView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class MaterialInPresenter extends BasePresenter<MaterialInView> {

    public MaterialInPresenter(MaterialInView v) {
        attachView(v);
    }

    /**
     * The request object is forwarded untouched, so any validation of its fields must happen
     * before this call.
     */
    public void MaterialStorageIn(MaterialStorageInRequest request) {
        mvpView.showLoading("正在提交...");
        addSubscription(apiClient.getService(ApiCenter.class).MaterialStorageIn(request), new ApiCallback<BaseEntity<Boolean>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<Boolean> o) {
                // A success here means only that a BaseEntity came back; whether the Boolean
                // inside reports success is left to the view.
                mvpView.MaterialStorageInCallback(o);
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
     * materialStockLocID goes to the service unchanged; the view receives the location code inside
     * a GetMaterialStockLocCodeByIdResponse.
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
     * This looks up by material code but reports through the view's GetMaterialIDByCodeCallback,
     * so that is the callback to trace for this result.
     */
    public void GetMaterialByCode(String materialCode) {
        mvpView.showLoading("正在提交...");
        addSubscription(apiClient.getService(ApiCenter.class).GetMaterialByCode(materialCode), new ApiCallback<BaseEntity<GetMaterialIDByCodeResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<GetMaterialIDByCodeResponse> o) {
                mvpView.GetMaterialIDByCodeCallback(o);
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
     * The server time arrives as a String inside BaseEntity and is not parsed here, so any date
     * format handling belongs to the view.
     */
    public void GetServerDateTime(){
        mvpView.showLoading("正在获取服务器时间...");
        addSubscription(apiClient.getService(ApiCenter.class).GetServerDateTime(), new ApiCallback<BaseEntity<String>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<String> o) {
                mvpView.GetServerDateTimeCallback(o);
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
