/*
 * Submits a turnover box stock-out request, mirroring the stock-in presenter. It shows a loading
 * message, sends the InvetoryOutRequest as one argument, and tells the view without data when
 * onSuccess runs. Failures and expired sessions produce toasts, and onFinish hides the message.
 */
package cn.lorleria.ma.mvp.Presenter.CallMaterial.TurnBox;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.CallMaterial.TurnBox.InvetoryOutRequest;
import cn.lorleria.ma.mvp.BasePresenter;
import cn.lorleria.ma.mvp.view.CallMaterial.TurnBox.TurnBoxOutView;
import cn.lorleria.ma.net.ApiCallback;
import cn.lorleria.ma.net.api.ApiCenter;

import com.blankj.utilcode.util.ToastUtils;

public class TurnBoxOutPresenter extends BasePresenter<TurnBoxOutView> {
    public TurnBoxOutPresenter(TurnBoxOutView mView) {
        // Attaches the view that InvetoryOut reports to.
        attachView(mView);
    }

    //region 周转箱出库
    public void InvetoryOut(InvetoryOutRequest invetoryOutRequest) {
        mvpView.showLoading("正在提交...");
        // The request object is sent whole; its fields are neither read nor checked here.
        addSubscription(apiClient.getService(ApiCenter.class).
                        InvetoryOut(invetoryOutRequest),
                new ApiCallback<BaseEntity<Boolean>>(mvpView) {
                    @Override
                    public void onSuccess(BaseEntity<Boolean> model) {
                        // No data reaches the view: the Boolean in model is dropped, and the view
                        // is told only that onSuccess was called.
                        mvpView.InvetoryOutCallback();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onNoPermission() {
                        // This message tells the user the login has expired and they must sign in
                        // again.
                        ToastUtils.showShort("用户已过期，请重新登录");
                    }

                    @Override
                    public void onFinish() {
                        // Hides the loading message opened for this stock-out request.
                        mvpView.hideLoading();
                    }
                });
    }
    //endregion
}
