/*
 * Submits a production pull of material from a box through a second host, ProductBufferOut. The
 * host is switched through Constant before the request is built and switched back in onFinish. The
 * response is a BaseWcfEntity handled by ApiWcfCallback rather than ApiCallback. It has no
 * no-permission handler, so only failures produce a toast.
 */
package cn.lorleria.ma.mvp.Presenter.CallMaterial.Product;

import cn.lorleria.ma.entity.BaseWcfEntity;
import cn.lorleria.ma.entity.CallMaterial.Product.ProductBufferOutRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Product.P_PullView;
import cn.lorleria.ma.net.ApiWcfCallback;
import cn.lorleria.ma.net.api.ApiCenter;
import cn.lorleria.ma.utils.Constant;

import com.blankj.utilcode.util.ToastUtils;

public class P_PullPresenter extends BasePresenter<P_PullView> {
    public P_PullPresenter(P_PullView mView) {
        attachView(mView);
    }

    //region 生产拉动投料
    public void ProductBufferOut(ProductBufferOutRequest productBufferOutRequest) {
        // Switches the host before apiClient.getService is called. onFinish is the only place that
        // switches back, so the two steps must stay paired.
        Constant.changeHostToMSFHost();
        mvpView.showLoading("正在提交...");
        // Box code, product code, quantity and user name are unpacked into four separate
        // arguments. Their order must match the ProductBufferOut parameters in ApiCenter.
        addSubscription(apiClient.getService(ApiCenter.class).
                        ProductBufferOut(productBufferOutRequest.getBoxCode(),
                productBufferOutRequest.getProdCode(),
                productBufferOutRequest.getOutQty(),
                productBufferOutRequest.getUserName()),
                new ApiWcfCallback<BaseWcfEntity<String>>(mvpView) {
                    @Override
                    public void onSuccess(BaseWcfEntity<String> model) {
                        // The view receives the String result still wrapped in BaseWcfEntity.
                        mvpView.ProductBufferOutCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Restores the normal API host before hiding the loading message. If
                        // onFinish is never reached, the host stays switched.
                        Constant.changeHostToAPIHOST();
                        mvpView.hideLoading();
                    }
                });
    }
    //endregion
}
