/*
 * Drives the material split screen with two server calls: one looks up a box's inventory by its
 * box code, and one submits a split request. Each call shows a loading message on the attached
 * view and registers the request through addSubscription with an ApiCallback. The callback passes
 * the response entity to the matching view method, shows failures and expired sessions as short
 * toasts, and hides the loading message in onFinish.
 */
package cn.lorleria.ma.mvp.Presenter.CallMaterial.Material;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.Material.GetByBoxNumber.GetByBoxNumberResponse;
import cn.lorleria.ma.entity.CallMaterial.Material.SplitPackage.SplitPackageRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.Material.MaterialSplitView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class MaterialSplitPresenter extends BasePresenter<MaterialSplitView> {

    /**
     * Passes the view to attachView; both request methods call methods on mvpView as soon as they
     * start, so the presenter needs a view from construction on.
     */
    public MaterialSplitPresenter(MaterialSplitView mView) {
        attachView(mView);
    }

    //region 根据箱码获取
    public void GetByBoxNumber(String boxCode) {
        mvpView.showLoading("正在获取信息...");
        // The box code goes to ApiCenter unchanged; this method does not check it for null or
        // blank.
        addSubscription(apiClient.getService(ApiCenter.class).
                        GetMaterialInventoryByBoxNumber(boxCode),
                new ApiCallback<BaseEntity<GetByBoxNumberResponse>>(this.mvpView) {
                    @Override
                    public void onSuccess(BaseEntity<GetByBoxNumberResponse> model) {
                        // The whole BaseEntity wrapper is passed on, so the view decides how to
                        // read the inventory inside it.
                        mvpView.GetByBoxNumberCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNoPermission() {
                        // A fixed message that tells the user the login has expired and they must
                        // sign in again; no server text is shown in this case.
                        ToastUtils.showShort("用户已过期，请重新登录");
                    }

                    @Override
                    public void onFinish() {
                        // This is the only hideLoading for this request and balances the
                        // showLoading above, so the message stays until ApiCallback calls
                        // onFinish.
                        mvpView.hideLoading();
                    }
                });
    }
    //endregion

    //region 分包
    public void SplitPackage(SplitPackageRequest splitPackageRequest) {
        mvpView.showLoading("正在提交...");
        // The request object is sent as a single argument, not split into fields.
        addSubscription(apiClient.getService(ApiCenter.class).
                        SplitPackage(splitPackageRequest),
                new ApiCallback<BaseEntity<Boolean>>(mvpView) {
                    @Override
                    public void onSuccess(BaseEntity<Boolean> model) {
                        // The Boolean result stays wrapped in BaseEntity; SplitPackageCallback
                        // reads it.
                        mvpView.SplitPackageCallback(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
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
    //endregion

}
