/*
 * Submits a turnover box stock-in request. The presenter shows a loading message, sends the
 * InvetoryInRequest as one argument, and tells the view when onSuccess runs. It shows failures and
 * expired sessions as toasts and hides the message in onFinish.
 */
package cn.lorleria.ma.mvp.Presenter.CallMaterial.TurnBox;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.TurnBox.InvetoryInRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.TurnBox.TurnBoxInView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class TurnBoxInPresenter extends BasePresenter<TurnBoxInView> {
    /**
     * Attaches the view that InvetoryIn reports to.
     */
    public TurnBoxInPresenter(TurnBoxInView mView) {
        attachView(mView);
    }

    //region 周转箱入库
    public void InvetoryIn(InvetoryInRequest invetoryInRequest) {
        mvpView.showLoading("正在提交...");
        // The whole request object is sent; this class does not inspect or check its contents.
        addSubscription(apiClient.getService(ApiCenter.class).
                        InvetoryIn(invetoryInRequest),
                new ApiCallback<BaseEntity<Boolean>>(mvpView) {
                    @Override
                    public void onSuccess(BaseEntity<Boolean> model) {
                        // The view callback takes no arguments, so the Boolean in model goes no
                        // further than here; the view only learns that onSuccess ran.
                        mvpView.InvetoryInCallback();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNoPermission() {
                        // A fixed message asking the user to log in again.
                        ToastUtils.showShort("用户已过期，请重新登录");
                    }

                    @Override
                    public void onFinish() {
                        // Hides the loading message opened for this stock-in request.
                        mvpView.hideLoading();
                    }
                });
    }
    //endregion
}
