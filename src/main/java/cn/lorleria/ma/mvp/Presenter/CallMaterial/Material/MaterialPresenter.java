/*
 * Fetches the user's configurations for the material module in one request. GetUserConfigurations
 * shows a loading message, sends the ApiCenter call through addSubscription, passes a successful
 * BaseEntity to the view, toasts failure or session-expired text, and hides the loading message in
 * onFinish.
 */
package cn.lorleria.ma.mvp.Presenter.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.GetUserConfigurations.GetUserConfigurationsResponse;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class MaterialPresenter extends BasePresenter<MaterialView> {

    public MaterialPresenter(MaterialView v) {
        attachView(v);
    }

    public void GetUserConfigurations() {
        mvpView.showLoading("正在获取模块...");
        addSubscription(apiClient.getService(ApiCenter.class).GetUserConfigurations(), new ApiCallback<BaseEntity<GetUserConfigurationsResponse>>(mvpView) {
            @Override
            public void onSuccess(BaseEntity<GetUserConfigurationsResponse> o) {
                // The GetUserConfigurationsResponse is passed on unfiltered, so any choice based
                // on it is made by the view.
                mvpView.GetUserConfigurationsCallback(o);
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
