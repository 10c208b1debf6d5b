/*
 * Loads the current user's module configuration for the product screen. It shows a loading
 * message, registers the GetUserConfigurations request through addSubscription, and passes the
 * wrapped response to the view. Failures and expired sessions become toasts, and onFinish hides
 * the message.
 */
package cn.lorleria.ma.mvp.Presenter.CallMaterial.Product;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Product.ProductView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class ProductPresenter extends BasePresenter<ProductView> {

    /**
     * attachView receives the view that GetUserConfigurations later calls for loading, results and
     * hiding.
     */
    public ProductPresenter(ProductView mView) {
        attachView(mView);
    }

    //region 获取当前用户模块
    public void GetUserConfigurations() {
        mvpView.showLoading("正在获取模块...");
        // The request takes no parameters; which user's configuration comes back is decided
        // outside this class.
        addSubscription(apiClient.getService(ApiCenter.class).
                        GetUserConfigurations(),
                new ApiCallback<BaseEntity<GetUserConfigurationsResponse>>(this.mvpView) {
                    @Override
                    public void onSuccess(BaseEntity<GetUserConfigurationsResponse> model) {
                        // Passes the BaseEntity as received; choosing which modules to show is
                        // left to the view.
                        mvpView.GetUserConfigurationsCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNoPermission() {
                        // A fixed message telling the user to log in again after the session
                        // expires.
                        ToastUtils.showShort("用户已过期，请重新登录");
                    }

                    @Override
                    public void onFinish() {
                        // Closes the loading message that the method opened before the request.
                        mvpView.hideLoading();
                    }
                });
    }
    //endregion
}
